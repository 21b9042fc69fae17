/*
 * Gives Gson the ArrayList<LocalConsultation> runtime type so elements come back typed.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.localConsltation.LocalConsultation

class SaveNewConsultationListType: TypeToken<ArrayList<LocalConsultation>>()
