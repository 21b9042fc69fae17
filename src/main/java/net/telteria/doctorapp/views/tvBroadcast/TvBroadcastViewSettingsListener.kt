/*
 * Routes the TV settings popup actions to the TvBroadcastView: logout, statistics and channel
 * workers, a language switch, Wi-Fi settings or app shutdown. The language switch first records a
 * statistics entry and saves the new language on the stored user. It then patches the device on
 * the server and refreshes the profile before calling onLanguageChange, with a loader shown around
 * each network step and an alert on failure. Actions that leave for system settings or close the
 * app first turn kiosk mode off.
 */
package net.telteria.doctorapp.views.tvBroadcast

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.jobWorker.StatisticsJobWorker
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.ShowHideUtils
import net.telteria.doctorapp.interfaces.OnLanguageActionDialog
import net.telteria.doctorapp.interfaces.RealTimeActionResult
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.tvBroadcast.tvSettingsPopup.TvSettingsPopupListener
import net.telteria.doctorapp.workers.channelManagment.UpdateChannelJobWorker

import org.greenrobot.eventbus.EventBus

class TvBroadcastViewSettingsListener(
    private val view: TvBroadcastView
) : TvSettingsPopupListener {

    override fun onLogoutCLick() {
        // Normal logout passes false as the last flag, while onForceLogout passes true with a
        // different reason label.
        view.onLogout(view.manager, "Tv popup settings", false)
    }

    override fun onSendStatClick() {
        // The log line marks that this run was triggered by the popup button rather than by a
        // schedule.
        StatisticsInstance.addLog("StatisticsJobWorker onSendStatClick")
        StatisticsJobWorker.startTheJobWorker(view, true, false)
    }

    override fun onFetchDataClick() {
        // Starts the channel update worker with the view as context and its shared preferences.
        UpdateChannelJobWorker.startChannelUpdateJobWorker(
            context = view, sharedPreferencesUtils = view.sharedPreferencesUtils
        )
    }

    override fun onSwitchLanguageClick() {
        // The dialog is built and shown on the UI thread, as Android views require.
        view.runOnUiThread {
            // The app's current localization is passed in as the language to mark as selected.
            AlertUtils.moreLanguageDialogBottom(activity = view as Activity,
                onAction = object : OnLanguageActionDialog {
                    override fun onChangeLanguage(lang: AppLanguage) {
                        // The statistics payload holds the action date and the enum name of the
                        // chosen language, serialized to JSON.
                        val bundle = Bundle()
                        bundle.putString(
                            "actionDate",
                            CustomTimeUtils.getCurrentDate()
                        )
                        bundle.putString(
                            "language", lang.name
                        )
                        view.addStatistics(
                            StatisticsData(
                                screenType = StatisticsScreenTypeEnum.AppSettingsScreen.screenName,
                                actionType = StatisticsActionEnum.SwitchLanguage.actionName,
                                data = bundle.toJsonString()
                            )
                        )
                        val user = view.sharedPreferencesUtils.getUser()

                        println("#TrackLang: TvBroadcastView.onChangeLanguage : change the user language to be = $lang")

                        // The user is saved with the new language before the server patch, so the
                        // stored language stays changed even if the patch later fails.
                        user.setTvLanguage(lang.localValue)
                        view.sharedPreferencesUtils.saveUser(user)



                        with(view) {
                            // Package info of the running app is read with no extra flags and sent
                            // along with the device patch.
                            val packageInfo = packageManager.getPackageInfo(packageName, 0)
                            println("#showLoader 4")
                            view.showLoader()

                            devicesViewModel.patchDeviceUpdate(
                                pInfo = packageInfo,
                                context = view
                            ) {
                                // The callback receives a pair: first is the success flag, second
                                // is a message used when it fails.
                                view.dismissLoader()


                                // On success, a second loader covers the profile refresh, and
                                // onLanguageChange runs only once that refresh succeeds.
                                if (it.first) {
                                    //update the profile
                                    println("#showLoader 5")
                                    view.showLoader()
                                    loginTvViewModel.getTvUserProfile(object : RealTimeActionResult {
                                        override fun onSuccess() {
                                            println("#TrackLanguage: UpdateProfileJobWorker.onSuccess")

                                            view.dismissLoader()

                                            onLanguageChange(lang, true, true)

                                        }

                                        override fun onFail() {
                                            view.dismissLoader()
                                            println("#TrackLanguage: UpdateProfileJobWorker.onFail")


                                            val bundle = Bundle()
                                            bundle.putString("Time", System.currentTimeMillis().toString())

                                            // A failed profile refresh shows the generic
                                            // unexpected-error alert with an OK button and no-op
                                            // callbacks.
                                            AlertUtils.showOrHideAlert(
                                                view,
                                                view.getString(
                                                    R.string.unExpectedError
                                                ), true, true, "", view.getString(R.string.ok), {}, {}
                                            )
                                        }
                                    })
                                } else {
                                    // Pair(false, "") shows the generic unexpected-error text,
                                    // while a non-empty message such as Pair(false, "Device not
                                    // found") is shown as given.
                                    AlertUtils.showOrHideAlert(
                                        view,
                                        if (it.second.isEmpty()) view.getString(
                                            R.string.unExpectedError
                                        )
                                        else it.second,
                                        true,
                                        true,
                                        "",
                                        view.getString(R.string.ok),
                                        {},
                                        {}
                                    )
                                }

                            }

                        }

                    }
                },
                currentLanguage = ConnectApplication.appLocalization.localValue
            ).show()
        }
    }

    override fun onConnectToWifiClick() {
        // Kiosk mode is turned off before leaving for the system Wi-Fi settings screen;
        // onOpenNetworkSettings repeats the same two steps.
        view.enableKioskMode(false)
        view.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    override fun onCloseTheApp() {
        view.enableKioskMode(false)
        // finish closes the activity, and System.exit(0) then ends the whole process.
        view.finish()
        System.exit(0)
    }

    override fun onForceLogout() {
        view.onLogout(view.manager, "Tv popup settings force", true)
    }

    override fun onShowHideUtils() {
        // Posts ShowHideUtils on the default EventBus, leaving the show-or-hide behaviour to its
        // subscribers.
        EventBus.getDefault().post(ShowHideUtils())
    }

    override fun onOpenNetworkSettings() {
        view.enableKioskMode(false)
        view.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    override fun showLogoutLog() {
        // Builds the logout log dialog from the stored preferences and shows it at once.
        AlertUtils.showLogoutLog(
            activity = view,
            sharedPreferencesUtils = view.sharedPreferencesUtils
        ).show()
    }
}
