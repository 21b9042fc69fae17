// Stand-in for CameraX's early (1.0.0-alpha) CameraX entry point, not served here: a device with a back camera "0" and a front camera "1".
package androidx.camera.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

object CameraX {
    enum class LensFacing { FRONT, BACK }

    private val bound = LinkedHashMap<UseCase, LifecycleOwner>()

    /** Binds the use cases until the owner is destroyed or unbindAll is called. */
    @JvmStatic
    fun bindToLifecycle(lifecycleOwner: LifecycleOwner, vararg useCases: UseCase) {
        if (lifecycleOwner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
        useCases.forEach { bound[it] = lifecycleOwner }
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { owner, event ->
            if (event == Lifecycle.Event.ON_DESTROY) bound.values.removeAll { it == owner }
        })
    }

    @JvmStatic
    fun unbindAll() {
        bound.keys.filterIsInstance<VideoCapture>().forEach { it.stopRecording() }
        bound.clear()
    }

    /** The id of the camera facing that way. */
    @JvmStatic
    fun getCameraWithLensFacing(lensFacing: LensFacing): String = if (lensFacing == LensFacing.BACK) "0" else "1"

    internal fun isBound(useCase: UseCase) = bound.containsKey(useCase)
}
