/*
 * Decides whether the app is in sleep mode, meaning outside today's working hours stored on the
 * cached user's profile. getSleepModeRules finds today's entry in the profile's workingHours and
 * parses its from/to strings into Calendars, and isTodayOff reports whether today has no entry.
 * isSleepModeTime combines them: no user or no rules gives false, a day without an entry gives
 * true, and otherwise the current time is compared with the start and end, including windows that
 * cross midnight. Preferences are injected through Koin inside each call, and the profile is
 * pocUserProfile when set, else poc.
 */
package net.telteria.doctorapp.utils.sleepManagerUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import org.koin.core.KoinComponent
import org.koin.core.inject

object SleepModeHelper :KoinComponent{
    const val tag = "#SleepModeHelper"
    var isDebug = true
    fun getSleepModeRules(): SleepModeRules? {
        val preferences: SharedPreferencesUtils by inject()
        var user = preferences.getUser()
        // Either source may be null, in which case no rules are built.
        val profile=if (user?.pocUserProfile !=null){user.pocUserProfile}else{user?.poc }

        if (profile != null && profile.workingHours!=null) {
            try {
                // Only hour, minute and AM/PM are parsed, as in "09:30 AM", so each resulting
                // Calendar carries the 1 Jan 1970 date until isSleepModeTime moves it to today.
                val dateFormat = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                val cal: Calendar = Calendar.getInstance()
                // Locale.CANADA yields English day names such as "Monday", matched
                // case-insensitively against each entry's day.
                val sdf = SimpleDateFormat("EEEE", Locale.CANADA)
                val offDay: String = sdf.format(cal.getTime())
                var sDate: Calendar? = null;
                var eDate: Calendar? = null;
                for (it in profile.workingHours!!) {
                    println("#SleepModeHelper SleepModeReceiver.Sleep.isTodayOff, the off day = $it")
                    // The first entry for today wins; a missing from or to leaves that time null.
                    if (offDay.equals(it.day, ignoreCase = true)) {
                        sDate =
                            it.from?.let { it1 -> dateFormat.parse(it1) }?.let {
                                Calendar.getInstance().apply { time = it }
                            }
                        eDate =
                            it.to?.let { it1 -> dateFormat.parse(it1) }
                                ?.let { Calendar.getInstance().apply { time = it } }
                        break
                    }
                }
                // If no entry matches today, both times stay null; weeklyClosedTime is never
                // filled here.
                return SleepModeRules().let {
                    it.dailyWorkingStartTime = sDate
                    it.dailyWorkingEndTime = eDate
                    it.weeklyClosedTime = null
                    return@let it
                }
            } catch (e: Exception) {
                e.printStackTrace()
                println("#SleepModeHelper printStackTrace2 ${e.printStackTrace()}")
                return SleepModeRules()
            }

        }
        // No profile or no working-hours list means no rules, which isSleepModeTime treats as not
        // sleeping.
        return null
    }

    fun isTodayOff(): Boolean {
        val preferences: SharedPreferencesUtils by inject()
        val profile =
            preferences.getUser()?.let { if (it.pocUserProfile != null) it.pocUserProfile else it.poc }
        // A missing or empty list skips the search and reports the day as off.
        if (profile != null && profile.workingHours!=null && profile.workingHours!!.isNotEmpty()) {
            val cal: Calendar = Calendar.getInstance()
            try {
                val sdf = SimpleDateFormat("EEEE", Locale.CANADA)
                val offDay: String = sdf.format(cal.getTime())
                // Any entry naming today means a working day; an exception falls through to true.
                profile.workingHours!! .forEach {
                    println("SleepModeReceiver.Sleep.isTodayOff, the off day = $it")
                    if (offDay.equals(it.day, ignoreCase = true)) {
                        return false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                println("#SleepModeHelper printStackTrace ${e.printStackTrace()}")
            }
        }
        println("#SleepModeHelper true1")
        return true
    }

    fun isSleepModeTime(): Boolean {
        println("#SleepModeHelper isSleepModeTime")
        try {
            /**
             * SHARED PREFERENCES
             */
            val preferences: SharedPreferencesUtils by inject()
            // Without a cached user, sleep mode is never reported.
            if (preferences.getUser() == null){
                println("#SleepModeHelper isSleepModeTime: the user not found")
                return false
            }
            val sleepModeRules: SleepModeRules? = getSleepModeRules()
            if (sleepModeRules == null) {
                println("#SleepModeHelper isSleepModeTime : The rules are null, then to hide it")
                return false
            }
            // Runs after the rules check, so a day without an entry reports sleep mode only when
            // the profile has working hours.
            if (isTodayOff()) {
                println("#SleepModeHelper isSleepModeTime : Today is off")
                println("#SleepModeHelper true2")
                return true
            }
            // If today's entry lacks from or to, this block is skipped and the method returns
            // false.
            if (sleepModeRules.dailyWorkingStartTime != null && sleepModeRules.dailyWorkingEndTime != null) {
                println("#SleepModeHelper isSleepModeTime : sleepModeRules.dailyStartTime ${sleepModeRules.dailyWorkingStartTime?.time}")
                println("#SleepModeHelper isSleepModeTime : sleepModeRules.dailyEndTime ${sleepModeRules.dailyWorkingEndTime?.time}")
                val simpleDateFormat = SimpleDateFormat("EEEE hh:mm a", Locale.ENGLISH)
                val isWorkingHours: Boolean
                val now: Calendar = Calendar.getInstance()
                val cal: Calendar = Calendar.getInstance()
                cal.add(Calendar.DATE, -1)
                // yesterday
                sleepModeRules.dailyWorkingStartTime!!.set(
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH),
                    now.get(Calendar.DATE)
                ) // Do not consider date
                // Setting only year, month and date keeps the parsed hour and minute, so both
                // bounds become times on today's date; this mutates the Calendars of the freshly
                // built rules object.
                sleepModeRules.dailyWorkingEndTime!!.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE))
                // An end before the start means the window crosses midnight, e.g. 10:00 PM to
                // 06:00 AM: at 11:00 PM now is after the start, so working and not asleep; at
                // 08:00 AM it is neither after the start nor before the end, so sleep mode is
                // true.
                if (sleepModeRules.dailyWorkingEndTime!!.before(sleepModeRules.dailyWorkingStartTime)) {

                    println(tag + " isSleepModeTime .isSleepModeTime : current    Time = ${simpleDateFormat.format(now.time)}")
                    println(tag + " isSleepModeTime .isSleepModeTime : dailyStart Time = ${simpleDateFormat.format(sleepModeRules.dailyWorkingStartTime!!.time)}")
                    println(tag + " isSleepModeTime .isSleepModeTime : dailyEnd   Time = ${simpleDateFormat.format(sleepModeRules.dailyWorkingEndTime!!.time)}")
                    isWorkingHours =
                        now.after(sleepModeRules.dailyWorkingStartTime) || now.before(sleepModeRules.dailyWorkingEndTime)
                    println(tag + " isSleepModeTime .isSleepModeTime :isWorkingHours " + isWorkingHours)
                    return !isWorkingHours
                } else {

                    println(tag + " isSleepModeTime : current    Time = ${simpleDateFormat.format(now.time)}")
                    println(tag + " isSleepModeTime :  dailyStart Time = ${simpleDateFormat.format(sleepModeRules.dailyWorkingStartTime!!.time)}")
                    println(tag + " isSleepModeTime :  dailyEnd   Time = ${simpleDateFormat.format(sleepModeRules.dailyWorkingEndTime!!.time)}")
                    // Same-day window, e.g. 09:00 AM to 05:00 PM: at 12:00 PM both tests hold, so
                    // not asleep; at 06:00 PM the end test fails, so sleep mode is true. The
                    // strict comparisons count an exact boundary instant as outside.
                    isWorkingHours =
                        now.after(sleepModeRules.dailyWorkingStartTime) && now.before(sleepModeRules.dailyWorkingEndTime)
                    println(tag + " isSleepModeTime .isSleepModeTime2 :isWorkingHours2 " + isWorkingHours)
                    return !isWorkingHours
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when a bound is missing or any exception was caught, defaulting to not asleep.
        return false
    }
}
