package net.telteria.doctorapp.events

import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeAction

/**
 * Asks the TV broadcast to check, start or stop sleep mode.
 */
class SleepModeEvent {
    var sleepModeAction: SleepModeAction = SleepModeAction.CHECK_SLEEP_MODE
}
