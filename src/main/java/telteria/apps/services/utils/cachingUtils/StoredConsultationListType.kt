/*
 * Captures ArrayList<LocalConsultation> for Gson, the same shape as the other consultation-list
 * tokens.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.localConsltation.LocalConsultation

class StoredConsultationListType: TypeToken<ArrayList<LocalConsultation>>()
