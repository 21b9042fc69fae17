/*
 * Models one instruction section: a type key, its list of videos and a few view-state fields.
 * getTypeName maps the trimmed type key to a display title, Arabic when the language's local value
 * is "ar" and English otherwise, and falls back to the raw type for unknown keys.
 */
package telteria.apps.services.retrofit.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import telteria.apps.services.utils.localizationUtils.AppLanguage

class InstructionsContent {

    /**
     * Read from the JSON key "videos", not "contents".
     */
    @SerializedName("videos")
    var contents: ArrayList<ContentVideo>? = null

    @SerializedName("type")
    var type: String? = null
    /**
     * forHeader, selectedVideoTitle and showItemsUtils have no JSON names and start as false or an
     * empty string.
     */
    var forHeader: Boolean = false
    var selectedVideoTitle: String? = ""

    var showItemsUtils: Boolean = false

    /**
     * Only the matching uses the trimmed type, so " instructions-gallery " gives "Gallery" in
     * English. Any localValue other than exactly "ar", including "AR", selects English.
     */
    fun getTypeName(language: AppLanguage): String {
        return when (type?.trim()) {
            "instructions-education" -> {
                if (language.localValue == "ar") "المكتبة التثقيفية للمريض"
                else "Patient Education"
            }
            "instructions-patient-cart" -> {
                if (language.localValue == "ar") "سلّة المريض"
                else "Patient Cart"
            }
            "instructions-patients" -> {
                if (language.localValue == "ar") "المرضى"
                else "Patients"
            }
            "instructions-gallery" -> {
                if (language.localValue == "ar") "مكتبتي"
                else "Gallery"
            }
            "instructions-whiteboard" -> {
                if (language.localValue == "ar") " اللوح الأبيض الرقمي"
                else "Whiteboard"
            }
            "instructions-pharma" -> {
                if (language.localValue == "ar") "التحديثات الطبية"
                else "Medical Updates"
            }
            "instructions-demo" -> {
                if (language.localValue == "ar") "العرض التوضيحي"
                else "Demo Tour"
            }
            "instructions-recorder" -> {
                if (language.localValue == "ar") "إضافة إلى المكتبة"
                else "Add to Library"
            }
            "instructions-settings" -> {
                if (language.localValue == "ar") "الإعدادات"
                else "Settings"
            }
            "instructions-profile" -> {
                if (language.localValue == "ar") "البيانات"
                else "Profile"
            }
            "instructions-anatomy" -> {
                if (language.localValue == "ar") "3D المجسم التفصيلي"
                else "3D Anatomy"
            }
            else -> {
                // Returns the untrimmed original, so "custom " stays "custom "; a null type yields
                // the string "null", since toString is defined on a null receiver.
                this.type.toString()
            }
        }
    }
}
