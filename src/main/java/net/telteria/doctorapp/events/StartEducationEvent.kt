/*
 * Declares a stateless class whose instances carry no state, only their type.
 */
package net.telteria.doctorapp.events

class StartEducationEvent
