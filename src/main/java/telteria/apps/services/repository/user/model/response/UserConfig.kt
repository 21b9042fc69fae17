/*
 * Carries numeric user limits and settings parsed by Gson from snake_case keys. Each field
 * defaults to 0, and because all parameters have defaults, 0 also stays when a key is absent.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserConfig(
    @SerializedName("subscription_access_days")
    var subscriptionAccessDays: Int = 0,
    @SerializedName("upload_offline")
    var uploadOffline: Int = 0,
    @SerializedName("video_count")
    var videoCount: Int = 0,
    @SerializedName("video_duration_limit")
    var videoDurationLimit: Int = 0,
    @SerializedName("video_expiration")
    var videoExpiration: Int = 0
) : Serializable
