/*
 * Request body that pairs one content id with the topic ids to attach to it; Gson writes each
 * field under its SerializedName key.
 */
package telteria.apps.services.repository.library.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MoveToEducationParams(
        @SerializedName("content_id")
        @Expose
        var contentId: String? = null,
        @SerializedName("attached_topic_ids")
        @Expose
        var attachedCategoryIds: ArrayList<String>? = null) : Serializable
