/*
 * Gson model describing one item picked for sharing: a feed video, category, album, screenshot or
 * category content, plus a selection flag and the share type to send.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.ScreenShotModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.retrofit.model.ContentVideo

class SharedItemTemplateModel {
    @SerializedName("feedItem")
    @Expose
    var feedItem: ContentVideo? = null

    @SerializedName("isSelected")
    @Expose
    var isSelected: Boolean = false

    @SerializedName("selectedCategory")
    @Expose
    var selectedCategory: ContentResult? = null

    @SerializedName("selectedAlbum")
    @Expose
    var selectedAlbum: ContentResult? = null

    @SerializedName("screenshotModel")
    @Expose
    var screenshotModel: ScreenShotModel? = null

    @SerializedName("categoryContent")
    @Expose
    var categoryContent: ContentVideo? = null

    /**
     * Kept as an enum constant's name string rather than the enum itself, and defaults to UNKNOWN
     * until a type is set.
     */
    @SerializedName("shareTypeEnumToSend")
    @Expose
    var shareTypeEnumToSend: String? = ShareTypeEnum.UNKNOWN.name
}
