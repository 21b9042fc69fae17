/*
 * Category details nested in each subscription record: an id, a parent id and two titles. Only
 * parent_id is nullable; id, title and english_title are non-null Strings.
 */
package telteria.apps.services.repository.prescriptions.response.subscribe2CategoryResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryEntity (
        @Expose
        @SerializedName("id")
        var id: String,

        @Expose
        @SerializedName("parent_id")
        var parent_id: String?,

        @Expose
        @SerializedName("title")
        var title: String,

        @Expose
        @SerializedName("english_title")
        var english_title: String
)
