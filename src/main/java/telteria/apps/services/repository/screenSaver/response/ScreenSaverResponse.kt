/*
 * Gson fills ads from the JSON "data" array, one Ad per element.
 */
package telteria.apps.services.repository.screenSaver.response

import com.google.gson.annotations.SerializedName
import telteria.apps.services.models.Ad

class ScreenSaverResponse(
    @SerializedName("data")
    val ads: ArrayList<Ad>
)
