/*
 * Shows a horizontal list of NewAds items in a RecyclerView, each as either a video card or a file
 * card, chosen from the item's resourceType. Card widths are a fraction of
 * ConnectApplication.deviceWidth. Taps and reads come back through anonymous callbacks created in
 * onBindViewHolder. These callbacks change flags on the item's video object inside categoryContent
 * and then call notifyItemChanged so the row is rebound. A video tap first marks the item as
 * playing and scrolls to it, then forwards the tap to the outer OnVideoClick together with
 * pharmaResponseBody.
 */
package net.telteria.doctorapp.views.pharma.viewUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.databinding.FileViewHolderBinding
import net.telteria.doctorapp.databinding.VideoViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClickNew
import net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.FileViewHolder
import net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.VideoViewHolder

/**
 * recyclerView is the list this adapter fills; it is kept only so setNewSelectedVideo can scroll
 * it.
 */
class BrandingAdapter(
    var categoryContent: ArrayList<NewAds>,
    val pharmaResponseBody: PharmaResponseBody,
    val appLanguage: AppLanguage,
    val onClickVideo: OnVideoClick,
    val addStatisticsInterface: AddStatisticsInterface,
    val recyclerView: RecyclerView,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The two view-type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val PHARMA_FILE = 1
        private const val PHARMA_VIDEO = 2

        /**
         * Data binding calls this only when a layout sets both attributes, because requireAll is
         * true.
         */
        @BindingAdapter(value = ["contentData", "addStatisticsInterface"], requireAll = true)
        @JvmStatic
        fun addStatisticsContent(view: View, contentData: Any, addStatisticsInterface: AddStatisticsInterface) {

            // Runs the statistics call on an IO background thread, so onShowContent runs off the
            // main thread and the binding pass does not wait for it.
            CoroutineScope(Dispatchers.IO).launch {
                addStatisticsInterface.onShowContent(contentData)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        when {
            viewType == PHARMA_VIDEO -> {
                val videoView = VideoViewHolderBinding.inflate(inflater, parent, false)

                // A tablet gets a third of the device width and a phone gets 40 percent; for
                // example, a width of 1080 gives 359 pixels (0.333 × 1080 = 359.64, truncated by
                // toInt) or 432 pixels.
                videoView.parentView.layoutParams = if (ScreenUtils.isTablet() || ScreenUtils.isScreenTablet(parent.context)) {
                    ViewGroup.LayoutParams((0.333 * ConnectApplication.deviceWidth!!).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    ViewGroup.LayoutParams((0.4 * ConnectApplication.deviceWidth!!).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                return VideoViewHolder(videoView)
            }
            viewType == PHARMA_FILE -> {
                val videoView = FileViewHolderBinding.inflate(inflater, parent, false)

                videoView.parentView.layoutParams = if (ScreenUtils.isTablet() || ScreenUtils.isScreenTablet(parent.context)) {
                    ViewGroup.LayoutParams((0.333 * ConnectApplication.deviceWidth!!).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    ViewGroup.LayoutParams((0.4 * ConnectApplication.deviceWidth!!).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                }


                return FileViewHolder(videoView)
            }
            else -> {
                // getItemViewType returns only the two known codes, so this fallback builds the
                // same video card as the PHARMA_VIDEO branch.
                val videoView = VideoViewHolderBinding.inflate(inflater, parent, false)

                videoView.parentView.layoutParams = if (ScreenUtils.isTablet() || ScreenUtils.isScreenTablet(parent.context)) {
                    ViewGroup.LayoutParams((0.333 * ConnectApplication.deviceWidth!!).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                } else {
                    ViewGroup.LayoutParams((0.4 * ConnectApplication.deviceWidth!!).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                }

                return VideoViewHolder(videoView)
            }
        }
    }

    /**
     * "video" maps to PHARMA_VIDEO and "attachment" to PHARMA_FILE; any other value, including
     * null, is shown as a video.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            categoryContent[position].resourceType == "video" -> PHARMA_VIDEO
            categoryContent[position].resourceType == "attachment" -> PHARMA_FILE
            else -> {
                PHARMA_VIDEO
            }
        }
    }

    override fun getItemCount(): Int {
        return categoryContent.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val currentItem = categoryContent[position]

        // itemViewType comes from getItemViewType, and onCreateViewHolder built the matching
        // holder class for it, so each cast below matches the holder.
        when (holder.itemViewType) {
            PHARMA_VIDEO -> (holder as VideoViewHolder).bindView(
                position, currentItem, appLanguage,
                categoryContent,
                object : OnVideoClickNew {
                    // The item's state is updated and the row is rebound before the outer callback
                    // sees the tap.
                    override fun onClickVideo(view: View, position: Int, video: NewAds) {
                        setNewSelectedVideo(video)

                        onClickVideo.onClickVideo(
                            view = view,
                            position = position,
                            video = video,
                            selectedPharma = pharmaResponseBody
                        )
                    }

                    override fun onSelectedVideo(view: View, position: Int, video: NewAds) {

                    }

                    override fun onTranslateVideo(view: View, position: Int, video: NewAds) {
                    }

                    override fun onUnSelectedVideo(view: View, position: Int, video: NewAds) {
                    }
                },
                addStatisticsInterface
            )
            // The ReadFile object lets the file holder report a read back to setFileRead.
            PHARMA_FILE -> (holder as FileViewHolder).bindView(
                currentItem,
                appLanguage,
                addStatisticsInterface,
                object : ReadFile {
                    override fun readFile(file: NewAds) {
                        setFileRead(file)
                    }

                })

        }
    }

    /**
     * Looks up the first item with the same id; if there is none, indexOf returns -1 and nothing
     * happens.
     */
    fun setFileRead(file: NewAds) {
        val resultPair = this.categoryContent.find { file.id == it.id }
        val index = categoryContent.indexOf(resultPair)

        if (index != -1) {
            // Every item with the matching id is changed, but only the first index found above is
            // refreshed; items without a video object keep their state but are still notified.
            categoryContent.map {
                if (it.id == file.id) {
                    it.video?.isReadLocally = true
                    it.video?.removeBadge = true
                }
            }
            // Rebinding the row lets the holder show the read state and hide the badge.
            notifyItemChanged(index)
        }
    }


    /**
     * Sets isPlaying only on the matching item; flags on other items stay as they are, and
     * removePlayingVideo is what clears one.
     */
    fun setNewSelectedVideo(videoIsPlay: NewAds) {
        val resultPair = this.categoryContent.find { videoIsPlay.id == it.id }

        val index = categoryContent.indexOf(resultPair)

        if (index != -1) {
            categoryContent.map {
                if (it.id == videoIsPlay.id) {

                    it.video?.isReadLocally = true
                    it.video?.removeBadge = true
                    it.video?.isPlaying = true
                }
            }

            notifyItemChanged(index)
            // Scrolls so the row that just started playing is on screen.
            recyclerView.scrollToPosition(index)

        }
    }

    /**
     * Clears isPlaying on the matching item and refreshes its row; the read and badge flags stay
     * set.
     */
    fun removePlayingVideo(oldVideo: NewAds) {
        val resultPair = this.categoryContent.find { oldVideo.id == it.id }

        val index = categoryContent.indexOf(resultPair)

        if (index != -1) {
            categoryContent.map {
                if (it.id == oldVideo.id!!) {
                    it.video?.isPlaying = false
                }
            }

            notifyItemChanged(index)
        }
    }

    /**
     * Callback that FileViewHolder receives; its implementation in onBindViewHolder forwards to
     * setFileRead.
     */
    interface ReadFile {
        fun readFile(file: NewAds)
    }

}
