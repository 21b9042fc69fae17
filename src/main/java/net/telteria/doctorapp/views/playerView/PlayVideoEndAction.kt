/*
 * Clears the shared isAnimating flag, letting PlayVideoCollector start another fade.
 */
package net.telteria.doctorapp.views.playerView

import kotlin.jvm.internal.Ref

internal class PlayVideoEndAction(private val isAnimating: Ref.BooleanRef) :
    Runnable {
    override fun run() {
        isAnimating.element = false
    }
}
