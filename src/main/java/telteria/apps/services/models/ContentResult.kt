/*
 * Holds one content item that Gson fills from the JSON keys in its annotations, with more items of
 * the same type nested under content_class_topic. It also has plain mutable fields with no
 * serialized name, such as selection flags, local read state, view count and parent or
 * subscription info, which callers set after parsing. Its methods build display values from the
 * parsed lists: a deduplicated sponsor list, an ad image URL by index, and count labels in Arabic
 * or English chosen by AppLanguage.
 */
package telteria.apps.services.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.repository.pharma.model.response.Media
import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

/**
 * Java serialization of an instance only succeeds if every non-null nested object, including
 * Sponsorship, Media and ContentVideo, is serializable too.
 */
class ContentResult : Serializable {
    var isSponserClick = false

    @SerializedName("sponsorship")
    var sponsorship: List<Sponsorship>? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("ads")
    var ads: List<ContentAds>? = null

    @SerializedName("id")
    var id: String? = null
    var parentId: String? = null

    var published: String? = null

    /**
     * The private setter means only Gson, which writes fields directly, or this class can change
     * it, and no method here does.
     */
    @SerializedName("contents_count")
    var contentCountValue: Int? = null
        private set

    var isSelected: Boolean = false
    var isPartiallySelected: Boolean = false

    @SerializedName("contents")
    var contents: ArrayList<ContentVideo>? = null

    @SerializedName("media")
    var media: Media? = null

    @SerializedName("image")
    var image: Media? = null

    @SerializedName("title")
    var title: String = ""

    @SerializedName("friendly_title")
    var friendlyTitle: String = ""

    @SerializedName("description")
    var description: String = ""

    @SerializedName("is_by_pharma")
    var isByPharma: Boolean? = null

    @SerializedName("content_class_topic_count")
    var contentTopicCount: Int? = null
        private set

    @SerializedName("content_class_topic")
    var albumContent: java.util.ArrayList<ContentResult>? = null
    var isByPocUser = false

    @SerializedName("has_poc_content")
    var isPocLibrary: Boolean? = false

    @SerializedName("updated_by_poc")
    var updatedByPoc: Boolean? = false

    @SerializedName("has_sponsorship")
    var hasSponsorship : Boolean? = false

    @SerializedName("unread_sponsorship_count")
    var unreadSponsorshipCount: Int? = 0

    @SerializedName("is_read")
    var isRead: Boolean? = false

    var viewCount: Int = 0

    var itemIsReadLocaly: Boolean = false

    var albumCount: String? = ""

    var subscriptionId: String = ""

    var createfrom: String = ""

    var parentTitle:String = ""

    fun isCategorySelected():Boolean{
         // Returns true once any nested entry is selected, and false when albumContent is null.
         return this.albumContent?.filter{it.isSelected}?.isNotEmpty() ?: false
    }

    /**
     * Returns one entry per brand id (per advertiser id for an entry without a brand): the brand
     * when it is marked default, otherwise the advertiser. Never returns null, and any exception
     * yields an empty list.
     */
    fun getListOfSponsorship(): List<NewAds>{
        var listOfSponsorship: List<NewAds>? = null
        try {
            val listResponse: List<Sponsorship>? = sponsorship?.distinctBy {
                // Advertiser keys get a text prefix so they cannot collide with brand ids, and all
                // entries with neither a brand nor an advertiser share the key "advertiser null".
                it.brand?.id ?: "advertiser ${it.advertiser?.id}"
            }
            listOfSponsorship = listResponse?.map{
                if(it.brand != null){
                    if(it.brand!!.is_default){
                        it.brand!!
                    }else{
                        // If the advertiser is missing, !! throws, and the catch replaces the
                        // whole result with an empty list instead of skipping that entry.
                        it.advertiser!!
                    }
                }else{
                    it.advertiser!!
                }
            }
            if(listOfSponsorship == null){
                listOfSponsorship = ArrayList()
            }

        }catch (e: Exception){
            e.printStackTrace()
            listOfSponsorship = ArrayList()
        }
        return listOfSponsorship!!
    }

    fun getAdsImage( position: Int ): String {
        var url = ""
        // Expects a non-negative position; a null list, a position at or past the size, or an ad
        // without media gives an empty string.
        if( ads!=null && ads!!.size > position && ads!!.get(position).media!=null ) {
            url = ads!!.get(position).media!!.getImage()
        }
        return url
    }

    fun getAlbumsCount( appLanguage: AppLanguage): String{
        try {
            // Both languages follow the same rules: no topics gives the zero label when viewCount
            // is 0 and a gallery label otherwise, 1–2 topics use the singular word and 3 or more
            // the plural, so 5 English topics give " (5) topics".
            return if(appLanguage == AppLanguage.ARABIC) {
                if(albumContent == null || albumContent!!.size == 0 || albumContent!!.isEmpty()) {
                if (viewCount == 0) {
                    " (0) البوم"
                } else {
                    " مكتبتي"
                }
            }else if(albumContent!!.size < 3){
                " (" + (albumContent!!.size) + ") موضوع"
            }else{
                " (" + (albumContent!!.size) + ") مواضيع"
            }

        }
        else{
            if(albumContent == null || albumContent!!.size == 0 || albumContent!!.isEmpty()){
                if(viewCount == 0){
                    " (0) album "
                }else{
                    " My Gallery"
                }
            }else if(albumContent!!.size < 3){
                " ("+ (albumContent!!.size) +") topic"
            }else{
                " ("+ (albumContent!!.size) +") topics"
            }

        }
        }catch (e: Exception){
            // Any exception gives an empty label instead of failing the caller.
            e.printStackTrace()
            return ""
        }
    }

    fun getTitle(appLanguage: AppLanguage): String{
        return title ?: friendlyTitle
    }

fun getVideoCount( appLanguage: AppLanguage): String{
    return if(appLanguage == AppLanguage.ARABIC) {
        val count = contents?.size ?: 0
        val size = count
        // In Arabic, counts 1–2 and the hundreds up to 1000 use one word form and 3–10 use
        // another; every other count, including 0 and 11, takes the first form.
        if ((size in 1..2) || size == 100 || size == 200 || size == 300
            || size == 400 || size == 500 || size == 600
            || size == 700 || size == 800 || size == 900 || size == 1000) {

            " ("+ count +") فيديو"
        } else if (size in 3..10) {
            " ("+ count +") فيديوهات"
        }else{
            " ("+ count +") فيديو"
        }

    }
    else{
        // Null or empty gives " (0) video ", one gives "(1) video" and three gives " (3) videos".
        if(contents == null || contents!!.isEmpty()){
            " (0) video "
        }else if(contents!!.size < 2){
            "(" + contents!!.size + ") video"
        }else{
            " ("+ contents!!.size +") videos"
        }

    }
    }
}
