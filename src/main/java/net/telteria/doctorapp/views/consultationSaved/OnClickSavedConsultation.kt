/*
 * Callback for deleting a consultation template or opening more options on it; each method
 * receives the template concerned.
 */
package net.telteria.doctorapp.views.consultationSaved

import telteria.apps.services.models.response.ConsultationTemplate

interface OnClickSavedConsultation {
    fun delete(localConsultation: ConsultationTemplate)
    fun moreOptions(localConsultation: ConsultationTemplate)
}
