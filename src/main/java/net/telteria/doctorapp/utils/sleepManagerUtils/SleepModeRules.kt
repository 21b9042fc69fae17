/*
 * Holds nullable schedule times; a null start or end time skips that daily alarm.
 */
package net.telteria.doctorapp.utils.sleepManagerUtils

import java.util.ArrayList
import java.util.Calendar

class SleepModeRules {
    var weeklyClosedTime: ArrayList<Int>? = null
    var dailyWorkingStartTime: Calendar? = null
    var dailyWorkingEndTime: Calendar? = null
}
