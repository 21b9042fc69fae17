/*
 * A second alert action that does nothing, for a button that needs no handling.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

object NoOpAlertActionSecond : () -> Unit {
    override fun invoke() {}
}
