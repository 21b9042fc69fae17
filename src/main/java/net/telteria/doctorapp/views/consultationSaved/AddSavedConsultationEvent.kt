/*
 * Marker event with no data, posted after a consultation template saves.
 */
package net.telteria.doctorapp.views.consultationSaved

class AddSavedConsultationEvent()
