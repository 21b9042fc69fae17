/*
 * Holds a release download URL and a version code string, with Gson names for JSON mapping.
 */
package net.telteria.doctorapp.utils.autoUpdate

import com.google.gson.annotations.SerializedName

class ConfigModel {
    @SerializedName("latest_release_url")
    var latestReleaseUrl: String? = null

    @SerializedName("minimum_supported_android_version_code")
    var minimumSupportedAndroidVersionCode: String? = null
}
