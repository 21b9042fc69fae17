/*
 * Top of the user categories response: Gson maps the "_embedded" object into CategoriesEmbedded,
 * whose list holds the subscription records.
 */
package telteria.apps.services.repository.prescriptions.response.subscribe2CategoryResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserCategoriesResponse (
        @Expose
        @SerializedName("_embedded")
        var categoriesEmbedded: CategoriesEmbedded
)
