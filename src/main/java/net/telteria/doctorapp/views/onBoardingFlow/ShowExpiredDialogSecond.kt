/*
 * Builds the same non-cancelable expired alert as showExpiredDialogFirst and keeps it in
 * ConnectApplication.productExpiry. The assignment replaces any earlier dialog reference without
 * dismissing that dialog.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import android.app.AlertDialog
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R

internal fun showExpiredDialogSecond(onBoardingView: OnBoardingView) {
    ConnectApplication.productExpiry =
        AlertDialog.Builder(onBoardingView.context)
            .setTitle(onBoardingView.getString(R.string.sorry))
            .setCancelable(false)
            .setMessage(onBoardingView.getString(R.string.expired))
            .show()
}
