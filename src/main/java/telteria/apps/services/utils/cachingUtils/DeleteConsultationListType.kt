/*
 * Lets Gson turn stored JSON into ArrayList<LocalConsultation> with its element type kept.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.localConsltation.LocalConsultation

class DeleteConsultationListType: TypeToken<ArrayList<LocalConsultation>>()
