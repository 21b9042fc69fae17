/*
 * Gives data binding one adapter function that puts a VideoAdapter on a RecyclerView to show an
 * instruction's videos as INSTRUCTION rows, but only once every bound value it needs is present.
 */
package net.telteria.doctorapp.views.instructions

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.VideoAdapter
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.ContentVideo

/** Binds an instruction's videos (my_instructions_view_holder) as a list of INSTRUCTION rows. */
object InstructionsAdapter {

    /**
     * Data binding calls this whenever any of the four attributes changes, and requireAll means a
     * layout must set all four for the adapter to apply at all.
     */
    @JvmStatic
    @BindingAdapter(value = ["contents", "user", "clickHandler", "addStatisticsInterface"], requireAll = true)
    fun setAdapter(
        recyclerView: RecyclerView,
        contents: ArrayList<ContentVideo>?,
        user: User?,
        clickHandler: OnVideoClick?,
        addStatisticsInterface: AddStatisticsInterface?
    ) {
        // If any value is null, the method returns and leaves the list's current adapter in place,
        // so a partly loaded binding changes nothing.
        if (contents == null || user == null || clickHandler == null || addStatisticsInterface == null) return
        // A new VideoAdapter is built on every call, so each rebinding replaces the list's adapter
        // rather than updating the old one.
        recyclerView.adapter = VideoAdapter(
            contents, ViewType.INSTRUCTION, ConnectApplication.appLocalization, user, null,
            false, clickHandler, addStatisticsInterface, false
        )
    }
}
