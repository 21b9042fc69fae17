/*
 * Click callback for gallery items that receives the clicked view, its MediaContent and its
 * position.
 */
package net.telteria.doctorapp.views.galleryOrFlash

import android.view.View

interface SelectedVideoInterface {
    fun onClickContent(view: View, mediaContent: MediaContent, position: Int)
}
