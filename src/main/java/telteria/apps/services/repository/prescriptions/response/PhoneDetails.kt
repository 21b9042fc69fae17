/*
 * Splits a phone into extension and number strings read from "phone_ext" and "phone_number"; each
 * stays empty when its key is absent.
 */
package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PhoneDetails(@field:Expose
                   @field:SerializedName("phone_ext")
                   var phoneExt: String = "",
                   @field:Expose
                   @field:SerializedName("phone_number")
                   var phoneNumber: String = "") : Serializable
