/*
 * Gson maps each snake_case JSON key onto a speciality record, which can then be passed through
 * Java serialization.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson keeps these
 * defaults for absent keys.
 */
data class Speciality(
    @SerializedName("created_at")
    var createdAt: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("updated_at")
    var updatedAt: String = ""
) : java.io.Serializable
