// Stand-in for CameraX's early (1.0.0-alpha) AspectRatio, not served here.
package androidx.camera.core

enum class AspectRatio(val width: Int, val height: Int) {
    RATIO_16_9(16, 9)
}
