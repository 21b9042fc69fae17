/*
 * Response wrapper for a list of consultation templates under the data key, starting as an empty
 * list.
 */
package telteria.apps.services.repository.library.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import telteria.apps.services.models.response.ConsultationTemplate

class ConsultationTemplates {

    @SerializedName("data")
    @Expose
    var data: ArrayList<ConsultationTemplate> = ArrayList()

}
