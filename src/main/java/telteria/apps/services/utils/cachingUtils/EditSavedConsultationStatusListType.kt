/*
 * Gives Gson ArrayList<LocalConsultation> as a runtime type, since erasure drops the element type.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.localConsltation.LocalConsultation

class EditSavedConsultationStatusListType: TypeToken<ArrayList<LocalConsultation>>()
