/*
 * Carries a mutable patientId string that stays empty until a caller sets it.
 */
package net.telteria.doctorapp.events

class UpdateNewConsultation {
    var patientId = ""
}
