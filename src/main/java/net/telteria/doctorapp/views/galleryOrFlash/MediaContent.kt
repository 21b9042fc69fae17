package net.telteria.doctorapp.views.galleryOrFlash

import android.graphics.Bitmap
import android.net.Uri
import com.github.mjdev.libaums.fs.UsbFile
import java.io.Serializable

/**
 * One video or image found on the device (MediaStore) or on a USB drive (usbFile set). Posted on
 * EventBus when an image is picked for the profile.
 */
class MediaContent : Serializable {
    var title: String? = null
    var path: String? = null
    var thumbnail: String? = null
    var duration: String? = null
    var fileSize: String? = null
    var selected: Boolean = false
    @Transient var uri: Uri? = null
    @Transient var thumbnailBitMap: Bitmap? = null
    @Transient var usbFile: UsbFile? = null
}
