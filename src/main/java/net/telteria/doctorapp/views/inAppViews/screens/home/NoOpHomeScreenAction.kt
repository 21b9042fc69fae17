/*
 * A home screen action that does nothing when it is invoked with a screen view.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

object NoOpHomeScreenAction : (HomeScreenView) -> Unit {
    override fun invoke(view: HomeScreenView) {}
}
