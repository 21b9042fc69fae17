/*
 * Shows the networks in range and connects to the one the user picks. onViewCreated sets up the
 * header and popup, switches Wi-Fi on and starts a scan. Each scan result rebuilds the WifiAdapter
 * list and stops the pull-to-refresh spinner. A tap on a network opens the password popup, and its
 * button calls connect, which adds or finds the network, switches to it and saves the SSID and
 * password. Any callback that can arrive after the view is gone first checks the nullable binding.
 */
package net.telteria.doctorapp.views.autoConnectToWifi

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.thanosfisherman.wifiutils.WifiUtils
import telteria.apps.services.utils.NetworkUtils
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.databinding.AutoConnectToViewBinding
import org.koin.android.ext.android.inject

/**
 * The Wi-Fi step of onboarding: lists the networks in range (pull to scan again), asks for the
 * password of the tapped one and connects to it. The chosen network is stored under "last_ssid",
 * its password under a key equal to the SSID, where the Wi-Fi auto-reconnect reads them.
 * Argument "withHeader" (default true) shows the title bar.
 */
@Suppress("DEPRECATION")
class AutoConnectToWifiView : Fragment(), OnClickNetwork {
    private val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    /**
     * Null before onCreateView and after onDestroyView; scan results and clicks read it through a
     * null check and stop when it is gone.
     */
    private var binding: AutoConnectToViewBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AutoConnectToViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // With no arguments the comparison is null != false, which is true, so the header shows
        // unless "withHeader" is explicitly false.
        binding.titleLayout.visibility = if (arguments?.getBoolean("withHeader", true) != false) View.VISIBLE else View.GONE
        hidePasswordPopup()
        binding.popupShadow.setOnClickListener { hidePasswordPopup() }
        binding.swipeRefreshLayout.setOnRefreshListener { scanNetworks() }
        WifiUtils.withContext(requireContext()).enableWifi()
        scanNetworks()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun wifiManager() = requireContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    private fun scanNetworks() {
        WifiUtils.withContext(requireContext()).scanWifi { results ->
            val binding = binding ?: return@scanWifi
            // WifiManager reports the SSID in double quotes, e.g. "\"Clinic\"" becomes Clinic, so
            // it can match ScanResult.SSID, which has none.
            val connectedSSID = wifiManager().connectionInfo?.ssid?.trim('"') ?: ""
            // Hidden networks (empty SSID) are dropped, and access points that share one SSID
            // collapse into the first one scanned.
            val networks = results.filter { it.SSID.isNotEmpty() }.distinctBy { it.SSID }
            binding.rvWifi.adapter = WifiAdapter(networks, connectedSSID, this)
            binding.swipeRefreshLayout.finishRefresh()
        }.start()
    }

    override fun onClickNetwork(scanResult: ScanResult, isSelected: Boolean) {
        val binding = binding ?: return
        binding.connectToWifi.descTextView.text = scanResult.SSID
        // Prefills the password saved by an earlier connect, which connect stores under the SSID
        // itself as the key.
        binding.connectToWifi.networkPassword.setText(sharedPreferencesUtils.getStringValue(scanResult.SSID))
        binding.connectToWifi.root.visibility = View.VISIBLE
        binding.popupShadow.visibility = View.VISIBLE
        // The listener is replaced on every tap, so the button always connects to the network
        // tapped last.
        binding.connectToWifi.connectButton.setOnClickListener {
            connect(scanResult.SSID, binding.connectToWifi.networkPassword.text.toString())
            hidePasswordPopup()
        }
    }

    private fun hidePasswordPopup() {
        binding?.connectToWifi?.root?.visibility = View.GONE
        binding?.popupShadow?.visibility = View.GONE
    }

    private fun connect(ssid: String, password: String) {
        val wifiManager = wifiManager()
        val wifiConfig = WifiConfiguration()
        // WifiConfiguration expects the SSID and pre-shared key in double quotes, e.g. Clinic
        // becomes "\"Clinic\"".
        wifiConfig.SSID = String.format("\"%s\"", ssid)
        // An empty password is treated as an open network with no key management; otherwise it is
        // set as a pre-shared key.
        if (password.isEmpty()) wifiConfig.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
        else wifiConfig.preSharedKey = String.format("\"%s\"", password)
        var netId = wifiManager.addNetwork(wifiConfig)
        // addNetwork returns -1 when it cannot add the configuration; the id of a saved network
        // with the same quoted SSID is then used.
        if (netId == -1) netId = NetworkUtils.getExistingNetworkId(wifiManager, wifiConfig.SSID)
        wifiManager.disconnect()
        // Passing true for attemptConnect makes this network the one to join, and reconnect then
        // starts the connection.
        wifiManager.enableNetwork(netId, true)
        wifiManager.reconnect()
        sharedPreferencesUtils.putStringValue("last_ssid", ssid)
        sharedPreferencesUtils.putStringValue(ssid, password)
    }
}
