/*
 * Provides helpers for a PIN-code entry flow: it shakes and clears a wrong entry, shows a
 * one-button alert, toggles a loading indicator, and turns a verification response into a message
 * for the user. When a response matches an invalid-code pattern, getInvalidErrorMessage records a
 * wrong-code event through addStatistics before it returns the localized message. addStatistics
 * tags the event with a source type, a device id where one applies, and the OS. It then writes the
 * event to the statistics database, except on a TV in deploy mode.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.statisticsPackage.StatsUtils
import telteria.apps.services.repository.userAuthentication.model.reponse.VerificationResponse
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import org.koin.core.KoinComponent
import org.koin.core.inject

object PinCodeUtils : KoinComponent {
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    // A simple animation to highlight the textview when the entered numbers are incorrect
    fun shakeView(view: View) {
        val animSet = AnimationUtils.loadAnimation(view.context, R.anim.shake)
        // startAnimation only schedules the animation, so the listener attached just after it
        // still receives the end callback.
        view.startAnimation(animSet)

        animSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // Reset pins entered
                if (view is EditText) {
                    // Only an EditText is cleared, so shaking any other view leaves its content as
                    // it was.
                    view.setText("")
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
    }

    fun showAlert(context: Context?, title: String) {
        // A null context gives a null OK label, but the dialog is still requested.
        AlertDialog.getInstance().show(
            context,
            title,
            "",
            true,
            "",
            context?.getString(R.string.ok),
            {},
            {},
            null
        )
    }

    fun showLoader(context: Context?) {
        // A null context skips the call silently, and dismissLoader does the same.
        if (context != null) {
            AlertUtils.showOrHideLoading(context, true)
        }
    }

    fun dismissLoader(context: Context?) {
        if (context != null) {
            AlertUtils.showOrHideLoading(context, false)
        }
    }

    fun getInvalidErrorMessage(it: Resource<VerificationResponse?>,context: Context?): String? {

        // "invalid" is matched ignoring case in error.message but case-sensitively in message, so
        // a message of "INVALID" falls through to the else branch. Two Arabic phrases are checked
        // in error.message and one in message.
        if (it.error?.message?.contains("invalid",true) == true || it.error?.message?.contains(
                "غير صحيحة") == true || it.error?.message?.contains("خطأ في") == true || it.message?.contains(
                "غير صحيحة") == true || it.message?.contains("invalid") == true
        ) {
            // Record the wrong code entry
            val data = StatisticsData(
                StatisticsScreenTypeEnum.OnBoardScreen.screenName,
                StatisticsActionEnum.EnterWrongCode.actionName,
                Bundle().apply {
                    putString("language", ConnectApplication.appLocalization.localValue)
                    putString("actionDate",CustomTimeUtils.currentDate)
                }.toJsonString()
            )
            addStatistics(data)
            // A null context returns null even when the code was invalid; a non-matching response
            // returns the server message, which may itself be null.
            return context?.getString(R.string.invalidCode)
        } else return it.message
    }

    fun addStatistics(statisticsData: StatisticsData) {
        if (ScreenUtils.isTv()) {
            // TV and tablet read the stored device id, defaulting to an empty string; on mobile,
            // deviceId keeps whatever the caller set.
            statisticsData.deviceId = StatsUtils.sharedPreferencesUtils.getStringValue("device_id_key", "")
            statisticsData.srcType = "Telteria-TV"
        } else if (ScreenUtils.isTablet()) {
            statisticsData.deviceId = StatsUtils.sharedPreferencesUtils.getStringValue("device_id_key", "")
            statisticsData.srcType = "Connect-Tablet"
        } else {
            statisticsData.srcType = "Connect-Mobile"
        }
        statisticsData.os = "Android"
        // On a TV in deploy mode the event is only printed and never stored.
        if (StatsUtils.sharedPreferencesUtils.getIsDeployMode() && ScreenUtils.isTv()) {
            println("StatsUtils.addStatistics is deploy mode and tv2")
        } else {
            // The !! throws if the statistics instance has not been created yet.
            StatisticsInstance.getInstance()!!.addStatisticsToDb(statisticsData)
        }
    }
}
