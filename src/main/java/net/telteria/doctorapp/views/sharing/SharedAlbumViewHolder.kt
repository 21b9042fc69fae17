/*
 * Binds one shared album row to whichever of two generated layouts it was built with, the standard
 * one or the mobile one. onBind first attaches a sponsor logo list when the item is sponsored and
 * clears the item's isPocLibrary flag. It then hands the item, language, selection interface,
 * position, user and a fresh OnSharedAlbumClick to the binding and applies them at once.
 */
package net.telteria.doctorapp.views.sharing

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.AlbumItemLayoutBinding
import net.telteria.doctorapp.databinding.AlbumItemLayoutMobileBinding
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface
import net.telteria.doctorapp.views.education.educationTab.viewUtils.PharmaLogoAdapter

/**
 * At least one binding must be non-null: the row view is the standard binding's root if present,
 * otherwise the mobile root, and when both are null the !! throws as the holder is built.
 */
class SharedAlbumViewHolder(private val albumViewBinding: AlbumItemLayoutBinding?, private val albumViewMobileBinding: AlbumItemLayoutMobileBinding?,
                            val activity: Activity, val callback: (Boolean) -> Unit) : RecyclerView.ViewHolder(albumViewBinding?.root?: albumViewMobileBinding!!.root) {
    fun onBind(poistion: Int, contentCategory: ContentResult, appLanguage: AppLanguage, albumInterface: AlbumInterface, user: User) {
        // Only an explicit true attaches logos; with null or false the pharmaList adapter is left
        // as it was.
        if (contentCategory.hasSponsorship != null) {
            if (contentCategory.hasSponsorship!!){
                val listOfSponsorship = contentCategory.getListOfSponsorship()
                // The mobile binding is checked first here and again below, so whenever it exists
                // it gets all the data.
                if (albumViewMobileBinding != null) {
                    albumViewMobileBinding?.root?.findViewById<RecyclerView>(R.id.pharmaList)?.adapter = PharmaLogoAdapter(listOfSponsorship)
                } else {
                    albumViewBinding?.root?.findViewById<RecyclerView>(R.id.pharmaList)?.adapter = PharmaLogoAdapter(listOfSponsorship)
                }

            }
        }
        // This is set on the model itself before binding, so the layout expressions read false for
        // every item shown here.
        contentCategory.isPocLibrary = false

        if (albumViewMobileBinding != null) {
            albumViewMobileBinding?.selectedObject = contentCategory
            albumViewMobileBinding?.appLanguage = appLanguage
            albumViewMobileBinding?.albumInterface = albumInterface
            albumViewMobileBinding?.poistion = poistion
            albumViewMobileBinding?.user = user
            // A new click handler is built on each bind, carrying this holder's activity and
            // callback.
            albumViewMobileBinding?.clickListener = OnSharedAlbumClick(activity, callback)
            // This applies the new values now instead of on the next frame, so a recycled row does
            // not briefly show its previous item.
            albumViewMobileBinding?.executePendingBindings()

        } else {
            albumViewBinding?.selectedObject = contentCategory
            albumViewBinding?.appLanguage = appLanguage
            albumViewBinding?.albumInterface = albumInterface
            albumViewBinding?.poistion = poistion
            albumViewBinding?.user = user
            albumViewBinding?.clickListener = OnSharedAlbumClick(activity, callback)
            albumViewBinding?.executePendingBindings()
        }
    }
}
