/*
 * Captures ArrayList<ConsultationTemplate> for Gson, the same shape as the other template-list
 * tokens.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.response.ConsultationTemplate

class DeleteFromSavedConsultationListType: TypeToken<ArrayList<ConsultationTemplate>>()
