/*
 * Declares a stateless class with no fields; all instances are interchangeable.
 */
package net.telteria.doctorapp.events

class HideExpiryDialogEvent
