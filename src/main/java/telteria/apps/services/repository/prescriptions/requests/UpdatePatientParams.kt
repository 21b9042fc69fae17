package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.SerializedName
import kotlin.jvm.Transient

/**
 * All fields are optional; tags starts as an empty list, the others start null.
 */
class UpdatePatientParams(@Transient @SerializedName("email") var email: String? = null,
                          @Transient @SerializedName("tags") var tags: ArrayList<TagsObject>? = ArrayList<TagsObject>(),
                          @Transient @SerializedName("language") var language: String? = null,
                          @Transient  @SerializedName("address") var address:String? = null)
