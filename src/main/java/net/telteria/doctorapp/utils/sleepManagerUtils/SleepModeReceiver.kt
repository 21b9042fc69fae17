package net.telteria.doctorapp.utils.sleepManagerUtils

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.events.EndOfTheDayEvent
import net.telteria.doctorapp.events.StartOfTheDayEvent
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeRulesEnum.END_TIME
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeRulesEnum.SLEEP_MODE_TAG
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeRulesEnum.START_TIME
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.get

class SleepModeReceiver : BroadcastReceiver(), KoinComponent {

    val ALARM_ACTION = "alarm_action"
    // Looked up on first use: a manifest receiver may be made before the application starts Koin
    val sharedPreferencesUtils by lazy { get<SharedPreferencesUtils>() }
    val userRepository by lazy { get<UserRepository>() }

    /*
    * this common used to handler for different alarm (alarm manager, alert) to do some common action
    * sleep and work up the app.
    * */
    override fun onReceive(context: Context?, intent: Intent?) {
        var type: String? = null;
        Log.d("SleepManagerAction", "(onReceive) ....")
        if (intent == null) {
            Log.d("SleepManagerAction", "(onReceive) intent is null")
            return
        }
        if (intent.hasExtra(SLEEP_MODE_TAG.enumValue) && intent.getStringExtra(SLEEP_MODE_TAG.enumValue) != null) {
            type = intent.getStringExtra(SLEEP_MODE_TAG.enumValue);
            Log.d("SleepManagerAction", "(onReceive)  the value of sleep mode = " + type)
        } else {
            Log.d("SleepManagerAction", "(onReceive)  cannot get the type")
        }
        // When both extras are present, "id" overwrites the SLEEP_MODE_TAG value. Either way, type
        // is reassigned by the time match below or the method returns.
        if (intent.hasExtra("id") && intent.getStringExtra("id") != null) {
            type = intent.getStringExtra("id");
            Log.d("SleepManagerAction", "(onReceive)  the value of sleep mode from id = " + type);

        } else {
            Log.d("SleepManagerAction", "(onReceive)  cannot get the type from id")
        }
        /*
        * compare the current time (and the minute before and after it) with the
        * sleep mode hours of the user, if one of them matches then run the sleeping or
        * working manager*/
        try {
            // Without a stored user or with either sleep hour missing, the broadcast does nothing.
            val user = sharedPreferencesUtils.getUser()
            val sleepModeFrom = user?.sleepModeFrom
            val sleepModeTo = user?.sleepModeTo
            if (sleepModeFrom == null || sleepModeTo == null) {
                return
            }
            //get the current date
            val format = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
            // A one-minute window on each side lets an alarm that fires slightly early or late
            // still match; at 09:30 PM it checks 09:29 PM, 09:30 PM and 09:31 PM.
            val cal = Calendar.getInstance()
            val now = format.format(cal.time)

            //get The previous minute
            cal.add(Calendar.MINUTE, -1)
            val previousMinute = format.format(cal.getTime())


            //get the next minute
            cal.add(Calendar.MINUTE, 2)
            // Adds 2 because cal was already moved back one minute.
            val NextMinute = format.format(cal.getTime())


            //compare
            Log.d(
                "SleepManagerAction",
                "(onReceive) compare => " + now + " (+1 or -1) => " + sleepModeFrom
            )
            Log.d(
                "SleepManagerAction",
                "(onReceive) compare => " + now + " (+1 or -1) => " + sleepModeTo
            )

            //SLEPT mode
            if (now.equals(sleepModeFrom, true)
                || previousMinute.equals(sleepModeFrom, true)
                || NextMinute.equals(sleepModeFrom, true)
            ) {
                // sleepModeFrom is checked first, so if both hours fall in the same three-minute
                // window the start wins.
                Log.d("SleepManagerAction", "(onReceive)  it's start time (detector)")
                type = START_TIME.enumValue
            }
            //WORKING mode
            else if (now.equals(sleepModeTo, true)
                || previousMinute.equals(sleepModeTo, true)
                || NextMinute.equals(sleepModeTo, true)
            ) {
                Log.d("SleepManagerAction", "(onReceive)  it's end time (detector)")
                type = END_TIME.enumValue
            }
            //ELSE
            else {
                Log.d("SleepManagerAction", "(onReceive)  it's else do no thing")
                return
            }


        } catch (e: Exception) {
            e.printStackTrace()
            // Any error while reading the user or formatting drops this broadcast without acting.
            return
        }
        // The profile is fetched on the IO dispatcher and awaited before acting, so the action
        // runs after onReceive has returned; the broadcast is kept open (goAsync) until then, so
        // the process is not ended in between. A failed fetch keeps the stored profile.
        val pendingResult = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            //this to get the update user shopping time and app closing and opening
            userRepository.getUserProfile(DataSourceType.Remote).collect()
            proceedTheProcess(context, type)
            pendingResult.finish()
        }
    }

    private
    fun proceedTheProcess(context: Context?, type: String?) {
        // START_TIME (sleep start) closes the app and END_TIME (sleep end) opens it; a null type
        // matches neither and does nothing.
        if (type.equals(START_TIME.enumValue, true)) {
            Log.d("SleepManagerAction", "(onReceive)  this is Start Time so to open the app")
            closeInteractiveTabletApp()
        } else if (type.equals(END_TIME.enumValue, true)) {
            Log.d("SleepManagerAction", "(onReceive)  this is End Time so to close the app")
            startInteractiveTabletApp(context)
        }
    }

    private fun closeInteractiveTabletApp() {
        Log.d("SleepManagerAction", "(onReceive)  communicate with the app to close it")
        EventBus.getDefault().post(EndOfTheDayEvent())
    }

    private fun startInteractiveTabletApp(context: Context?) {
        // On an off day the end of sleep still closes the app rather than opening it.
        if (SleepModeHelper.isTodayOff()) {
            /*today is off, no need to open the app, but we should close it for him as well*/
            Log.d(
                "SleepManagerAction",
                "(onReceive)  today is off, no need to open the app, but we should close it for him"
            );
            EventBus.getDefault().post(EndOfTheDayEvent())
        } else {
            Log.d("SleepManagerAction", "(onReceive)  today is not off, we need to open the app")
            // If a task of this app exists, the UI is told through the event bus instead of
            // starting a second BaseActivity.
            if (isAppAlreadyRunning(context)) {
                /*
                * app is running so we should open the in front no time clicked
                * */
                Log.d(
                    "SleepManagerAction",
                    "(onReceive)  app is already running, close and start it again"
                )
                EventBus.getDefault().post(StartOfTheDayEvent())

            } else {
                Log.d("SleepManagerAction", "(onReceive)  app is not running, start it now.")
                val intent = Intent(context!!.applicationContext, BaseActivity::class.java)
                try {
                    // Starting an activity from the application context requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val bnd = Bundle()
                intent.putExtras(bnd)
                context.applicationContext.startActivity(intent)
            }
        }
    }

    /*
    * check if the app already is running or not then we can avoid some mistake
    * */
    private fun isAppAlreadyRunning(context: Context?): Boolean {
        Log.d("SleepManagerAction", "(onReceive)  checking if the app running....")
        try {
            if (context != null) {
                val mActivityManager =
                    context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                        ?: throw NullPointerException("null cannot be cast to non-null type android.app.ActivityManager")
                //Since you are interested in your own App status
                val listOfRunningTasks =
                    mActivityManager.getRunningTasks(Int.MAX_VALUE)
                for (task in listOfRunningTasks) {
                    if (task.baseActivity?.packageName
                        == context.packageName
                    ) return true
                }
                return false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A null context or any failure counts as not running, which leads to a fresh launch.
        return false
    }
}
