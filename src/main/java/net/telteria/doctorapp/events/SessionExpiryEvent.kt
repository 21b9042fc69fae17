/*
 * Holds isUserNotActive, a mutable flag that stays false until a caller sets it.
 */
package net.telteria.doctorapp.events

class SessionExpiryEvent {
    var isUserNotActive = false
}
