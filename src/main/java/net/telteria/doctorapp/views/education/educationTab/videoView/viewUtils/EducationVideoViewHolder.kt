/*
 * Binds one video row of an education album into its layout. Everything the layout's expressions
 * need comes through binding variables, including the OnVideoClick callbacks that
 * EducationVideoViewHolderHandler forwards to.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils

import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.EducationVideoViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick

/**
 * A video row of an education album.
 */
class EducationVideoViewHolder(private val binding: EducationVideoViewHolderBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * contentResult is accepted but never put into the binding.
     */
    fun onBind(
        position: Int, video: ContentVideo, appLanguage: AppLanguage, contentResult: ContentResult?,
        categoryContent: ArrayList<ContentVideo>, user: User, onClickVideo: OnVideoClick, isBroadCast: Boolean,
        addStatisticsInterface: AddStatisticsInterface, isVideoNeedSelection: Boolean
    ) {
        binding.position = position
        binding.video = video
        binding.appLanguage = appLanguage
        binding.categoryContent = categoryContent
        binding.user = user
        binding.onClickVideo = onClickVideo
        binding.isBroadCast = isBroadCast
        // This row is never shown as a search result, so the flag is always false.
        binding.isFromSearch = false
        binding.addStatisticsInterface = addStatisticsInterface
        binding.isVideoNeedSelection = isVideoNeedSelection
        // The handler holds no state, so making a new one on each bind is harmless.
        binding.clickHandler = EducationVideoViewHolderHandler()
        // Binding at once means a recycled row never flashes the previous video's data.
        binding.executePendingBindings()
    }
}
