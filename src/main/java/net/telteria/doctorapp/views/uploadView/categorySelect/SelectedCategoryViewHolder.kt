/*
 * Holds one grid row and hands all of its data to the generated binding. The binding's layout then
 * renders the row and wires clicks to the shared handler. Two binding adapters let the layout set
 * a circular progress value and load an image by its string source.
 */
package net.telteria.doctorapp.views.uploadView.categorySelect

import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.lzyzsd.circleprogress.CircleProgress

import kotlin.jvm.JvmStatic

import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.CategorySelectViewHolderBinding
import net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick

class SelectedCategoryViewHolder(
    private val categorySelectViewHolderBinding: CategorySelectViewHolderBinding
) : RecyclerView.ViewHolder(categorySelectViewHolderBinding.root) {
    fun bindView(
        userContent: ContentResult,
        appLanguage: AppLanguage,
        user: User,
        selectedAlbumsViewHolderClick: SelectedAlbumsViewHolderClick,
        isFromPatient: Boolean,
    ) {
        categorySelectViewHolderBinding.contentResult = userContent
        categorySelectViewHolderBinding.appLanguage = appLanguage
        categorySelectViewHolderBinding.user = user
        // The layout receives the row's position as it stands at bind time, and the click handler
        // later gets it back.
        categorySelectViewHolderBinding.position = adapterPosition
        categorySelectViewHolderBinding.clickHandler = selectedAlbumsViewHolderClick
        categorySelectViewHolderBinding.setIsFromPatient(isFromPatient)
        // Applying the bindings now means a recycled row never shows the previous item's values
        // for a frame.
        categorySelectViewHolderBinding.executePendingBindings()
    }

    companion object {
        @BindingAdapter("app:setProgress")
        @JvmStatic
        fun setProgress(view: CircleProgress, percent: Int) {
            // Passes the percent to the CircleProgress view unchanged.
            view.progress = percent
        }

        @BindingAdapter("app:setAdsImage")
        @JvmStatic
        fun setAdsImage(view: ImageView, image: String?) {
            // Glide keeps both the original download and the resized result on disk, so rows
            // scrolled back into view load from cache.
            Glide.with(view.context)
                .load(image)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view);


        }
    }
}
