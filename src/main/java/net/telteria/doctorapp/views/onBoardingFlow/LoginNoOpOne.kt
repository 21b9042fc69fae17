/*
 * A no-argument action whose invoke does nothing, for callers that require a callback.
 */
package net.telteria.doctorapp.views.onBoardingFlow

internal object LoginNoOpOne
    : () -> Unit {
    override fun invoke() {
    }
}
