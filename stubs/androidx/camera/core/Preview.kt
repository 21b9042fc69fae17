// Stand-in for CameraX's early (1.0.0-alpha) Preview, not served here: the stand-in camera shows no frames.
package androidx.camera.core

import android.graphics.SurfaceTexture

class Preview(config: PreviewConfig) : UseCase(config.targetRotation) {
    private var torchOn = false

    fun enableTorch(torch: Boolean) {
        torchOn = torch
    }

    // The stand-in camera makes no output, so it never calls the listener.
    fun setOnPreviewOutputUpdateListener(listener: OnPreviewOutputUpdateListener?) {
    }

    fun interface OnPreviewOutputUpdateListener {
        fun onUpdated(output: PreviewOutput)
    }

    class PreviewOutput(val surfaceTexture: SurfaceTexture)
}
