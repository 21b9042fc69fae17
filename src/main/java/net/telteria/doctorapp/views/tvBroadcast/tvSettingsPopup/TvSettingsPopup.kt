/*
 * Shows a settings sheet that slides up from the bottom, fills the screen, and routes taps either
 * to a TvSettingsPopupListener or straight to the statistics, engine and alert helpers. The
 * fragment lifecycle sets the order: onCreate checks that a listener exists, onCreateDialog styles
 * the window, onCreateView inflates the layout and onStart stretches it to full size.
 * onViewCreated then labels and wires every button. Engine state and the device id are read from
 * SharedPreferencesUtils to build labels. Two tap counters, local to each wiring pass, flash the
 * version label and unlock a forced logout or extra buttons.
 */
package net.telteria.doctorapp.views.tvBroadcast.tvSettingsPopup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.utils.EnvironmentUtils
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.LogUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.workers.engine.EngineUtils

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * A bottom-anchored, full-screen settings sheet. Most buttons forward to the listener and then
 * dismiss. Some hidden actions appear only after repeated taps. The system recreates it (after a
 * rotation or a restore) through the no-argument constructor, without the listener; that copy
 * closes at once.
 */
class TvSettingsPopup() : DialogFragment(), KoinComponent {
    /**
     * Set only by the secondary constructor, so a copy the system recreates through the
     * no-argument constructor leaves it unset; onCreate checks this before any click handler can
     * read it.
     */
    private lateinit var tvSettingsPopupListener: TvSettingsPopupListener

    constructor(tvSettingsPopupListener: TvSettingsPopupListener) : this() {
        this.tvSettingsPopupListener = tvSettingsPopupListener
    }

    /**
     * Resolved through Koin the first time it is read, in initListeners, not when the fragment is
     * built.
     */
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With showsDialog false no dialog window is made for this copy, and dismissing with state
        // loss allowed avoids an exception if the state is already saved.
        if (!::tvSettingsPopupListener.isInitialized) {
            showsDialog = false
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_NoActionBar_FullScreen_DialogStyle)
        // A window feature must be requested before content is set, which happens later in the
        // dialog's setup, so it is done here.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout draw its own background and shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.attributes?.windowAnimations = R.style.SlideFromBottom
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With a null container the two-argument inflate returns the inflated layout; with a
        // non-null one it attaches to the container and returns that.
        val root = inflater.inflate(
            R.layout.tv_settings_popup,
            container
        )
        return root
    }

    override fun onStart() {
        dialog?.window?.let {
            // Done before super.onStart shows the dialog, so the window opens at full width and
            // height rather than wrapping its content.
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
    }

    private fun initListeners() {
        // A missing device id gives an empty string, which drops the suffix; an id of abc gives
        // (Connect@abc).
        val deviceId = sharedPreferencesUtils.getStringValue("device_id_key", "")
        val deviceIdString = if (deviceId.isNotEmpty()) "(Connect@$deviceId)" else ""

        /**
         * #EngineStatue Change the text on start and stop.
         */
        if (sharedPreferencesUtils.getEngineStats()) {
            // A stored true for the engine stats labels the button as stop; false labels it as
            // start.
            requireView().findViewById<CustomTextView>(R.id.startStopEngine)
                .setText(
                    getString(R.string.stop_engine)
                )
        } else {
            requireView().findViewById<CustomTextView>(R.id.startStopEngine)
                .setText(
                    getString(R.string.start_engine)
                )
        }

        // The label shows the current environment in parentheses, fixed text, then the optional
        // device suffix.
        requireView().findViewById<CustomTextView>(R.id.appVersionValue).text =
            "(${EnvironmentUtils.getCurrentEnv()}) © Examplesoft 2022 | v4.1.7-mobile ${deviceIdString}"

        requireView().findViewById<CustomTextView>(R.id.cancel)
            .setOnClickListener { dismiss() }
        requireView().findViewById<CustomTextView>(R.id.connectToWifi).apply {
            setOnClickListener {
                tvSettingsPopupListener.onConnectToWifiClick()
                dismiss()
            }
        }
        requireView().findViewById<CustomTextView>(R.id.fetchDataButton).apply {
            setOnClickListener {
                tvSettingsPopupListener.onFetchDataClick()
                dismiss()
            }
        }
        requireView().findViewById<CustomTextView>(R.id.showHideUtilsButton).apply {
            setOnClickListener {
                tvSettingsPopupListener.onShowHideUtils()
                dismiss()
            }
        }
        requireView().findViewById<CustomTextView>(R.id.logoutButton).setOnClickListener {
            tvSettingsPopupListener.onLogoutCLick()
            dismiss()
        }
        requireView().findViewById<CustomTextView>(R.id.sendStatsButton).apply {
            setOnClickListener {
                tvSettingsPopupListener.onSendStatClick()
                dismiss()
            }
        }

        requireView().findViewById<CustomTextView>(R.id.sleepModeStats).apply {
            setOnClickListener {
                // The coroutine runs on the main thread because it builds and shows a dialog.
                CoroutineScope(Dispatchers.Main).launch {
                    var result = "Sleep Mode Info :\n"
                    // If the user profile or its working hours are null, the dialog shows only the
                    // header; otherwise each entry adds one line with its day, opening time and
                    // closing time.
                    sharedPreferencesUtils.getUser().pocUserProfile?.workingHours?.forEach {
                        result += "\n day is ${it.day} openTime is ${it.from} closeTime is ${it.to}\n"
                    }
                    AlertUtils.logDialog(
                        requireContext(),
                        result
                    )
                        .show()

                    dismiss()
                }
            }
        }


        requireView().findViewById<CustomTextView>(R.id.deleteStats).apply {
            setOnClickListener {
                // The popup is dismissed right after the confirm dialog is shown, so this callback
                // runs later with the chosen type. A null type makes the !! throw, and that
                // exception, like any from the removal, is logged to the statistics log and goes
                // no further.
                AlertUtils.deleteStats(requireContext()) {
                    try {
                        StatisticsInstance.addLog("Tv Settings Popup remove stats done $it")
                        StatisticsInstance.getInstance()?.removeStatisticsDataDependOnType(it!!)
                    } catch (e: Exception) {
                        StatisticsInstance.addLog("Tv Settings Popup remove stats exception ${e.message}")
                    }
                }.show()
                dismiss()
            }
        }

        requireView().findViewById<CustomTextView>(R.id.statsButtonInfo).apply {
            setOnClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                    // The same text goes to the Firebase log, under event StatsParams with key
                    // params, and into the dialog.
                    var result = StatisticsInstance.statsResult
                    val params = Bundle()
                    params.putString("params", result)
                    LogUtils.logFirebase(requireContext(), "StatsParams", params)
                    AlertUtils.logDialog(requireContext(), result)
                        .show()
                    dismiss()
                }
            }
        }

        requireView().findViewById<CustomTextView>(R.id.statsDeleteTable).apply {
            setOnClickListener {
                // The database removal runs on the IO dispatcher. This button does not dismiss, so
                // the popup stays open.
                CoroutineScope(Dispatchers.IO).launch {
                    StatisticsInstance.addLog("Tv Settings Popup remove stats table called")
                    StatisticsInstance.getInstance()!!.removeAllStatisticsDataDb()
                }
            }
        }

        requireView().findViewById<CustomTextView>(R.id.closeTheApp).apply {
            setOnClickListener {
                tvSettingsPopupListener.onCloseTheApp()
                dismiss()
            }
        }

        requireView().findViewById<CustomTextView>(R.id.languageButton)
            .setOnClickListener {
                tvSettingsPopupListener.onSwitchLanguageClick()
                dismiss()
            }

        requireView().findViewById<CustomTextView>(R.id.openWifiScreen)
            .setOnClickListener {
                tvSettingsPopupListener.onOpenNetworkSettings()
                dismiss()
            }

        requireView().findViewById<CustomTextView>(R.id.startStopEngine)
            .setOnClickListener {
                // Whichever label is shown, the tap stops the engine, stores false for launching
                // and then asks the listener to close the app.
                println("#EngineStatue: TvSettingsPopup.initListeners disable it now")
                EngineUtils.stopEngine(requireContext())
                sharedPreferencesUtils.saveEngineStatsForLaunching(false)
                tvSettingsPopupListener.onCloseTheApp()
                dismiss()
            }

        requireView().findViewById<CustomTextView>(R.id.showLogoutLog)
            .setOnClickListener {
                tvSettingsPopupListener.showLogoutLog()
                dismiss()
            }
        // Run last, these add click handlers to the version label and the title, which have none
        // above.
        handelForceLogout()
        handleEngineTrick()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code and grant results are not checked; any result leads to a reboot request
        // through PowerManager.
        var pm = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        pm.reboot(null)
    }


    private fun handelForceLogout() {
        // Captured by the click lambda, so the count lasts while this view lives and restarts at
        // zero when the view is rebuilt.
        var count = 0
        requireView().findViewById<CustomTextView>(R.id.appVersionValue).setOnClickListener {
            // Taps one to six raise the count to 6 and flash the label; the seventh tap sees 6 >
            // 5, resets the count and forces logout.
            if (count > 5) {
                count = 0
                tvSettingsPopupListener.onForceLogout()
                dismiss()
            } else {
                try {
                    count++
                    requireView().findViewById<CustomTextView>(R.id.appVersionValue)
                        ?.setBackgroundColor(Color.BLACK)

                    // The no-argument Handler posts to the click thread's looper; after 50 ms the
                    // label goes back to transparent, giving a short black flash.
                    Handler().postDelayed({
                        requireView().findViewById<CustomTextView>(R.id.appVersionValue)
                            ?.setBackgroundColor(Color.TRANSPARENT)
                    }, 50)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

        /**
         * #EngineStatue
         */
    fun handleEngineTrick() {
        // Local to this call, like the logout counter, so it restarts whenever the view is
        // rebuilt.
        var count = 0
        requireView().findViewById<CustomTextView>(R.id.settingsTitle).setOnClickListener {
            // Taps one to five raise the count to 5; the sixth tap sees 5 > 4, resets the count
            // and makes the engine, logout and close buttons visible.
            if (count > 4) {
                count = 0
                requireView().findViewById<CustomTextView>(R.id.startStopEngine)
                    .visibility = View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.logoutButton)
                    .visibility = View.VISIBLE
                requireView().findViewById<CustomTextView>(R.id.closeTheApp)
                    .visibility = View.VISIBLE
            } else {
                try {
                    // The feedback flash goes on the version label, not on the title that was
                    // tapped.
                    count++
                    requireView().findViewById<CustomTextView>(R.id.appVersionValue)
                        ?.setBackgroundColor(Color.BLACK)

                    Handler().postDelayed({
                        requireView().findViewById<CustomTextView>(R.id.appVersionValue)
                            ?.setBackgroundColor(Color.TRANSPARENT)
                    }, 50)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
