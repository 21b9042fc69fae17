/*
 * Holds a user's identity, status, role and name fields as Gson reads them from JSON, and is
 * Serializable.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PocUser(
        @SerializedName("id")
        var userId: String = "",
        @SerializedName("user_name")
        var userName: String? = "",
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("status")
        var status: String? = "",
        @SerializedName("full_name")
        var fullName: String? = "",
        @SerializedName("first_name")
        var firstName: String? = "",
        @Expose
        @SerializedName("role")
        var role: String? = "",
        @SerializedName("last_name")
        var lastName: String? = "") : Serializable
