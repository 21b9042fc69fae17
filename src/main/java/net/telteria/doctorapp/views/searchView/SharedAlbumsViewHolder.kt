/*
 * Binds one album row in a RecyclerView: it pushes the item, language, interface, position, user
 * and broadcast flag into the data-binding layout, attaches an OnAlbumClick for taps, then
 * recolours the row from the item's isSelected flag. Selection is read from the model as given, so
 * a change only shows once the row is rebound. The activity and callback are passed through
 * unchanged to each new OnAlbumClick.
 */
package net.telteria.doctorapp.views.searchView

import android.app.Activity
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.CategoryAlbumItemLayoutBinding
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface
import net.telteria.doctorapp.views.education.educationTab.viewUtils.PharmaLogoAdapter

class SharedAlbumsViewHolder(
    private val albumViewBinding: CategoryAlbumItemLayoutBinding,
    val activity: Activity,
    val callback: (Boolean) -> Unit
) : RecyclerView.ViewHolder(albumViewBinding.root) {

    fun onBind(
        poistion: Int,
        contentCategory: ContentResult,
        appLanguage: AppLanguage,
        albumInterface: AlbumInterface,
        user: User,
        isBroadcast: Boolean
    ) {
        // The sponsor logo list gets a PharmaLogoAdapter only when hasSponsorship is true; null
        // and false both skip the assignment.
        if (contentCategory.hasSponsorship != null) {
            if (contentCategory.hasSponsorship!!) albumViewBinding.root.findViewById<RecyclerView>(R.id.pharmaList).adapter =
                PharmaLogoAdapter(contentCategory.getListOfSponsorship())
        }
        albumViewBinding.selectedObject = contentCategory
        albumViewBinding.appLanguage = appLanguage
        albumViewBinding.albumInterface = albumInterface
        albumViewBinding.poistion = poistion
        albumViewBinding.user = user
        albumViewBinding.isBroadCast = isBroadcast
        // A new OnAlbumClick is built on every bind, carrying this holder's activity and callback.
        albumViewBinding.clickListener = OnAlbumClick(activity, callback)
        // Applies the bound variables now rather than on the next frame, before the manual
        // colouring below runs.
        albumViewBinding.executePendingBindings()

        // Selected rows get a primary-coloured background with a white icon tint, text and check
        // mark; unselected rows invert this, using mainTextColor for the text and a fixed literal
        // colour for the check mark. Both branches set all four views, so a recycled holder keeps
        // nothing from its previous item.
        if (contentCategory.isSelected) {
            albumViewBinding.shareParent.setBackgroundColor(
                ContextCompat.getColor(
                    albumViewBinding.shareParent.context,
                    R.color.colorPrimary
                )
            )
            albumViewBinding.imageView5.setColorFilter(
                ContextCompat.getColor(
                    albumViewBinding.imageView5.context,
                    R.color.white
                )
            )
            albumViewBinding.addToCart.setTextColor(
                ContextCompat.getColor(
                    albumViewBinding.imageView5.context,
                    R.color.white
                )
            )
            albumViewBinding.checked.setColorFilter(
                ContextCompat.getColor(
                    albumViewBinding.imageView5.context,
                    R.color.white
                )
            )
        } else {
            albumViewBinding.shareParent.setBackgroundColor(
                ContextCompat.getColor(
                    albumViewBinding.shareParent.context,
                    R.color.white
                )
            )
            albumViewBinding.imageView5.setColorFilter(
                ContextCompat.getColor(
                    albumViewBinding.imageView5.context,
                    R.color.colorPrimary
                )
            )
            albumViewBinding.addToCart.setTextColor(
                ContextCompat.getColor(
                    albumViewBinding.imageView5.context,
                    R.color.mainTextColor
                )
            )
            albumViewBinding.checked.setColorFilter(Color.parseColor("#55a4a4a4"))
        }

    }
}
