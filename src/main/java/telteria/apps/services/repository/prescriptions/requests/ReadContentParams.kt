package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body pairing a content_id with a poc_id; both must be non-null strings.
 */
class ReadContentParams(@field:Expose @field:SerializedName("content_id") var contentId: String,
                        @field:Expose @field:SerializedName("poc_id") var poc_id: String)
