/*
 * Validates phone numbers with libphonenumber and emails with Android's Patterns. The phone check
 * returns the number's national digits or null rather than a boolean.
 */
package net.telteria.doctorapp.utils

import android.util.Patterns
import com.google.i18n.phonenumbers.PhoneNumberUtil

object ValidationUtils {

    fun isValidPhoneNumber(target:String?,defaultRegion: String): String? {
        var internationalPhoneNumber:String? = ""
        val phoneUtil = PhoneNumberUtil.getInstance()
        try{
            val phoneNumber = phoneUtil.parse(target, defaultRegion)
            val isValidNumber = phoneUtil.isValidNumber(phoneNumber)
            phoneNumber.nationalNumber

            // A valid parse gives only the national digits, without the country code; for example,
            // "+1 650 253 0000" becomes "6502530000".
            if (isValidNumber) {
                internationalPhoneNumber = (phoneNumber.nationalNumber.toString())
            }else if(!isValidNumber){
                internationalPhoneNumber = null
            }
        }catch(e:Exception){
            e.printStackTrace()
            // Reached only when parsing throws: null, empty, or fewer than 3 or more than 16
            // characters gives null. Input that passes this and the pattern check keeps the
            // initial empty value.
            if (target == null || target.isEmpty() || target.length < 3 || target.length > 16) {
                internationalPhoneNumber = null
            } else if (!Patterns.PHONE.matcher(target).matches()) {
                internationalPhoneNumber = null
            }
        }
        return internationalPhoneNumber
    }

    fun emailValdition(email: String):Boolean{
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

}
