/*
 * Declares an empty class with no state; only its type distinguishes an instance.
 */
package net.telteria.doctorapp.events

class NotificationsUpdatedEvent
