/*
 * Values carried by ConnectivityManager's internet-check LiveData, one per reported connection
 * state.
 */
package telteria.apps.services.utils.connectionStatusUtils

enum class InternetStatus {
    Connected,
    ServerOffline,
    NotConnected,
    SlowConnection,
    NoInternetConnection
}
