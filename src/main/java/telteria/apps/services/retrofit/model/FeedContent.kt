/*
 * Holds one feed entry from JSON, with an id, a body text, a source and a TickerMedia. The JSON
 * key media is mapped to the tickerMedia property.
 */
package telteria.apps.services.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FeedContent(
        @Expose
        @SerializedName("id")
        var id: String? = null,
        @Expose
        @SerializedName("body")
        var body: String? = null,
        @Expose
        @SerializedName("source")
        var source: String? = null,
        @Expose
        @SerializedName("media")
        var tickerMedia: TickerMedia? = null
) : Serializable
