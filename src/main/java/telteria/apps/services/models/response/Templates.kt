/*
 * Gson model grouping the template lists: screenshots, ads, content classes, topics, topic videos
 * and galleries.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.ScreenShotModel
import telteria.apps.services.retrofit.model.ContentVideo

class Templates {
    /**
     * Every list starts empty, so through the no-argument constructor a key absent from the JSON
     * leaves an empty list rather than null.
     */
    @SerializedName("screenshots")
    @Expose
    var screenshots: ArrayList<ScreenShotModel>? = arrayListOf()

    @SerializedName("ads")
    @Expose
    var ads: ArrayList<ContentVideo>? = arrayListOf()


    @SerializedName("content_classes")
    @Expose
    var contentClasses: ArrayList<ContentResult>? = arrayListOf()

    @SerializedName("topics")
    @Expose
    var topics: ArrayList<ContentResult>? = arrayListOf()

    @SerializedName("topic_videos")
    @Expose
    var topicVideos: ArrayList<ContentVideo>? = arrayListOf()

    @SerializedName("my_galleries")
    @Expose
    var myGalleries: ArrayList<ContentVideo>? = arrayListOf()
}
