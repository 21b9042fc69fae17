/*
 * Names the alarm extra and its values; distinct keys keep the start and end alarms from replacing
 * each other.
 */
package net.telteria.doctorapp.utils.sleepManagerUtils

enum class SleepModeRulesEnum(val enumValue: String, val key: Int) {
    START_TIME("start_time", 32),
    END_TIME("end_time", 33),
    SLEEP_MODE_TAG("sleep_mode_tag", 3)
}
