// Stand-in for BioDigital HumanKit's HKHuman, not served here: no 3D model is drawn; loading reports through the interface callbacks.
package com.biodigital.humansdk

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

class HKHuman(internal val view: ViewGroup, private val options: HashMap<HumanUIOptions, Any>) {
    private var humanInterface: HKHumanInterface? = null
    private val handler = Handler(Looper.getMainLooper())
    val scene = HKScene(this)
    val timeline = HKTimeline()
    private var modelId: String? = null

    fun setInterface(humanInterface: HKHumanInterface?) {
        this.humanInterface = humanInterface
    }

    /** Loads the model on the main thread: scene init, timeline and loaded, or a load error for an empty id. */
    fun load(modelId: String) {
        this.modelId = modelId
        if (modelId.isBlank()) {
            notify { it.onModelLoadError(modelId) }
            return
        }
        notify { it.onSceneInit(modelId) }
        notify { it.onTimelineUpdated(timeline) }
        notify { it.onModelLoaded(modelId) }
    }

    fun unload() {
        handler.removeCallbacksAndMessages(null)
        modelId = null
    }

    internal fun notify(callback: (HKHumanInterface) -> Unit) {
        handler.post { humanInterface?.let(callback) }
    }
}
