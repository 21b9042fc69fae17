// Stand-in for CameraX's early (1.0.0-alpha) ImageCaptureConfig, not served here.
package androidx.camera.core

/**
 * This stub's use cases ignore lensFacing, unlike CameraX, which binds them to the camera facing
 * that way.
 */
class ImageCaptureConfig private constructor(
    val lensFacing: CameraX.LensFacing,
    val targetAspectRatio: AspectRatio,
    val targetRotation: Int,
) {
    class Builder {
        private var lensFacing = CameraX.LensFacing.BACK
        private var targetAspectRatio = AspectRatio.RATIO_16_9
        private var targetRotation = 0

        fun setLensFacing(lensFacing: CameraX.LensFacing) = apply { this.lensFacing = lensFacing }
        fun setTargetAspectRatio(aspectRatio: AspectRatio) = apply { targetAspectRatio = aspectRatio }
        fun setTargetRotation(rotation: Int) = apply { targetRotation = rotation }
        fun build() = ImageCaptureConfig(lensFacing, targetAspectRatio, targetRotation)
    }
}
