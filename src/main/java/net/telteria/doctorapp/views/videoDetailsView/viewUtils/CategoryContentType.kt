/*
 * Display variants for video rows, passed through the adapter into each row's binding.
 */
package net.telteria.doctorapp.views.videoDetailsView.viewUtils

enum class CategoryContentType {
    VIDEO_WITH_SHARE,
    VIDEO_WITHOUT_SHARE
}
