/*
 * Maps the JSON "device" array to a list, which stays null when that key is absent.
 */
package telteria.apps.services.models.deviceModels

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class DevicesEmbedded : Serializable{

    @SerializedName("device")
    var deviceList: ArrayList<TelteriaDevice> ?= null
}
