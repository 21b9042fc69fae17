/*
 * Holds the "modules" and "conditions" lists from a human body response, both as Module items.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.SerializedName
import telteria.apps.services.models.Module

class HumanBodyResponse(
    @SerializedName("modules")
    val modules: ArrayList<Module>,
    @SerializedName("conditions")
    val conditions: ArrayList<Module>
)
