/*
 * Result of one unsubscription, pairing a nullable index with a success flag. The flag is a
 * non-null Boolean that defaults to false.
 */
package telteria.apps.services.repository.prescriptions.response.processSubscriptions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UnSubscribeModel (
        @Expose
        @SerializedName("index")
        var index: Int?  = null,

        @Expose
        @SerializedName("result")
        var result: Boolean  = false
)
