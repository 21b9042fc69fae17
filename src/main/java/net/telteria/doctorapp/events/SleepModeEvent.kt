package net.telteria.doctorapp.events

import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeAction

/**
 * Starts or stops the sleep mode screen; the poster sets the action before posting.
 */
class SleepModeEvent {
    lateinit var sleepModeAction: SleepModeAction
}
