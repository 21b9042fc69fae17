/*
 * Request body for patient updates. Email, language and address default to null, while tags
 * defaults to an empty list, so tags is sent as [] unless it is set to null.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.SerializedName

class UpdatePatientParams(@SerializedName("email") var email: String? = null,
                          @SerializedName("tags") var tags: ArrayList<TagsObject>? = ArrayList<TagsObject>(),
                          @SerializedName("language") var language: String? = null,
                          @SerializedName("address") var address:String? = null)
