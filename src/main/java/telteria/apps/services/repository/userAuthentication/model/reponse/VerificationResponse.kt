/*
 * Carries the refresh token, access token and client id that Gson reads from a verification reply.
 * All three are non-null strings.
 */
package telteria.apps.services.repository.userAuthentication.model.reponse

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class VerificationResponse(
    @SerializedName("refresh_token")
    val refreshToken: String,
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("client_id")
    val clientId: String,
):Serializable
