/*
 * Holds one media option as a Gson-mapped, Java-serializable bean. Every field is optional and
 * mutable, and tags starts as an empty list rather than null.
 */
package telteria.apps.services.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Options (
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String? = null,

    @SerializedName("streamUrl")
    var streamUrl: String? = null,

    @SerializedName("serverId")
    var serverId: String? = null,

    @SerializedName("moduleName")
    var moduleName: String? = null,

    @SerializedName("embedUrl")
    var embedUrl: String? = null,

    @SerializedName("tags")
    var tags: ArrayList<String> = ArrayList()
): Serializable
