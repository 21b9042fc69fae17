package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Name and value pair sent as a tag. It is Serializable, so it can also pass through Java
 * serialization.
 */
class TagsObject(
    @Expose @SerializedName("name") var name: String? = "",
    @Expose @SerializedName("value") var value: String? = ""
) : Serializable
