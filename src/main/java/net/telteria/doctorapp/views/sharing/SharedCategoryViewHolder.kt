/*
 * Binds one shared category row to either the cart-style layout or the mobile layout. When the
 * item is sponsored, onBind sets a PharmaLogoAdapter on the pharmaList view, then resets
 * isPocLibrary and pushes the item, language, AlbumInterface, position and user into the chosen
 * binding. The mobile layout gets an OnSharedAlbumClick and the cart layout an
 * OnSharedCategoryClick; the code shown for the two handlers is the same.
 */
package net.telteria.doctorapp.views.sharing

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.CategoryItemLayoutCartBinding
import net.telteria.doctorapp.databinding.CateogryItemLayoutMobileBinding
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface
import net.telteria.doctorapp.views.education.educationTab.viewUtils.PharmaLogoAdapter

/**
 * Construction needs a non-null binding: the cart binding's root is used first, then the mobile
 * root, and if both are null the !! throws.
 */
class SharedCategoryViewHolder(private val categoryViewBinding: CategoryItemLayoutCartBinding?,
                               private val albumViewMobileBinding: CateogryItemLayoutMobileBinding?,
                               val activity: Activity, val callback: (Boolean) -> Unit) : RecyclerView.ViewHolder(categoryViewBinding?.root?: albumViewMobileBinding!!.root) {
    fun onBind(poistion: Int, contentCategory: ContentResult, appLanguage: AppLanguage, albumInterface: AlbumInterface, user: User) {

        // Logos are attached only when hasSponsorship is true; null and false skip the block.
        if (contentCategory.hasSponsorship != null) {
            if (contentCategory.hasSponsorship!!){
                val listOfSponsorship = contentCategory.getListOfSponsorship()
                // Whenever the mobile binding is present it takes priority here and in the binding
                // step below.
                if (albumViewMobileBinding != null) {
                    albumViewMobileBinding?.root?.findViewById<RecyclerView>(R.id.pharmaList)?.adapter = PharmaLogoAdapter(listOfSponsorship)
                } else {
                    categoryViewBinding?.root?.findViewById<RecyclerView>(R.id.pharmaList)?.adapter = PharmaLogoAdapter(listOfSponsorship)
                }

            }
        }
        // The flag is written onto the shared ContentResult before the binding reads it, so every
        // item bound here reads false.
        contentCategory.isPocLibrary = false

        if (albumViewMobileBinding != null) {
            albumViewMobileBinding?.selectedObject = contentCategory
            albumViewMobileBinding?.appLanguage = appLanguage
            albumViewMobileBinding?.albumInterface = albumInterface
            albumViewMobileBinding?.poistion = poistion
            albumViewMobileBinding?.user = user
            // The mobile row gets the album click handler, while the cart row below gets
            // OnSharedCategoryClick.
            albumViewMobileBinding?.clickListener = OnSharedAlbumClick(activity, callback)
            albumViewMobileBinding?.executePendingBindings()

        } else {
            categoryViewBinding?.selectedObject = contentCategory
            categoryViewBinding?.appLanguage = appLanguage
            categoryViewBinding?.albumInterface = albumInterface
            categoryViewBinding?.poistion = poistion
            categoryViewBinding?.user = user
            categoryViewBinding?.clickListener = OnSharedCategoryClick(activity, callback)
            // This flushes the pending values at once, so a reused row shows the new item right
            // away.
            categoryViewBinding?.executePendingBindings()
        }
    }
}
