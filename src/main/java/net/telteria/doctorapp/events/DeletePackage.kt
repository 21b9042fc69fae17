/*
 * Holds a required, non-null package name; as a data class, equality compares it.
 */
package net.telteria.doctorapp.events

data class DeletePackage(val packageName: String)
