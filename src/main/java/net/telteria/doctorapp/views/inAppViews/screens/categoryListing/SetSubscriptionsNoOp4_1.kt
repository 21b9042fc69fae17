package net.telteria.doctorapp.views.inAppViews.screens.categoryListing

/**
 * Does nothing when invoked. It serves where a Unit callback is expected.
 */
internal object SetSubscriptionsNoOp4_1 : () -> Unit {
  public override fun invoke() {
  }
}
