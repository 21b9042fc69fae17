package net.telteria.doctorapp.utils.cameraUtils

import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size

/**
 * Chooses the camera for recording: a back camera if there is one (else the first camera), its
 * largest preview size and its highest frame rate.
 */
object CameraHelper {

    class CameraParams(val cameraId: String, val size: Size, val fps: Int)

    fun getBestCameraFit(cameraManager: CameraManager): CameraParams? {
        return try {
            val ids = cameraManager.cameraIdList
            val cameraId = ids.firstOrNull {
                cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK
            } ?: ids.firstOrNull() ?: return null
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val size = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(SurfaceTexture::class.java)
                ?.maxByOrNull { it.width.toLong() * it.height } ?: return null
            val fps = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
                ?.maxOfOrNull { it.upper } ?: 30
            CameraParams(cameraId, size, fps)
        } catch (e: Exception) {
            null
        }
    }
}
