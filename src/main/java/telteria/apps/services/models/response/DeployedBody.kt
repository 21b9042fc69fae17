/*
 * Request body for reporting a deployment, with the reporter and a comment that defaults to
 * "Deployment Done".
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeployedBody(
    @Expose
    @SerializedName("reported_by")
    var reportedBy: String = "",
    @Expose
    @SerializedName("comment")
    var comment: String = "Deployment Done"
)
