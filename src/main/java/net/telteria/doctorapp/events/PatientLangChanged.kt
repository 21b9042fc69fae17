/*
 * Carries selectedLanguage as a mutable string that starts empty until assigned.
 */
package net.telteria.doctorapp.events

class PatientLangChanged {
    var selectedLanguage = ""
}
