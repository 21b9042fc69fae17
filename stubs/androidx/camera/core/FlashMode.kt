// Stand-in for CameraX's early (1.0.0-alpha) FlashMode, not served here.
package androidx.camera.core

enum class FlashMode {
    OFF,
    ON
}
