/*
 * Wraps the JSON "regions" array as a serializable list of Region objects, empty by default.
 */
package telteria.apps.services.repository.patientManagement.response.region

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Regions(
    @SerializedName("regions") var regions: ArrayList<Region> = ArrayList()
) : Serializable
