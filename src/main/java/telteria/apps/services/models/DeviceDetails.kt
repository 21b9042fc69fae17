/*
 * Describes a device's state as a JSON payload for Gson: identity, product, language and serial
 * fields at the top level, plus a nested MoreInfo object holding storage figures, content counts,
 * pin-code, focus-mode and HDMI flags. Each property maps to a snake_case key through
 * @SerializedName, so renaming a Kotlin property leaves the wire format unchanged. Nearly every
 * value is a nullable String left null until a caller fills it. os and currentOsVersion are the
 * only non-null properties, and each starts with fixed text.
 */
package telteria.apps.services.models

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Keep
class DeviceDetails {
        @Expose
        @SerializedName("token")
        var token: String? = null

        @Expose
        @SerializedName("mac_address")
        var mac_address: String? = null

        @Expose
        @SerializedName("current_product_id")
        var current_product_id: String? = null

        @Expose
        @SerializedName("current_product_name")
        var currentProductName: String? = null

        @Expose
        @SerializedName("current_product_version")
        var current_product_version: String? = null

        @Expose
        @SerializedName("current_user_id")
        var current_user_id: String? = null

        @Expose
        @SerializedName("poc_id")
        var poc_id: String? = null

        @Expose
        @SerializedName("name")
        var name: String? = null

        @Expose
        @SerializedName("is_deployed")
        var isDeployed: String? = null

        @Expose
        @SerializedName("description")
        var description: String? = null

        @SerializedName("os")
        var os: String = "android"

        /**
         * This property is non-null with a literal default, so it is sent as that exact text until
         * a caller assigns it.
         */
        @Expose
        @SerializedName("current_os_version")
        var currentOsVersion: String = "current_os_version"

        @Expose
        @SerializedName("default_language")
        var defaultLanguage: String? = null

        @Expose
        @SerializedName("serial_number")
        var serialNumber: String? = null

        @Expose
        @SerializedName("more_info")
        var more_info: MoreInfo? = null

        /**
         * This object is nested under the more_info key. Storage sizes and counts are carried as
         * strings, and flags as nullable Booleans, which a default Gson leaves out of the JSON
         * while they are null.
         */
        @Keep
        class MoreInfo {
                @Expose
                @SerializedName("ip_address")
                var ip_address: String? = null

                @Expose
                @SerializedName("total_storage_in_mb")
                var total_storage_in_mb: String? = null

                @Expose
                @SerializedName("free_storage_in_mb")
                var free_storage_in_mb: String? = null

                @Expose
                @SerializedName("assigned_count")
                var assigned_count: String? = null

                @Expose
                @SerializedName("downloadeded_count")
                var downloadeded_count: String? = null

                @Expose
                @SerializedName("pin_code_is_configured")
                var pin_code_is_configured: Boolean? = null

                @Expose
                @SerializedName("is_focus_mode_active")
                var is_focus_mode_active: Boolean? = null

                @Expose
                @SerializedName("pin_code_is_active")
                var pin_code_is_active: Boolean? = null

                @Expose
                @SerializedName("pin_code")
                var pin_code: String? = null

                @Expose
                @SerializedName("is_connected_to_hdmi")
                var is_connected_to_hdmi: Boolean? = null

                @Expose
                @SerializedName("assigned_ads")
                var assigned_ads: String? = null

                @Expose
                @SerializedName("downloaded_ads")
                var downloaded_ads: String? = null

                @Expose
                @SerializedName("tv_broadcast_utils_video")
                var tvBroadcastUtilsVideo: String? = null

                @Expose
                @SerializedName("list_of_downloaded_video")
                var listOfDownloadedVideo: String? = null

                @Expose
                @SerializedName("device_info")
                var tvDeviceInfo: String? = null

                @Expose
                @SerializedName("last_updated")
                var last_updated: String? = null
        }
}
