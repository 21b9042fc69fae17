/*
 * Two video row modes, MAIN and DETAILS. BaseFileAdapter takes one in its constructor.
 */
package net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils

enum class VideoViewHolderType {
    MAIN,
    DETAILS
}
