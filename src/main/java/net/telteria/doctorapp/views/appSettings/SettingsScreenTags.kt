/*
 * Enum constants that identify the settings screen entries; they take no constructor parameters.
 */
package net.telteria.doctorapp.views.appSettings

enum class SettingsScreenTags() {
    WIFI , LANGUAGE , NOISE_DETECTOR ,LOGOUT , BRIGHTNESS ,PINCODE , CHANGEPINCODE,
    DEFAULT_PAIENT_SEETING , DEFAULT_DOCTOR_SEETING , EDUCATION_IMAGE_STATUS , SAVEDCONSULTATONS
}
