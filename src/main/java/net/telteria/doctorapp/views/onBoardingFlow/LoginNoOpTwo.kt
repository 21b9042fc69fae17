/*
 * An empty no-argument action, passed where a callback must exist but nothing should happen.
 */
package net.telteria.doctorapp.views.onBoardingFlow

internal object LoginNoOpTwo
    : () -> Unit {
    override fun invoke() {
    }
}
