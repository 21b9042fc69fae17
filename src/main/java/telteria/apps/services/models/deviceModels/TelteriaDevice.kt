/*
 * Gson model of one device as the server sends it. Every field is nullable and stays null when its
 * key is missing. The two helpers give compact forms of the MAC address and serial.
 */
package telteria.apps.services.models.deviceModels

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TelteriaDevice : Serializable {

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("serial_number")
    var serialNumber: String? = null

    @Expose
    @SerializedName("mac_address")
    var macAddress: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    /** Where the device is in its set-up (see TelteriaDeviceStateEnum). */
    @Expose
    @SerializedName("state")
    var state: String? = null

    @Expose
    @SerializedName("current_user_id")
    var currentUserId: Any? = null

    @Expose
    @SerializedName("current_product_name")
    var currentProductName: String? = null

    fun macAddressWithoutDash(): String{
        // Removes colons, then trims: "AA:BB:CC" gives "AABBCC", while a null address gives the
        // text "null".
        return macAddress?.replace(":", "")?.trim().toString()
    }

    fun serialWithoutDash(): String{
        // Removes dashes the same way: "12-34-56" gives "123456", and null gives "null".
        return serialNumber?.replace("-", "")?.trim().toString()
    }
}
