/*
 * Top-level device list reply, where the devices sit under the "_embedded" object.
 */
package telteria.apps.services.models.deviceModels

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TelteriaDevicesList : Serializable{
    @SerializedName("_embedded")
    var embeddedDevicesList: DevicesEmbedded ?= null
}
