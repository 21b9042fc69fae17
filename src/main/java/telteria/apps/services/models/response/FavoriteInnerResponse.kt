/*
 * Carries the "categories" list of Module items inside a favorites response.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.SerializedName
import telteria.apps.services.models.Module

class FavoriteInnerResponse(
    @SerializedName("categories")
    val categories: ArrayList<Module>
)
