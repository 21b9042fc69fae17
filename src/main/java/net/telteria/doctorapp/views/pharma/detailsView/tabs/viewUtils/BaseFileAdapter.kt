/*
 * A RecyclerView adapter that shows a list of NewAds entries and picks a video row or a file row
 * for each one from its resourceType string. getItemViewType maps each entry to a view-type
 * constant. onCreateViewHolder inflates the matching binding for that constant. onBindViewHolder
 * then gives file rows their entry, the app language and the statistics listener through
 * FileViewHolder. The companion binding adapter lets row layouts report shown content to the
 * statistics listener. list is a public var, and the item count and every position lookup read it
 * at the moment of each call.
 */
package net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.FileViewHolderBinding
import net.telteria.doctorapp.databinding.VideoViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.views.pharma.viewUtils.BrandingAdapter

class BaseFileAdapter (private val videoViewHolderType: VideoViewHolderType
                       , private val pharmaObject: PharmaResponseBody
                       , var list: List<NewAds>
                       , private val appLanguage: AppLanguage
                       , private val onVideoClick: OnVideoClick
                       , val addStatisticsInterface: AddStatisticsInterface) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        /**
         * VIDEO_TYPE and FILE_TYPE must stay distinct, because RecyclerView uses them to pool
         * holders and to report holder.itemViewType back in onBindViewHolder.
         */
        val VIDEO_TYPE = 0
        val FILE_TYPE = 1

        /**
         * Data binding calls this only when a view sets both attributes, because requireAll is
         * true. It runs each time data binding applies them, so onShowContent can fire again when
         * a row is rebound. The view argument is not used.
         */
        @BindingAdapter(value = ["contentData", "addStatisticsInterface"], requireAll = true)
        @JvmStatic
        fun addStatisticsContent(view: View, contentData: Any, addStatisticsInterface: AddStatisticsInterface) {
            addStatisticsInterface.onShowContent(contentData)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The match is an exact, case-sensitive string compare, and any other value falls back to
        // the video row; for example "image" or "Video" gives VIDEO_TYPE.
        return when (list[position].resourceType) {
            "video" -> VIDEO_TYPE
            "attachment" -> FILE_TYPE
            else -> VIDEO_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The else branch mirrors the fallback in getItemViewType, so an unexpected viewType still
        // gets a VideoViewHolder instead of failing.
        return when (viewType) {
            VIDEO_TYPE -> {
                val nestedItemsBinding = VideoViewHolderBinding.inflate(inflater, parent, false)
                VideoViewHolder(nestedItemsBinding)
            }
            FILE_TYPE -> {
                val nestedItemsBinding = FileViewHolderBinding.inflate(inflater, parent, false)
                FileViewHolder(nestedItemsBinding)
            }
            else -> {
                val nestedItemsBinding = VideoViewHolderBinding.inflate(inflater, parent, false)
                VideoViewHolder(nestedItemsBinding)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // holder.itemViewType is the value onCreateViewHolder received, so a FILE_TYPE holder is
        // always the FileViewHolder built there and the cast holds.
        when (holder.itemViewType) {
            VIDEO_TYPE -> {
                list[position]
            }
            FILE_TYPE -> {
                (holder as FileViewHolder).bindView(list[position], appLanguage, addStatisticsInterface, object : BrandingAdapter.ReadFile {
                    override fun readFile(file: NewAds) {

                    }
                })
            }
        }
    }



}
