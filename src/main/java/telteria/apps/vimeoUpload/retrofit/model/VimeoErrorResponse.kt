/*
 * Carries an error text and its numeric code, read from "error" and "error_code".
 */
package telteria.apps.vimeoUpload.retrofit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VimeoErrorResponse(
    @SerializedName("error") val error: String,
    @SerializedName("error_code") val code:Int
): Serializable
