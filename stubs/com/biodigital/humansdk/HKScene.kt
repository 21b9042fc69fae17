// Stand-in for BioDigital HumanKit's HKScene, not served here: it keeps the scene modes and captures the view.
package com.biodigital.humansdk

import android.graphics.Bitmap
import android.graphics.Canvas

class HKScene internal constructor(private val human: HKHuman) {
    private var pickingEnabled = false
    private var dissecting = false
    private var isolating = false
    private var xrayOn = false

    fun enablePicking() {
        pickingEnabled = true
    }

    fun dissect(enabled: Boolean) {
        dissecting = enabled
    }

    fun isolate(enabled: Boolean) {
        isolating = enabled
    }

    fun xray(enabled: Boolean) {
        xrayOn = enabled
        human.notify { it.onXrayEnabled(enabled) }
    }

    /** Nothing is dissected or hidden by the stand-in, so there is nothing to undo. */
    fun undo() {}

    fun reset() {
        dissecting = false
        isolating = false
        xrayOn = false
        human.notify { it.onSceneRestore() }
    }

    /** Captures the model's view and hands the picture to onScreenshot. */
    fun share() {
        val view = human.view
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        human.notify { it.onScreenshot(bitmap) }
    }
}
