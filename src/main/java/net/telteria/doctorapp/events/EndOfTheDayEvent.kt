package net.telteria.doctorapp.events

/**
 * The working day is over: the TV goes to sleep mode.
 */
class EndOfTheDayEvent
