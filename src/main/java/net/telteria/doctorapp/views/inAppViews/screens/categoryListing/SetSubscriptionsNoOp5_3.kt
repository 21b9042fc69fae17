package net.telteria.doctorapp.views.inAppViews.screens.categoryListing

/**
 * Empty no-argument callback. Invoking it has no effect.
 */
internal object SetSubscriptionsNoOp5_3 : () -> Unit {
  public override fun invoke() {
  }
}
