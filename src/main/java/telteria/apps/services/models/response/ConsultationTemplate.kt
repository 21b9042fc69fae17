/*
 * Holds a consultation template read from JSON and turns its content lists into one map of share
 * entries for sending. getSharedModelForSend goes through the categories, topics, topic videos,
 * galleries, ads and screenshots in that order. It wraps each item in a SharedItemModel tagged
 * with a ShareTypeEnum, then stores the finished map in sharingThings and also returns it. The
 * name helpers pick a display name by language and build two initials from it.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.enums.ShareTypeEnum

class ConsultationTemplate(

    @Expose
    @SerializedName("id")
    var consultationId: String = "",

    @Expose
    @SerializedName("creationDate")
    var creationDate: String = "",

    @Transient
    var sharingThings: HashMap<String, SharedItemModel> = HashMap(),

    @Expose
    @SerializedName("template")
    var template: Templates? = null,

    @Expose
    @SerializedName("generic_name")
    var consultationName: String? = null,

    @Expose
    @SerializedName("name")
    var consultationNameAr: String? = null
) : Serializable {

    // Builds the sharing map from the template's content and stores it in sharingThings

    fun getSharedModelForSend(): HashMap<String, SharedItemModel> {
        // Every group keys by item id; an id that another group already holds gets this group's
        // type in its key, so a topic with id 5 sits beside a category with id 5.
        val mSharingThings: HashMap<String, SharedItemModel> = HashMap()
        // Example: a category with id 5 is stored under "5". A topic with id 5 then finds that key
        // held by TELTERIA_CATEGORY, so it goes under the album type's string form plus "+5". Two
        // items of one type with the same id get the same key, so the later one replaces the
        // earlier.
        fun keyOf(id: Any?, type: ShareTypeEnum) =
            if ((mSharingThings[id.toString()]?.shareTypeEnum ?: type) == type) id.toString() else "$type+$id"

        // Categories run first, so on a clash with a later group they keep the plain id key. The
        // !! is reached only after the null check, and an empty list is skipped.
        if (template?.contentClasses != null && !template?.contentClasses?.isEmpty()!!) {
            template?.contentClasses?.forEach {
                val sharedModel = SharedItemModel()
                // The flags are set on the template's own item objects, so those items stay marked
                // after this call returns.
                it.isSelected = true
                sharedModel.selectedCategory = it
                sharedModel.shareTypeEnum = ShareTypeEnum.TELTERIA_CATEGORY
                mSharingThings[keyOf(it.id, sharedModel.shareTypeEnum)] = sharedModel
            }
        }

        if (template?.topics != null && !template?.topics?.isEmpty()!!) {

            template?.topics?.forEach {
                val sharedModel = SharedItemModel()
                it.isSelected = true
                sharedModel.selectedAlbum = it
                sharedModel.shareTypeEnum = ShareTypeEnum.TELTERIA_ALBUM
                mSharingThings[keyOf(it.id, sharedModel.shareTypeEnum)] = sharedModel
            }
        }


        if (template?.topicVideos != null && !template?.topicVideos?.isEmpty()!!) {

            template?.topicVideos?.forEach {
                val sharedModel = SharedItemModel()
                it.isSelected = true
                // Videos, galleries and ads also get isCheckedLocally and isChecked set, while
                // categories and topics only get isSelected.
                it.isCheckedLocally = true
                it.isChecked = true
                sharedModel.categoryContent = it
                sharedModel.shareTypeEnum = ShareTypeEnum.TELTERIA_VIDEO
                mSharingThings[keyOf(it.id, sharedModel.shareTypeEnum)] = sharedModel
            }
        }

        if (template?.myGalleries != null && !template?.myGalleries?.isEmpty()!!) {

            template?.myGalleries?.forEach {
                val sharedModel = SharedItemModel()
                it.isSelected = true
                it.isCheckedLocally = true
                it.isChecked = true
                sharedModel.categoryContent = it
                sharedModel.shareTypeEnum = ShareTypeEnum.MY_GALLERY
                mSharingThings[keyOf(it.id, sharedModel.shareTypeEnum)] = sharedModel
            }
        }

        if (template?.ads != null && !template?.ads?.isEmpty()!!) {
            template?.ads?.forEach {
                val sharedModel = SharedItemModel()
                it.isSelected = true
                it.isCheckedLocally = true
                it.isChecked = true
                sharedModel.categoryContent = it
                sharedModel.shareTypeEnum = ShareTypeEnum.ADS_VIDEO
                mSharingThings[keyOf(it.id, sharedModel.shareTypeEnum)] = sharedModel
            }
        }

        if (template?.screenshots != null && !template?.screenshots?.isEmpty()!!) {

            template?.screenshots?.forEachIndexed { index, it ->
                val sharedModel = SharedItemModel()
                sharedModel.screenshotModel = it
                // Only the exact string ANATOMY_BOARD_SCREEN_SHOT maps to WHTIE_BOARD_SCREENSHOT,
                // and any other type becomes MODUL_SCREENSHOT. Screenshot items get no selection
                // flags.
                if (it.type == "ANATOMY_BOARD_SCREEN_SHOT") {
                    sharedModel.shareTypeEnum = ShareTypeEnum.WHTIE_BOARD_SCREENSHOT
                } else {
                    sharedModel.shareTypeEnum = ShareTypeEnum.MODUL_SCREENSHOT
                }
                // Screenshots are keyed by the current time in milliseconds plus the type and
                // position, not by an id.
                mSharingThings[System.currentTimeMillis().toString() + "+" + it.type + "+" + index] =
                    sharedModel
            }
        }

        // The new map replaces sharingThings, so entries from an earlier call are dropped, and the
        // caller holds the same map instance as this object.
        sharingThings = mSharingThings
        return sharingThings

    }

    /**
     * For "en" the generic_name value comes first; for any other code the name value comes first.
     * If both are null, the creationDate string is returned, so the result is never null.
     */
    fun getConsultationNameByLanguage(language: String): String {
        if (language == "en")
            return consultationName ?: consultationNameAr ?: creationDate
        return consultationNameAr ?: consultationName ?: creationDate
    }

    fun getShortCutText(language: String): String {
        // The name is split on single spaces. "knee pain review" gives "KR", and the one-word
        // "knee" gives "KK". The last element always exists because split returns at least one,
        // but a trailing space leaves it empty, so "knee " gives just "K".
        val consultationName = getConsultationNameByLanguage(language).split(" ")
        val firstLetter = consultationName[0].take(1).uppercase()
        val secondLetter = consultationName.getOrNull(consultationName.size - 1)?.take(1)?.uppercase()
        return "" + firstLetter + "" + secondLetter
    }

    fun getSharingThingsArray() {}
}
