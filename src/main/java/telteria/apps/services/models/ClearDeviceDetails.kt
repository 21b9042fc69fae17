package telteria.apps.services.models

import com.google.gson.annotations.SerializedName

/**
 * The body that unlinks a device from its user: sent with nulls kept, so the server clears the
 * user, the clinic, the push token and the product of the device (the keys of DeviceDetails).
 */
class ClearDeviceDetails(
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("current_product_id")
    var current_product_id: String? = null,
    @SerializedName("current_product_name")
    var currentProductName: String? = null,
    @SerializedName("current_product_version")
    var current_product_version: String? = null,
    @SerializedName("current_user_id")
    var current_user_id: String? = null,
    @SerializedName("poc_id")
    var poc_id: String? = null
)
