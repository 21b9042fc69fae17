/*
 * Shows Wi-Fi scan results as rows, each bound by a WifiViewHolder, and gives the connected SSID
 * only to the matching row.
 */
package net.telteria.doctorapp.views.autoConnectToWifi

import android.net.wifi.ScanResult
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import net.telteria.doctorapp.databinding.ConnectWifiViewHolderBinding

class WifiAdapter(
    private val wifiNetworkList: List<ScanResult>,
    private val connectedSSID: String,
    private val onClickNetwork: OnClickNetwork
) : RecyclerView.Adapter<WifiViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiViewHolder {
        val binding = ConnectWifiViewHolderBinding.inflate(LayoutInflater.from(parent.context) , parent , false)
        return WifiViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return wifiNetworkList.size
    }

    /**
     * Only a row whose SSID exactly equals connectedSSID receives that value, and every other row
     * receives an empty string. For example, with connectedSSID "Clinic", a "Clinic" row gets
     * "Clinic" and a "Guest" row gets "".
     */
    override fun onBindViewHolder(holder: WifiViewHolder, position: Int) {
        val result = wifiNetworkList[position]
        if (result.SSID == connectedSSID){
            holder.bindView(result , connectedSSID  ,  onClickNetwork)
        }else{
            holder.bindView(result , ""  ,  onClickNetwork)
        }
    }

}
