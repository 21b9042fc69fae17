/*
 * Gson-mapped job settings (a repeat interval, an expiry day count and an uploader tag), whose
 * defaults stay when the JSON omits a field.
 */
package telteria.apps.vimeoUpload.model

import com.google.gson.annotations.SerializedName

class ConfigurationModel {

    @SerializedName("repeatInterval")
    var repeatInterval: Long = 30

    @SerializedName("expiryDay")
    var expiryDay: Int? = 2

    @SerializedName("uploaderTag")
    var uploaderTag: String = "TelteriaDownloadJobWorker"
}
