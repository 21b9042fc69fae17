/*
 * Binds one category row and, unlike SharedAlbumsViewHolder, recomputes the item's selection
 * before drawing it. When the host is a BaseActivity, an item counts as selected if its id has an
 * entry in sharingThings, and that result is written back into the model's isSelected. The item
 * then goes into the data-binding layout with an OnCategoryClick handler, and the row is coloured
 * in three states: selected, partially selected or neither.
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
import net.telteria.doctorapp.databinding.CategoryItemLayoutBinding
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface
import net.telteria.doctorapp.views.education.educationTab.viewUtils.PharmaLogoAdapter
import net.telteria.doctorapp.views.inAppViews.BaseActivity

class SharedCategoryViewHolder(
    private val albumViewBinding: CategoryItemLayoutBinding,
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
        // Only a true hasSponsorship attaches a PharmaLogoAdapter to the sponsor list; null or
        // false leave the list untouched.
        if (contentCategory.hasSponsorship != null) {
            if (contentCategory.hasSponsorship!!) albumViewBinding.root.findViewById<RecyclerView>(R.id.pharmaList).adapter =
                PharmaLogoAdapter(contentCategory.getListOfSponsorship())
        }

        if (albumViewBinding.root.context is BaseActivity) {
            // id must be non-null here, since the !! throws otherwise. For example, an item with
            // id 7 is selected only while sharingThings holds a value for key 7, whatever
            // isSelected was before.
            if ((albumViewBinding.root.context as BaseActivity).sharingThings[contentCategory.id!!] != null) {
                contentCategory.isSelected = true
            } else {
                contentCategory.isSelected = false
            }
        } else {
            // Outside a BaseActivity there is no sharingThings to consult, so every item is shown
            // as selected.
            contentCategory.isSelected = true
        }
        albumViewBinding.contentResult = contentCategory
        albumViewBinding.appLanguage = appLanguage
        albumViewBinding.albumInterface = albumInterface
        albumViewBinding.position = poistion
        albumViewBinding.user = user
        albumViewBinding.isBroadCast = isBroadcast
        // A fresh OnCategoryClick is built on every bind; its taps open AlbumView and its check
        // toggles reach albumInterface.
        albumViewBinding.clickHandler = OnCategoryClick(activity, callback)
        // Applies the bound variables now rather than on the next frame, before the manual
        // colouring below.
        albumViewBinding.executePendingBindings()

        if (contentCategory.isSelected) {
            albumViewBinding.shareParent.setBackgroundColor(
                ContextCompat.getColor(albumViewBinding.shareParent.context, R.color.colorPrimary)
            )
            albumViewBinding.imageView5.setColorFilter(
                ContextCompat.getColor(albumViewBinding.imageView5.context, R.color.white)
            )
            albumViewBinding.addToCart.setTextColor(
                ContextCompat.getColor(albumViewBinding.imageView5.context, R.color.white)
            )
            albumViewBinding.checked.setColorFilter(
                ContextCompat.getColor(albumViewBinding.imageView5.context, R.color.white)
            )
        } else if(contentCategory.isPartiallySelected){
            albumViewBinding.shareParent.setBackgroundColor(
                ContextCompat.getColor(albumViewBinding.shareParent.context, R.color.colorPrimary)
            )
            albumViewBinding.imageView5.setColorFilter(
                ContextCompat.getColor(albumViewBinding.imageView5.context, R.color.white)
            )
            albumViewBinding.addToCart.setTextColor(
                ContextCompat.getColor(albumViewBinding.imageView5.context, R.color.white)
            )
            albumViewBinding.checked.setColorFilter(
                ContextCompat.getColor(albumViewBinding.imageView5.context, R.color.white)
            )
        }
        else {
            albumViewBinding.shareParent.setBackgroundColor(
                ContextCompat.getColor(albumViewBinding.shareParent.context, R.color.white)
            )
            albumViewBinding.imageView5.setColorFilter(
                ContextCompat.getColor(albumViewBinding.imageView5.context, R.color.colorPrimary)
            )
            albumViewBinding.addToCart.setTextColor(
                ContextCompat.getColor(albumViewBinding.imageView5.context, R.color.mainTextColor)
            )
            albumViewBinding.checked.setColorFilter(Color.parseColor("#55a4a4a4"))
        }

    }
}
