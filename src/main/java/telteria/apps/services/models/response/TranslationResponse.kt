/*
 * Holds one content video, read from the JSON content key into categoryContent.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.SerializedName

import telteria.apps.services.retrofit.model.ContentVideo

class TranslationResponse {
    @SerializedName("content")
    var categoryContent: ContentVideo? = null
}
