/*
 * Gson model of a password-change reply that holds a title, a status code and detail text.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.SerializedName

class ChangePasswordResponse (
    @SerializedName("title")
    val title:String ,
    @SerializedName("status")
    val status:Int,
    @SerializedName("detail")
    val detail :String
        )
