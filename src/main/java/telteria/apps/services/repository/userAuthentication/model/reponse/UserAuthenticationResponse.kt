/*
 * Holds the access and refresh tokens, which Gson reads from JSON and Room stores as a p_user row.
 */
package telteria.apps.services.repository.userAuthentication.model.reponse

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "p_user")
class UserAuthenticationResponse(
    @SerializedName("access_token")
    var accessToken: String,
    @SerializedName("refresh_token")
    var refreshToken: String
) {
    /**
     * Left at 0 so Room assigns a new id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L
}
