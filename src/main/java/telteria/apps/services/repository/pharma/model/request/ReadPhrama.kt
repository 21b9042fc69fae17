/*
 * Wraps a list of PharmaReadRequest items under the JSON key data, starting empty.
 */
package telteria.apps.services.repository.pharma.model.request

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ReadPhrama(
    @SerializedName("data")
    var data: ArrayList<PharmaReadRequest> = arrayListOf()
) : Serializable{}
