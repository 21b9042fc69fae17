package net.telteria.doctorapp.views.education.educationTab.videoView

import net.telteria.doctorapp.interfaces.AddStatisticsInterface

/**
 * Statistics listener without actions for the instruction videos adapter
 * */
class InstructionStatisticsListener : AddStatisticsInterface {
    /**
     * The content argument is ignored and nothing is recorded.
     */
    override fun onShowContent(content: Any) {}
}
