/*
 * Full-screen sleep screen that shows the current date, refreshed every ten seconds, and closes
 * either when the user taps one of its views or when sleep time ends. newIntent builds the launch
 * intent and sets the application-wide open flag, which onDestroy clears, so no second intent is
 * handed out while the screen is open. A close by the user goes through closeSleepMode, which asks
 * for the unlock PIN when one is active. A scheduled close comes from the SLEEP_MODE.CHECKUP
 * broadcast or a SleepModeEvent, which either finish at once with result 1 or run the sleep-time
 * check.
 */
package net.telteria.doctorapp.views.sleepView

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import carbon.widget.ImageView
import carbon.widget.RelativeLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.SleepModeEvent
import net.telteria.doctorapp.events.StartOfTheDayEvent
import net.telteria.doctorapp.utils.AppParentController
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.alertUtils.PinCodeTypeEnum
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeAction
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync

class SleepActivity : AppParentController() {


    /**
     * Created and registered in registerToSleepModeProcess and unregistered in onDestroy.
     */
    private var onSleepStartStopRequiredReceiver: BroadcastReceiver? = null
    /**
     * Drives the ten-second date refresh; onDestroy clears every pending callback on it so the
     * loop stops with the activity.
     */
    val mainHandler = Handler(Looper.getMainLooper())


    companion object {
        // Returns null while the sleep screen is marked open, so callers must handle null and skip
        // the launch. The flag is set here, before the activity exists, so a second call made
        // before the first screen starts also gets null.
        fun newIntent(activity: Context): Intent? {
            if (ConnectApplication.sleepModeScreenIsOpen)
                return null

            val intent = Intent(activity, SleepActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // NEW_TASK lets a non-activity context launch the screen, and CLEAR_TASK removes any
            // activities already in the target task, leaving the sleep screen alone there.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ConnectApplication.sleepModeScreenIsOpen = true
            return intent
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a PIN in use, entering sleep records the device as locked in shared preferences.
        if (sharedPreferencesUtils.getIsPinCodeActive()) {
            sharedPreferencesUtils.saveDeviceIsLocked(true)
        }

        setContentView(R.layout.activity_sleep)
        initView()
    }

    override fun onDestroy() {
        // Stops the self-reposting date runnable, which would otherwise keep posting after the
        // activity is gone.
        mainHandler.removeCallbacksAndMessages(null)
        ConnectApplication.sleepModeScreenIsOpen = false
        try {
            // Wrapped because registration may have failed in registerToSleepModeProcess, and
            // unregistering a receiver that was never registered throws.
            unregisterReceiver(onSleepStartStopRequiredReceiver)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Dismisses any unlock PIN dialog still left open by closeSleepMode.
        AlertUtils.showOrHidePinCode(
            context = this,
            show = false,
            cancellable = false,
            pinCodeTypeEnum = PinCodeTypeEnum.UNLOCKPINCODE,
            onDismiss = {},
            onConfirm = {},
            activity = this,
            hasFinger = true
        )
        super.onDestroy()
    }

    private fun initView() {
        registerToSleepModeProcess()

        //run our timer
        mainHandler.post(object : Runnable {
            override fun run() {
                setDate()
                // Reposts itself, so the date refreshes every 10000 ms until onDestroy removes the
                // callbacks.
                mainHandler.postDelayed(this, 10000)
            }
        })
        findViewById<RelativeLayout>(R.id.skipRelativeLayout).setOnClickListener { closeSleepMode() }
        findViewById<ImageView>(R.id.exit)?.setOnClickListener {
            // The exit icon closes after a 100 ms delay, unlike the other two tap targets, which
            // close at once.
            Handler().postDelayed({
                closeSleepMode()
            },100)

        }

        findViewById<View>(R.id.view3).setOnClickListener { closeSleepMode() }
    }

    private fun closeSleepMode() {
        // With a PIN active, the screen stays open behind the PIN dialog, and isFinishing keeps
        // the dialog off an activity that is already closing. Its onConfirm only sets the
        // interrupt flag and RESULT_OK.
        if (sharedPreferencesUtils.getIsPinCodeActive() && !isFinishing) {
            AlertUtils.showOrHidePinCode(
                context = this,
                show = true,
                cancellable = false,
                pinCodeTypeEnum = PinCodeTypeEnum.UNLOCKPINCODE,
                onDismiss = {},
                onConfirm = {
                    ConnectApplication.sleepModeInterruptByUser = true
                    setResult(Activity.RESULT_OK)
                },
                activity = this,
                hasFinger = true
            )
            return
        }
        // Result code 1 marks a close without a PIN, and the flag records that the user ended
        // sleep mode early.
        setResult(1)
        ConnectApplication.sleepModeInterruptByUser = true
        finish()

    }

    private fun setDate() {

        try {
            val nowMillis = Calendar.getInstance().time
            // Gives, for example, "Monday, 3 Mar " in the device locale, including the trailing
            // space.
            val nowString = SimpleDateFormat(
                "EEEE, d MMM ",
                Locale.getDefault()
            ).format(nowMillis)
            findViewById<CustomTextView>(R.id.date)?.text = nowString
        } catch (ex: Exception) {
            ex.printStackTrace()
            // On any formatting failure the date label is blanked rather than left with stale
            // text.
            findViewById<CustomTextView>(R.id.date)?.text = ""
        }

    }

    private fun registerToSleepModeProcess() {
        val filter = IntentFilter()
        // Any broadcast with this action makes the screen recheck whether it is still sleep time.
        filter.addAction("SLEEP_MODE.CHECKUP")
        onSleepStartStopRequiredReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                checkSleepModeProcess()
            }
        }
        try {
            registerReceiver(onSleepStartStopRequiredReceiver, filter)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    // back navigation is disabled while the sleep screen is shown
    override fun onBackPressed() {
    }

    private fun checkSleepModeProcess() {

        doAsync {
            // Runs off the main thread; outside sleep hours the screen closes with result 1, and
            // otherwise nothing happens.
            if (!SleepModeHelper.isSleepModeTime()) {
                setResult(1)
                finish()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppInterActivityOrder(order: SleepModeEvent?) {
        Log.d("AppInteractivity", "Get new order....")
        // Only an explicit STOP_SLEEP_MODE closes the screen at once; a null event or any other
        // action just triggers the time check.
        if (order?.sleepModeAction != null && order.sleepModeAction === SleepModeAction.STOP_SLEEP_MODE) {
            setResult(1)
            finish()
        } else {
            checkSleepModeProcess()
        }


    }

    // The working day's start (SleepModeReceiver) closes the sleep screen as a STOP does
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartOfTheDayEvent(event: StartOfTheDayEvent) {
        onAppInterActivityOrder(SleepModeEvent().apply { sleepModeAction = SleepModeAction.STOP_SLEEP_MODE })
    }
}
