/*
 * Carries one mutable flag, fromRealTimeUpdate, which stays false unless a caller sets it.
 */
package net.telteria.doctorapp.events

class RestartTabletEvent {
    var fromRealTimeUpdate = false
}
