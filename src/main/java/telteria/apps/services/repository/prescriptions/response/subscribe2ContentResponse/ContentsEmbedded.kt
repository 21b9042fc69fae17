/*
 * Gson wrapper for the embedded list under "subscribe2content"; UserContentsResponse holds it, and
 * each entry is a Subscribe2ContentResponseModel.
 */
package telteria.apps.services.repository.prescriptions.response.subscribe2ContentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContentsEmbedded
        (
        @SerializedName("subscribe2content")
        @Expose
        var subscribe2content: ArrayList<Subscribe2ContentResponseModel>
)
