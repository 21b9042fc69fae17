/*
 * Wraps the list of instruction sections under the JSON key "data".
 */
package telteria.apps.services.retrofit.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class InstructionsResponse(@SerializedName("data") var result: ArrayList<InstructionsContent>? = null)
