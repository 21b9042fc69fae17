/*
 * A no-argument action with an empty invoke, usable wherever a callback is required.
 */
package net.telteria.doctorapp.views.onBoardingFlow

internal object LoginNoOpThree
    : () -> Unit {
    override fun invoke() {
    }
}
