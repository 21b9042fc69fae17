package net.telteria.doctorapp.utils.sleepManagerUtils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeRulesEnum.END_TIME
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeRulesEnum.SLEEP_MODE_TAG
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeRulesEnum.START_TIME
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object SleepModeManager {

    fun initSleepManagerIfRequired(
        sleepModeRules: SleepModeRules?,
        activity: Activity?
    ) {
        // A null activity throws here even when sleepModeRules is null, so callers must always
        // pass one.
        val alarmManager = activity!!.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (sleepModeRules != null) {
            Log.d("SleepManagerAction", "init the start time")
            //setup the start time of the day
            setUpWorkingTimeSchedule(sleepModeRules.dailyWorkingStartTime, START_TIME, activity, alarmManager)

            Log.d("SleepManagerAction", "init the end time")
            //setUp the end time of the day
            setUpWorkingTimeSchedule(sleepModeRules.dailyWorkingEndTime, END_TIME, activity, alarmManager)

        }
    }

    /*builds today's time at the required hour and minute (seconds reset) and hands it to the
    alarm manager, which tells SleepModeReceiver every day at that time*/
    private fun setUpWorkingTimeSchedule(
        requiredTime: Calendar?,
        sleepModeRule: SleepModeRulesEnum,
        activity: Activity,
        alarmManager: AlarmManager
    ) {
        // A null bound is skipped on its own, so the other bound is still handled.
        if (requiredTime == null) {
            Log.d("SleepManagerAction", " time is null")
            return
        }
        // The hour and minute are copied onto today's date, so 21:45 becomes today 21:45:00, and
        // milliseconds keep the current value.
        val calendarDate = Calendar.getInstance()
        calendarDate[Calendar.HOUR_OF_DAY] = requiredTime[Calendar.HOUR_OF_DAY]
        calendarDate[Calendar.MINUTE] = requiredTime[Calendar.MINUTE]
        calendarDate[Calendar.SECOND] = 0

        // 12-hour clock with an AM/PM marker; Locale.ENGLISH keeps the marker "AM"/"PM" on any
        // device language.
        val formatter = SimpleDateFormat("dd hh:mm a", Locale.ENGLISH)
        formatter.format(calendarDate.time)
        val intent = Intent(activity, SleepModeReceiver::class.java).putExtra(SLEEP_MODE_TAG.enumValue, sleepModeRule.enumValue)
        val pendingIntent = PendingIntent.getBroadcast(activity, sleepModeRule.key, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendarDate.timeInMillis, AlarmManager.INTERVAL_DAY, pendingIntent)
    }
}
