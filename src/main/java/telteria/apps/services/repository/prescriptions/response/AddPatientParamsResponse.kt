/*
 * Maps a response holding user, profile, phone details and media; "phone_details" lands in phone
 * and "media" in image.
 */
package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import telteria.apps.services.repository.user.model.response.User

/**
 * No parameter has a default, so an absent key leaves its field null; as Any, image receives
 * Gson's generic maps, lists or primitives.
 */
class AddPatientParamsResponse(@field:Expose
                               @field:SerializedName("user")
                               var user: User,
                               @field:Expose
                               @field:SerializedName("profile")
                               var profile: Profile,
                               @field:Expose
                               @field:SerializedName("phone_details")
                               var phone: PhoneDetails,
                               @field:Expose
                               @field:SerializedName("media")
                               var image: Any)
