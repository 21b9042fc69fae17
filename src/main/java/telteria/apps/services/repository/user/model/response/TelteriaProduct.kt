/*
 * Describes one licensed product for a user as Gson reads it: ids, start and end dates kept as
 * strings, untyped custom fields, two validity flags read from separate keys, and content
 * settings.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TelteriaProduct(
    @field:Expose
    @field:SerializedName("id")
    var id: String = "",

    @field:Expose
    @field:SerializedName("user_id")
    var userId: String = "",

    @field:Expose
    @field:SerializedName("license_id")
    var licenseId: String = "",

    @field:Expose
    @field:SerializedName("user_license_id")
    var userLicenseId: String = "",

    @field:Expose
    @field:SerializedName("start_date")
    var startDate: String = "",

    @field:Expose
    @field:SerializedName("end_date")
    var endDate: String = "",

    @field:Expose
    @field:SerializedName("custom_fields")
    var customFields: Any,

    @field:SerializedName("is_valid")
    var isValid: Boolean = false,
    @field:SerializedName("valid")
    var isValidLicense: Boolean = false,
    @field:SerializedName("content_duration")
    var contentDuration: String? = "",
    @field:SerializedName("upload_offline")
    var uploadOffline: Int? = 0,
    @field:SerializedName("content_count")
    var contentCount: String? = "",

    ) : Serializable {}
