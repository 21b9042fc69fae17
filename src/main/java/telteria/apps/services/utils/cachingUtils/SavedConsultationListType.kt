/*
 * Lets Gson rebuild ArrayList<ConsultationTemplate> from JSON with the generic element type kept.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.response.ConsultationTemplate

class SavedConsultationListType: TypeToken<ArrayList<ConsultationTemplate>>()
