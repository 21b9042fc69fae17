/*
 * Gson root of a user-contents reply; its "_embedded" object carries the subscribe2content list.
 */
package telteria.apps.services.repository.prescriptions.response.subscribe2ContentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserContentsResponse(
        @SerializedName("_embedded")
        @Expose
        var contentsEmbedded: ContentsEmbedded
)
