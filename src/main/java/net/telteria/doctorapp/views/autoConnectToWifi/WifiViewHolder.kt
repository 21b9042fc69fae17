/*
 * Writes one scan result, the click callback, the connected SSID and a signal-strength label into
 * the row's data-binding variables.
 */
package net.telteria.doctorapp.views.autoConnectToWifi

import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

import androidx.recyclerview.widget.RecyclerView

import net.telteria.doctorapp.databinding.ConnectWifiViewHolderBinding

class WifiViewHolder(
    private val connectWifiViewHolderBinding : ConnectWifiViewHolderBinding
) : RecyclerView.ViewHolder(connectWifiViewHolderBinding.root) {

    fun bindView(scanResult: ScanResult , connectedSSID : String  , onClickNetwork: OnClickNetwork){
        connectWifiViewHolderBinding.setSelectedItem(scanResult)
        connectWifiViewHolderBinding.setOnClickListener(onClickNetwork)
        connectWifiViewHolderBinding.setConnectedSSID(connectedSSID)
        // calculateSignalLevel maps the RSSI onto levels 0 to 4, so the label ranges from "0/5" to
        // "4/5".
        connectWifiViewHolderBinding.setLevel("${WifiManager.calculateSignalLevel(scanResult.level ,5 )}/5")
        // Applies the bindings immediately, so a recycled row does not keep showing the previous
        // item's values.
        connectWifiViewHolderBinding.executePendingBindings()
    }
}
