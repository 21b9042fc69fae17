/*
 * Gson request body that sends a list of entity ids under "entityIds".
 */
package telteria.apps.services.models.params

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FavoriteParams(
        @Expose
        @SerializedName("entityIds")
        var entityIds: ArrayList<String> = arrayListOf()
)
