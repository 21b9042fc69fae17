// Stand-in for CameraX's early (1.0.0-alpha) UseCase, not served here: what Preview, ImageCapture and VideoCapture share.
package androidx.camera.core

abstract class UseCase internal constructor(private var targetRotation: Int) {
    internal val isBound get() = CameraX.isBound(this)

    fun setTargetRotation(rotation: Int) {
        targetRotation = rotation
    }
}
