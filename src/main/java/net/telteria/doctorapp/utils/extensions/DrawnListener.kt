/*
 * Registers a one-shot global-layout listener when constructed; the first layout callback removes
 * the listener before calling onDrawn, so onDrawn runs once.
 */
package net.telteria.doctorapp.utils.extensions

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs onDrawn once, after the view's first layout pass.
 */
class DrawnListener(private val view: View, private val onDrawn: () -> Unit) : ViewTreeObserver.OnGlobalLayoutListener {
    init {
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        onDrawn()
    }
}

/**
 * Creating the listener is enough, because its init block registers it.
 */
fun View.DrawnListener(onDrawn: () -> Unit) {
    DrawnListener(this, onDrawn)
}
