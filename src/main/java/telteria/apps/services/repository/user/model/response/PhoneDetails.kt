/*
 * Holds a phone extension and phone number that Gson reads from JSON.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Gson uses the no-argument constructor and absent keys stay
 * empty strings.
 */
class PhoneDetails(
        @Expose
        @SerializedName("phone_ext")
        var phoneExt: String? = "",
        @Expose
        @SerializedName("phone_number")
        var phoneNumber: String? = ""
) : Serializable
