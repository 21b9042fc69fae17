package net.telteria.doctorapp.utils.sleepManagerUtils

/**
 * What a SleepModeEvent asks the TV broadcast to do.
 */
enum class SleepModeAction {
    CHECK_SLEEP_MODE,
    START_SLEEP_MODE,
    STOP_SLEEP_MODE
}
