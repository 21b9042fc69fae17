/*
 * Carries a mutable IP address string, which stays empty until a caller assigns it.
 */
package net.telteria.doctorapp.events

class ConnectToIpAddressEvent {
    var ipAddress = ""
}
