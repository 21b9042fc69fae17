/*
 * Row modes; DETAILS rows send video clicks straight to the callback.
 */
package net.telteria.doctorapp.views.myGalleryView.viewUtils

enum class VideoViewHolderType{
    MAIN,DETAILS
}
