/*
 * Keeps the ArrayList<LocalConsultation> generic type so Gson can deserialize typed elements.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.localConsltation.LocalConsultation

class UpdateConsultationStatusListType: TypeToken<ArrayList<LocalConsultation>>()
