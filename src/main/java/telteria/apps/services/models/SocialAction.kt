/*
 * Gson- and Java-serializable record of one social action on a resource.
 */
package telteria.apps.services.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Gson can use the no-argument constructor: strings start empty
 * and value starts at 1.
 */
class SocialAction(
        @SerializedName("resource_id")
        var resourceId: String="",

        @SerializedName("resource_type")
        var resourceType: String = "",

        @SerializedName("type")
        var type:String = "",

        @SerializedName("value")
        var value:Int = 1
):Serializable
