/*
 * Serializable pair of nullable key and value strings that Gson fills by name.
 */
package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class KeyValuePair(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("value")
    var value: String? = null
) : Serializable
