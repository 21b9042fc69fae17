/*
 * Holds deviceId and serial, empty by default, plus configurationDone, which defaults to true.
 */
package net.telteria.doctorapp.events

class LogoutLoginAgainEvent {
    var deviceId = ""
    var serial = ""
    var configurationDone = true
}
