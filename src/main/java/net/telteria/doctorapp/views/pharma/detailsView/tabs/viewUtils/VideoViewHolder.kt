/*
 * Holds the binding for one video row and fills its variables for a NewAds entry. bindView sets
 * the entry, its position and the full list, the app language, the OnVideoClickNew callback, a new
 * VideoViewHolderClick handler and the statistics listener. executePendingBindings then applies
 * them all right away. isPharma defaults to false when a caller leaves it out.
 */
package net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils

import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.VideoViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClickNew

class VideoViewHolder(private val videoViewHolderBinding: VideoViewHolderBinding
                        , private val isPharma: Boolean = false) : RecyclerView.ViewHolder(videoViewHolderBinding.root) {


    fun bindView(
        position: Int, categoryContent: NewAds
        , appLanguage: AppLanguage
        , listOfData: ArrayList<NewAds>
        , onClickVideo: OnVideoClickNew
        , addStatisticsInterface: AddStatisticsInterface) {
        videoViewHolderBinding.video = categoryContent
        videoViewHolderBinding.position = position
        // The whole list is passed along with position, so the layout can hand both to the click
        // handler.
        videoViewHolderBinding.listOfDAta = listOfData
        videoViewHolderBinding.appLanguage = appLanguage
        videoViewHolderBinding.onVideoClick = onClickVideo
        videoViewHolderBinding.clickHandler = VideoViewHolderClick()
        videoViewHolderBinding.addStatisticsInterface = addStatisticsInterface
        videoViewHolderBinding.executePendingBindings()

    }

}
