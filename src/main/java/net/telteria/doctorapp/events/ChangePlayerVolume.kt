/*
 * Holds an optional volume as text; as a data class, equality compares that value.
 */
package net.telteria.doctorapp.events

data class ChangePlayerVolume(val volume: String?)
