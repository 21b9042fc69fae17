/*
 * Holds one mutable flag, isFromRealTimeUpdate, which stays false unless a caller sets it.
 */
package net.telteria.doctorapp.events

class LogoutAppEvent {
    var isFromRealTimeUpdate = false
}
