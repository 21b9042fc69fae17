/*
 * Declares a stateless class with no data; only its type distinguishes an instance.
 */
package net.telteria.doctorapp.events

class StartSendToPatientEvent
