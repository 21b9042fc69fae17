/*
 * Holds the list under the "subscribe2category" key; UserCategoriesResponse reads this object from
 * its "_embedded" key.
 */
package telteria.apps.services.repository.prescriptions.response.subscribe2CategoryResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoriesEmbedded (
        @Expose
        @SerializedName("subscribe2category")
        var subscribe2category: ArrayList<Subscribe2CategoryResponseModel>
)
