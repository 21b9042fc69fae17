/*
 * Holds a verification reply: an optional patient profile, a nullable new_created flag and the
 * token pair nested under the "login" key.
 */
package telteria.apps.services.repository.userAuthentication.model.reponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.repository.user.model.response.MyProfileResponse

class VerificationAdditionalResponse(
    @SerializedName("patient")
    val patient: MyProfileResponse? = null,
    @SerializedName("new_created")
    var new_created:Boolean? = false,
    @SerializedName("login")
    val loginResponse: UserAuthenticationResponse,
):Serializable
