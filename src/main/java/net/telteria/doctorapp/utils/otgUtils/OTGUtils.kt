package net.telteria.doctorapp.utils.otgUtils

import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import com.github.mjdev.libaums.fs.UsbFile
import net.telteria.doctorapp.utils.GeneralUtils
import java.io.File

/**
 * Files copied from a USB stick: they land in the viewer cache and are kept in the viewer folder.
 */
object OTGUtils {
    val otgViewerPath: File
        get() = File(GeneralUtils.getStorageSuitableLocation(), "OTGViewer")

    val otgViewerCachePath: File
        get() = File(otgViewerPath, "cache")

    fun isMassStorageDevice(device: UsbDevice): Boolean =
        (0 until device.interfaceCount).any { device.getInterface(it).interfaceClass == UsbConstants.USB_CLASS_MASS_STORAGE }
}

/**
 * One copy from a USB file to a local file.
 */
class CopyTaskParam {
    var from: UsbFile? = null
    var to: File? = null
}

/**
 * One copy from a local file to another.
 */
class CopyTaskParamFile {
    var from: File? = null
    var to: File? = null
}
