/*
 * Handles each state of the send-code request for a PIN reset: loading shows the loader; success
 * dismisses it after 100 ms, runs okClick and replaces the result holder; error dismisses it after
 * 200 ms and shows a cancel or retry alert.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.content.Context
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import telteria.apps.services.retrofit.config.SendCodeResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.TranslationUtils
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R

internal class ResetPinCodeResultHandler(
    private val okClick: () -> Unit,
    private val dialog: PinCodeDialog,
    private val context: Context?
) : (Resource<SendCodeResponse?>) -> Unit {

    override fun invoke(it: Resource<SendCodeResponse?>) {
        when (it.status) {
            Status.SUCCESS -> {
                // Handler() with no arguments uses the calling thread's Looper, so this must be
                // invoked on a looper thread such as the main one.
                Handler().postDelayed({
                    PinCodeUtils.dismissLoader(context)
                }, 100)

                // call okClick method
                okClick()

                // The fresh holder starts with no value, so the consumed success result is not
                // carried into it.
                dialog.viewModel.sendCodeResult = MutableLiveData()
            }
            Status.LOADING -> {
                PinCodeUtils.showLoader(context)
            }
            Status.ERROR -> {
                Handler().postDelayed({
                    PinCodeUtils.dismissLoader(context)
                }, 200)

                // The text comes from the error's message when present, otherwise the resource's
                // own message; retry runs resetPinCode again.
                AlertUtils.showOrHideAlert(
                    context,
                    TranslationUtils.getErrorTranslationForTooManyRequest(
                        it.error?.message ?: it.message,
                        ConnectApplication.appLocalization
                    ),
                    showCancel = true,
                    addMessageTitle = true,
                    action1 = context?.getString(R.string.cancel),
                    nameForOk = context?.getString(R.string.retry),
                    action2 = { },
                    action3 = { dialog.viewModel.resetPinCode() }
                )
            }
            else -> {}
        }
    }
}
