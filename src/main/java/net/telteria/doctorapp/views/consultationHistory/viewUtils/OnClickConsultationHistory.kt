/*
 * Row actions for the history list, each receiving the tapped row's consultation.
 */
package net.telteria.doctorapp.views.consultationHistory.viewUtils

import telteria.apps.services.models.localConsltation.LocalConsultation

interface  OnClickConsultationHistory {
	fun retry(localConsultation: LocalConsultation)
	fun delete(localConsultation: LocalConsultation)
}
