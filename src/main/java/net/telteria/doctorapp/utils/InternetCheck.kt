/*
 * Tracks device connectivity and publishes it as InternetStatus values through one shared LiveData
 * that observers watch. The entry methods post an immediate snapshot from hasNetworkAvailable,
 * then register ConnectivityManager callbacks that post again whenever a network appears or is
 * lost. checkInternet goes further on each appearance and runs the HTTP probe in
 * hasInternetConnected, while checkConnection simply posts Connected. hasServerConnected runs the
 * same probe against the environment base URL and returns its result without posting it.
 */
package net.telteria.doctorapp.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build

import androidx.lifecycle.MutableLiveData

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

import telteria.apps.services.utils.EnvironmentUtils
import telteria.apps.services.utils.connectionStatusUtils.InternetStatus

object InternetCheck {

    private const val classTag = "InternetCheck"
    /**
     * Shared by every method here. postValue is used throughout because the network callbacks run
     * off the main thread, and observers see only the latest value when several are posted before
     * the main thread handles them.
     */
    var internetCheckLiveData: MutableLiveData<InternetStatus> =
        MutableLiveData<InternetStatus>()

    fun checkInternet(context: Context) {

        // Posts the current transport state first, so observers get a value before any callback
        // fires.
        internetCheckLiveData.postValue(hasNetworkAvailable(context))
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // On API 24 and above the callback follows the system default network. Below that, a
        // request limited to cellular transport is registered, so Wi-Fi changes alone do not
        // trigger it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Runs the HTTP probe, so a newly available network can still be reported as
                    // NoInternetConnection or ServerOffline instead of Connected.
                    internetCheckLiveData?.postValue(hasInternetConnected(context))
                }

                override fun onLost(network: Network) {
                    internetCheckLiveData?.postValue(InternetStatus.NotConnected)
                }
            })
        } else {
            val builder = NetworkRequest.Builder()
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            connectivityManager.registerNetworkCallback(builder.build(), object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    internetCheckLiveData.postValue(hasInternetConnected(context))
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    internetCheckLiveData.postValue(InternetStatus.NotConnected)
                }
            })
        }
    }


    /**
     * Registers the same callbacks as checkInternet, but onAvailable posts Connected without any
     * probe.
     */
    fun checkConnection(context: Context) {

        internetCheckLiveData.postValue(hasNetworkAvailable(context))
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    println("#TrackAutoConnect " + classTag + " checkInternetModeToDownload: hasServerConnected")
                    internetCheckLiveData.postValue(InternetStatus.Connected)
                }

                override fun onLost(network: Network) {
                    internetCheckLiveData?.postValue(InternetStatus.NotConnected)
                    println("#TrackAutoConnect " + classTag + " checkInternetModeToDownload: noInternetConnected")
                }
            })
        } else {
            val builder = NetworkRequest.Builder()
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            connectivityManager.registerNetworkCallback(builder.build(), object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    internetCheckLiveData.postValue(InternetStatus.Connected)
                    println("#TrackAutoConnect " + classTag + " checkInternetModeToDownload 2: hasServerConnected")
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    internetCheckLiveData.postValue(InternetStatus.NotConnected)
                    println("#TrackAutoConnect " + classTag + " checkInternetModeToDownload 2: hasServerConnected")
                }
            })
        }
    }

    /**
     * Posts a one-time snapshot and registers no callback.
     */
    fun checkInternetConnected(context: Context) {
        internetCheckLiveData.postValue(hasNetworkAvailable(context))
    }


    /**
     * Reports only whether the active network uses Wi-Fi or cellular transport, and does no
     * network I/O.
     */
    fun hasNetworkAvailable(context: Context): InternetStatus {
        val service = Context.CONNECTIVITY_SERVICE
        val manager = context.getSystemService(service) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A missing active network, or missing capabilities, gives NotConnected. A network
            // that has only Ethernet transport falls to the else branch and also gives
            // NotConnected.
            val networkCapabilities = manager.activeNetwork ?: return InternetStatus.NotConnected
            val actNw =
                manager.getNetworkCapabilities(networkCapabilities) ?: return InternetStatus.NotConnected
            return when {
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    InternetStatus.Connected
                }
                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    InternetStatus.Connected
                }
                else -> InternetStatus.NotConnected
            }
        } else {
            // Below API 23 the result depends only on whether the deprecated NetworkInfo reports a
            // connection.
            val networkInfo = manager.activeNetworkInfo ?: return InternetStatus.NotConnected
            if (networkInfo.isConnected) {
                return InternetStatus.Connected
            }
        }
        return InternetStatus.NotConnected
    }

    fun hasInternetConnected(context: Context): InternetStatus {
        // With a Wi-Fi network, a 200 reply gives Connected, a 404 gives NoInternetConnection, and
        // a timeout gives ServerOffline. With no transport, the result is NoInternetConnection
        // without any request being made.
        if (hasNetworkAvailable(context) == InternetStatus.Connected) {
            try {
                val address = AppConstants.RELIABILITY_SERVER
                val url = URL(address)
                val urlc = url.openConnection() as HttpURLConnection
                urlc.setRequestProperty("User-Agent", "Test")
                urlc.setRequestProperty("Connection", "close")
                // Limits only the connect phase to 1500 ms. No read timeout is set here.
                urlc.connectTimeout = 1500
                try {
                    urlc.connect()
                    return if (urlc.responseCode == 200) {
                        InternetStatus.Connected
                    } else {
                        InternetStatus.NoInternetConnection
                    }
                } finally {
                    // Runs on both return paths and also before an IOException from connect or
                    // responseCode reaches the outer catch.
                    urlc.disconnect()
                }
            } catch (e1: IOException) {
                // DNS failures, refused connections and timeouts all arrive here as IOException.
                return InternetStatus.ServerOffline
            }
        }
        return InternetStatus.NoInternetConnection
    }


      /**
       * Same probe as hasInternetConnected, but it targets the environment base URL, and a device
       * with no transport yields ServerOffline rather than NoInternetConnection.
       */
      fun hasServerConnected(context: Context): InternetStatus {
        if (hasNetworkAvailable(context) == InternetStatus.Connected) {
            try {
                val address = EnvironmentUtils.baseUrl
                val url = URL(address)
                val urlc = url.openConnection() as HttpURLConnection
                urlc.setRequestProperty("User-Agent", "Test")
                urlc.setRequestProperty("Connection", "close")
                urlc.connectTimeout = 1500
                try {
                    urlc.connect()
                    return if (urlc.responseCode == 200) {
                        InternetStatus.Connected
                    } else {
                        InternetStatus.NoInternetConnection
                    }
                } finally {
                    urlc.disconnect()
                }
            } catch (e1: IOException) {
                return InternetStatus.ServerOffline
            }
        }
        return InternetStatus.ServerOffline
    }


}
