package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import telteria.apps.services.repository.prescriptions.response.Profile

/**
 * Every parameter has a default, so Gson uses the generated no-argument constructor and missing
 * keys keep these defaults.
 */
class MyProfileResponse(
    @field:Expose
    @field:SerializedName("user")
    var user : User = User(),
    @field:Expose
    @field:SerializedName("created_at")
    var createdAt : String = "",
    @field:Expose
    @field:SerializedName("profile")
    var profile : Profile = Profile(),

    @SerializedName("generic_first_name")
    private var generic_first_name : String? = "",
    @SerializedName("generic_last_name")
    private var generic_last_name : String? = "",
    @SerializedName("generic_full_name")
    private var generic_full_name : String? = "",
    @field:Expose
    @field:SerializedName("phone_details")
    var phoneDetails : PhoneDetails? = PhoneDetails(),

    @field:Expose
    @field:SerializedName("media")
    var image : Any? = null) {
}
