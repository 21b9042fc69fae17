/*
 * The gallery's display modes, bound into each row's layout.
 */
package net.telteria.doctorapp.views.galleryOrFlash

enum class GalleryViewType {
    VIDEOOS, IMAGES
}
