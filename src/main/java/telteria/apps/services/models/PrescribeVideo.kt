/*
 * Request body that Gson maps to snake_case keys, carrying a device id, a list of Content items, a
 * product id, a phone number and a user id. Every field carries @Expose, so Gson still writes all
 * of them when it only includes exposed fields.
 */
package telteria.apps.services.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PrescribeVideo : Serializable {

    @Expose
    @SerializedName("device_id")
    var device_id: String? = null


    /**
     * Gson reads and writes this under the exact key conents, so the key must keep that spelling
     * to match the JSON.
     */
    @Expose
    @SerializedName("conents")
    var conents: ArrayList<Content>? = null


    /**
     * Starts with a fixed value unless a caller overwrites it.
     */
    @Expose
    @SerializedName("product_id")
    var productId: String = "15555"

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = null


    @Expose
    @SerializedName("poc_user_id")
    var pocUserId: String? = null

}
