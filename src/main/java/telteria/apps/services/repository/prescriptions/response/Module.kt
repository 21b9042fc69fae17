/*
 * Maps one module item with its media and an optional Options block; every field has a default, so
 * missing keys keep it.
 */
package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.SerializedName

import telteria.apps.services.repository.pharma.model.response.Media

/**
 * Note the crossover: "english_title" fills title, while "title" fills titleAr; is_favored arrives
 * as a string.
 */
class Module(@field:SerializedName("id")
             var id: String? = null,
             @field:SerializedName("is_favored")
             var isFavored: String? = null,
             @field:SerializedName("parent_id")
             var parentId: String? = null,
             @field:SerializedName("english_title")
             var title: String = "",
             @field:SerializedName("title")
             var titleAr: String = "",
             @field:SerializedName("description")
             var description: String? = null,
             @field:SerializedName("media")
             var media: Media? = null,
             @field:SerializedName("options")
             var options: Options? = null)
