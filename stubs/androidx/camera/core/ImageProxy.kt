// Stand-in for CameraX's early (1.0.0-alpha) ImageProxy, not served here.
package androidx.camera.core

import java.nio.ByteBuffer

interface ImageProxy {
    val planes: Array<PlaneProxy>

    interface PlaneProxy {
        val buffer: ByteBuffer
    }
}
