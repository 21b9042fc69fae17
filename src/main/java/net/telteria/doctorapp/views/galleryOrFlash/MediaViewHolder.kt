/*
 * Fills a gallery grid row from a MediaContent. It sets the title and loads the thumbnail one way
 * on tablets and another on phones. Then it hands the content, view type, position and click
 * listener to the data-bound layout.
 */
package net.telteria.doctorapp.views.galleryOrFlash

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.GalleryViewHolderBinding
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.views.inAppViews.BaseActivity

class MediaViewHolder(private val holderBinding: GalleryViewHolderBinding) :
    RecyclerView.ViewHolder(holderBinding.root) {

    fun bindView(
        viewType: GalleryViewType,
        mediaContent: MediaContent,
        appLanguage: AppLanguage,
        selectedAlbumsInterface: SelectedVideoInterface,
        position: Int,
        baseActivity: BaseActivity
    ) {
        holderBinding.videoTitle.text = mediaContent.title
        //Handling how Gallery View is shown between phones and tablet
        try {
            holderBinding.imageThumbnail.scaleType = ImageView.ScaleType.CENTER_CROP
            // Tablets show the title and a bitmap already held in mediaContent. Phones hide the
            // title and let Glide load the image from mediaContent.path, caching it on disk.
            if (ScreenUtils.isTablet()) {
                holderBinding.videoTitle.visibility = View.VISIBLE
                holderBinding.imageThumbnail.setImageBitmap(mediaContent.thumbnailBitMap)
            } else {
                holderBinding.videoTitle.visibility = View.GONE
                holderBinding.imageThumbnail.visibility = View.VISIBLE
                Glide.with(holderBinding.imageThumbnail.context)
                    .load(mediaContent.path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holderBinding.imageThumbnail)
            }

        } catch (e: Exception) {
            // A failure while setting up the thumbnail is only logged, so the binding variables
            // below are still set.
            e.printStackTrace()
        }
        holderBinding.mediaContent = mediaContent
        holderBinding.viewType = viewType
        holderBinding.position = position
        holderBinding.clickListener = selectedAlbumsInterface
        // Flushes the bindings immediately so a recycled row shows this item's data at once.
        holderBinding.executePendingBindings()
    }
}
