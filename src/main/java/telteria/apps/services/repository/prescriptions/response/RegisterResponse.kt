/*
 * Reads "activation_token" into activationToken and "id" into userId; neither has a default.
 */
package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.SerializedName

class RegisterResponse(@field:SerializedName("activation_token")
                       val activationToken: String, @field:SerializedName("id")
                       val userId: String)
