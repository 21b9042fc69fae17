/*
 * Holds one list row and fills its data-binding layout with the video, its position, the language,
 * the display type, a handler and the click interface. The layout receives both the handler and
 * the interface, and the handler's methods take the interface as an argument and call it, which
 * routes row clicks back to the fragment. Nothing is cached between binds, so every call to onBind
 * overwrites all of the row's variables.
 */
package net.telteria.doctorapp.views.videoDetailsView.viewUtils

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.ContentCategoryVideoViewHolderBinding

class ContentCategoryVideoViewHolder(private val contentCategoryVideoViewHolderBinding: ContentCategoryVideoViewHolderBinding) :
    RecyclerView.ViewHolder(contentCategoryVideoViewHolderBinding.root) {

    fun onBind(position: Int,
               selectedItem: ContentVideo,
               appLanguage: AppLanguage,
               categoryContentClickInterface: CategoryContentClickInterface,
               categoryContentType: CategoryContentType) {
        contentCategoryVideoViewHolderBinding.video = selectedItem
        contentCategoryVideoViewHolderBinding.position = position
        contentCategoryVideoViewHolderBinding.appLanguage = appLanguage
        contentCategoryVideoViewHolderBinding.videoViewHolderType = categoryContentType
        // A fresh handler is created on every bind. It has no fields, so the instances are
        // interchangeable.
        contentCategoryVideoViewHolderBinding.clickHandler = ContentCategoryVideoViewHolderHandler()
        contentCategoryVideoViewHolderBinding.onVideoClick = categoryContentClickInterface
        // Applies the values at once, so a recycled row does not briefly show the previous item's
        // data.
        contentCategoryVideoViewHolderBinding.executePendingBindings()
    }
}
