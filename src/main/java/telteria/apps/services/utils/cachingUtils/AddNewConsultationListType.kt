/*
 * Gives Gson the full ArrayList<ConsultationTemplate> type, which type erasure would otherwise
 * hide.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.response.ConsultationTemplate

class AddNewConsultationListType: TypeToken<ArrayList<ConsultationTemplate>>()
