/*
 * Carries no data: posting an instance of the type is the whole message.
 */
package net.telteria.doctorapp.events

class EndOfTheDayEvent
