/*
 * Declares an empty class whose instances hold no data, only their type.
 */
package net.telteria.doctorapp.events

class PatientUpdateEvent
