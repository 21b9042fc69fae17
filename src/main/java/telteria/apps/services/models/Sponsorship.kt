/*
 * Gson-mapped sponsorship record whose brand and advertiser are both parsed as NewAds objects.
 */
package telteria.apps.services.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import telteria.apps.services.repository.pharma.model.response.NewAds

/**
 * All parameters have defaults, so Kotlin generates a no-argument constructor, and fields missing
 * from the JSON keep id 0 and is_read false.
 */
class Sponsorship (
        @SerializedName("id")
        var id : Int = 0,

        @SerializedName("type")
        var type : String? = null,

        @SerializedName("brand")
        var brand : NewAds? = null,

        @SerializedName("advertiser")
        var advertiser : NewAds? = null,

        @SerializedName("is_read")
        var is_read : Boolean =false
):Serializable{


}
