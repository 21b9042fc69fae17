/*
 * Bundles serialCode, deviceId and accessCode as mutable strings, each empty by default.
 */
package net.telteria.doctorapp.events

class LoginAppEvent {
    var serialCode = ""
    var deviceId = ""
    var accessCode = ""
}
