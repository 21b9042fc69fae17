/*
 * Carries a mutable log string that starts empty until a caller assigns it.
 */
package net.telteria.doctorapp.events

class UpdateWifiLogText {
    var log = ""
}
