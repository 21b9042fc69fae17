package telteria.apps.services.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager

/**
 * The device's own network: whether it is on one, and the id of a saved Wi-Fi network.
 */
object NetworkUtils {

    @Suppress("DEPRECATION")
    fun isConnectedToNetwork(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /** The id of the saved network with this (quoted) SSID, or -1 when none is saved. */
    @Suppress("DEPRECATION")
    fun getExistingNetworkId(wifiManager: WifiManager, ssid: String): Int {
        return wifiManager.configuredNetworks?.firstOrNull { it.SSID == ssid }?.networkId ?: -1
    }
}
