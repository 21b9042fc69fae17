/*
 * Serializable list of Criteria that Gson reads and writes under "criteria", empty by default.
 */
package telteria.apps.services.repository.sharing.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FilterCriteria(
    @SerializedName("criteria")
    var arrayOfCriteria: ArrayList<Criteria> = arrayListOf()
) : Serializable
