/*
 * Holds one advertisement record mapped from JSON by Gson, linking its advertiser, attachment,
 * album, brand, video and action with plain text and flag fields. Every constructor parameter has
 * a default, so Gson or a caller can build an instance from any subset of values.
 */
package telteria.apps.services.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.repository.pharma.model.response.AttachmentContent
import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.repository.prescriptions.response.pharma.Brand
import telteria.apps.services.retrofit.model.ContentVideo

class Ad (
    @SerializedName("advertiser")
    var advertiser: NewAds?=null,

    @SerializedName( "attachment")
    var attachment: AttachmentContent?=null,

    @Expose
    @SerializedName("album")
    var album:NotificationAlbum? =null,

    @SerializedName("brand")
    var brand: Brand? =null,

    @SerializedName("id")
    var id: String? =null,

    @SerializedName("name")
    var name: String? =null,

    @SerializedName("video")
    var video: ContentVideo?=null,

    @SerializedName("generic_name")
    var generic_name: String? =null,

    @SerializedName("resource_type")
    var resource_type: String? =null,

    @SerializedName("type")
    var type: String? =null,


    @SerializedName("weight")
    var weight: String? =null,

    @SerializedName("advertiser_has_advertisment")
    var advertiser_has_advertisment:Boolean = false ,

    @SerializedName("with_message")
    var withMessage:Boolean = false ,


    @SerializedName("action")
    var action: Action? = null


): Serializable
