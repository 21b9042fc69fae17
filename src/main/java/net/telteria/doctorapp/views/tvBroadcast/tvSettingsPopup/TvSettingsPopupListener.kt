/*
 * Callbacks through which a TV settings popup passes its menu actions, such as data fetch, logout
 * and Wi-Fi connection, to whatever hosts it.
 */
package net.telteria.doctorapp.views.tvBroadcast.tvSettingsPopup

interface TvSettingsPopupListener {
    fun onFetchDataClick()
    fun onSendStatClick()
    fun showLogoutLog()
    fun onLogoutCLick()
    fun onCloseTheApp()
    fun onShowHideUtils()
    fun onSwitchLanguageClick()
    fun onOpenNetworkSettings()
    fun onForceLogout()
    fun onConnectToWifiClick()
}
