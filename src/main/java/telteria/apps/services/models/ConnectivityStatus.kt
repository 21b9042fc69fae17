/*
 * Collects a snapshot of the device's network and Wi-Fi state, plus the results of trying to
 * enable Wi-Fi and connect, as mutable fields that start empty or false. A caller fills in the
 * fields as checks run. It then reads them back either as one text line through toString or as
 * key-value pairs through toBundle, for passing between Android components.
 */
package telteria.apps.services.models

import android.os.Bundle

import androidx.core.os.bundleOf

import java.io.Serializable

class ConnectivityStatus
    : Serializable{
var networkType:String = ""
var isDHSP:Boolean?= false
var lastKnownIp:String = ""
var macAddress:String?= ""
var strength:String= ""
var SSID:String = ""
var password:String= ""
var tryToConnectToWifi:Boolean?= false
var tryToEnableWifi:Boolean?= false
var wifiEnabledResult:String?= ""
var connectingToWifiStatus:String?=""
var log:String?=""

    // Builds a single line of name-value pairs, so the state fits in one log entry.
    override fun toString(): String {
        return "networkType $networkType , " +
                "isDHSP $isDHSP , " +
                "lastKnownIp $lastKnownIp , " +
                "macAddress $macAddress  , " +
                "SSID $SSID  , " +
                "strength $strength, " +
                "password $password , " +
                "tryToEnableWifi $tryToEnableWifi , " +
                "wifiEnabledResult $wifiEnabledResult" +
                "log $log"

    }

    // bundleOf picks each entry's type from the runtime value, so a nullable field is stored as a
    // Boolean or String when set and as null otherwise. Each key matches its property name.
    fun toBundle(): Bundle{
        return bundleOf("networkType" to networkType,
            "isDHSP" to isDHSP ,
            "lastKnownIp" to lastKnownIp,
            "macAddress" to macAddress,
            "SSID" to SSID,
            "password" to password,
            "tryToConnectToWifi" to tryToConnectToWifi,
            "connectingToWifiStatus" to connectingToWifiStatus,
            "tryToEnableWifi" to tryToEnableWifi,
            "wifiEnabledResult" to wifiEnabledResult,
            "connectingToWifiStatus" to connectingToWifiStatus,
            "log" to log
           )
    }
}
