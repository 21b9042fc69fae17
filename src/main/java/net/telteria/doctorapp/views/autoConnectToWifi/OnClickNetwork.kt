/*
 * Callback for a tapped Wi-Fi scan result and its selection state.
 */
package net.telteria.doctorapp.views.autoConnectToWifi

import android.net.wifi.ScanResult

interface OnClickNetwork {
    fun onClickNetwork(scanResult: ScanResult , isSelected: Boolean)
}
