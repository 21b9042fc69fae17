// Stand-in for CameraX's early (1.0.0-alpha) Preview, not served here: the stand-in camera shows no frames.
package androidx.camera.core

class Preview(config: PreviewConfig) : UseCase(config.targetRotation) {
    private var torchOn = false

    fun enableTorch(torch: Boolean) {
        torchOn = torch
    }
}
