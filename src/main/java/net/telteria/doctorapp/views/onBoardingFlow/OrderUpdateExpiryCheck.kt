/*
 * Searches the user's products for a valid telteria_connect licence. If one is found, it dismisses
 * the shared expiry dialog and, in blocking mode, calls onNext(4). Any exception, including the
 * one thrown when pocUserProfile is null, is printed and swallowed, leaving the screen unchanged.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import net.telteria.doctorapp.ConnectApplication
import telteria.apps.services.repository.user.model.response.TelteriaProduct
import telteria.apps.services.repository.user.model.response.User

internal class OrderUpdateExpiryCheck(
    private val user: User,
    private val isBlocking: Boolean,
    private val onBoardingView: OnBoardingView
) : (OnBoardingView) -> Unit {
    override fun invoke(it: OnBoardingView) {
        try {
            // When the product list is null or empty, the search is skipped entirely and any
            // expiry dialog stays on screen.
            if (user.pocUserProfile!!.products != null && user.pocUserProfile!!.products.isNotEmpty()) {
                // Look for a valid connect licence among the user's products
                var product: TelteriaProduct? = null
                for (p in user.pocUserProfile!!.products) {
                    // Takes the first valid product whose licenseId is telteria_connect. Later
                    // matches are ignored.
                    if (p.isValid && p.licenseId == "telteria_connect") {
                        product = p
                        break
                    }
                }
                // product is non-null only when a valid match was found, so this branch runs
                // exactly on a match.
                if (product != null && product.isValid) {
                    ConnectApplication.productExpiry?.dismiss()
                    if (isBlocking) {
                        // In non-blocking mode, the dialog is only dismissed and onboarding does
                        // not move on.
                        onBoardingView.onNext(4)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
