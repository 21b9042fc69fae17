/*
 * Shows a non-cancelable sorry/expired alert and stores it in ConnectApplication.productExpiry,
 * where OrderUpdateExpiryCheck dismisses it after finding a valid licence.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import android.app.AlertDialog
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R

internal fun showExpiredDialogFirst(onBoardingView: OnBoardingView) {
    ConnectApplication.productExpiry =
        AlertDialog.Builder(onBoardingView.context)
            .setTitle(onBoardingView.getString(R.string.sorry))
            .setCancelable(false)
            .setMessage(onBoardingView.getString(R.string.expired))
            .show()
}
