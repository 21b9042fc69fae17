/*
 * Declares an empty class, so an instance conveys meaning only through its type.
 */
package net.telteria.doctorapp.events

class HideDeactivatedDialogEvent
