/*
 * Handles each state of the verification-code request. Loading shows the loader. Success logs a
 * statistics event, dismisses the loader after 100 ms, runs okClick and replaces verifyCodeResult.
 * Error dismisses the loader after 100 ms, runs okError and replaces verifyCodeResult too.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import telteria.apps.services.repository.userAuthentication.model.reponse.VerificationResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.extensions.toJsonString

internal class VerifyPinCodeResultHandler(
    private val okClick: () -> Unit,
    private val dialog: PinCodeDialog,
    private val context: Context?,
    private val okError: () -> Unit
) : (Resource<VerificationResponse?>) -> Unit {

    override fun invoke(it: Resource<VerificationResponse?>) {
        when (it.status) {
            Status.SUCCESS -> {
                PinCodeUtils.addStatistics(
                    StatisticsData(
                        screenType = StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                        actionType = StatisticsActionEnum.EnterVerificationCodeSuccessfully.actionName,
                        data = Bundle().apply {
                            // The payload is a Bundle of two strings, language and date, turned
                            // into JSON by toJsonString.
                            putString("language", ConnectApplication.appLocalization.localValue)
                            putString("actionDate", CustomTimeUtils.currentDate)
                        }.toJsonString()
                    )
                )

                // Handler() needs a looper on the calling thread; since the post is delayed,
                // okClick runs before the loader is dismissed.
                Handler().postDelayed({
                    PinCodeUtils.dismissLoader(context)
                }, 100)

                // call okClick method
                okClick()

                // The fresh holder starts empty, so the consumed result is not carried into it.
                dialog.viewModel.verifyCodeResult = MutableLiveData()
            }
            Status.LOADING -> {
                PinCodeUtils.showLoader(context)
            }
            Status.ERROR -> {
                Handler().postDelayed({
                    PinCodeUtils.dismissLoader(context)
                }, 100)

                okError()

                dialog.viewModel.verifyCodeResult = MutableLiveData()
            }
            else -> {}
        }
    }
}
