/*
 * Lists the connection and restart states that a network tracker can report.
 */
package telteria.apps.services.models

import java.io.Serializable

enum class NetworkTrackerStatus : Serializable {
    INIT,
    DISCONNECT,
    CONNECT,
    SYSTEM_RESTART,
    ERROR_SYSTEM_RESTART
}
