/*
 * Maps a module's options; its camelCase keys match the property names exactly.
 */
package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.SerializedName

/**
 * Defaults on every parameter give Gson a no-argument constructor, so tags is an empty list unless
 * the JSON has "tags".
 */
class Options(@field:SerializedName("id")
              var id: String? = null,
              @field:SerializedName("thumbnailUrl")
              var thumbnailUrl: String? = null,
              @field:SerializedName("streamUrl")
              var streamUrl: String? = null,
              @field:SerializedName("serverId")
              var serverId: String? = null,
              @field:SerializedName("moduleName")
              var moduleName: String? = null,
              @field:SerializedName("embedUrl")
              var embedUrl: String? = null,
              @field:SerializedName("tags")
              var tags: ArrayList<String> = ArrayList())
