/*
 * Describes one piece of content for Gson, with every field marked @Expose.
 */
package telteria.apps.services.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class Content : Serializable{
    @Expose
    @SerializedName("content_id")
    var contentId: String? = null

    @Expose
    @SerializedName("generic_title")
    var genericTitles : String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    /**
     * categoryId, type and shareFlag have non-null defaults, so they are always present in
     * serialized JSON, even on a new instance.
     */
    @Expose
    @SerializedName("category_id")
    var categoryId: String =  "-1"

    @Expose
    @SerializedName("type")
    var type: String = "ANATOMY_VIDEO"

    @Expose
    @SerializedName("share_flag")
    var shareFlag: Boolean = true

}
