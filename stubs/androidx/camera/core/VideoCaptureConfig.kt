// Stand-in for CameraX's early (1.0.0-alpha) VideoCaptureConfig, not served here.
package androidx.camera.core

/**
 * VideoCapture here ignores videoFrameRate and writes a blank frame per 40 ms, unlike CameraX,
 * which encodes at this rate.
 */
class VideoCaptureConfig private constructor(
    val lensFacing: CameraX.LensFacing,
    val targetAspectRatio: AspectRatio,
    val targetRotation: Int,
    val videoFrameRate: Int,
) {
    class Builder {
        private var lensFacing = CameraX.LensFacing.BACK
        private var targetAspectRatio = AspectRatio.RATIO_16_9
        private var targetRotation = 0
        private var videoFrameRate = 30

        fun setLensFacing(lensFacing: CameraX.LensFacing) = apply { this.lensFacing = lensFacing }
        fun setTargetAspectRatio(aspectRatio: AspectRatio) = apply { targetAspectRatio = aspectRatio }
        fun setTargetRotation(rotation: Int) = apply { targetRotation = rotation }
        fun setVideoFrameRate(frameRate: Int) = apply { videoFrameRate = frameRate }
        fun build() = VideoCaptureConfig(lensFacing, targetAspectRatio, targetRotation, videoFrameRate)
    }
}
