/*
 * Wraps the JSON "result" array as a nullable list of content results, which stays null until it
 * is set.
 */
package telteria.apps.services.repository.prescriptions.response.contentTree

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.models.ContentResult

class UserContent : Serializable {
    @SerializedName("result")
    var allResults: ArrayList<ContentResult>? = null
}
