/*
 * Lets Gson restore a JSON array into ArrayList<AdsSlotsResponse> with typed elements.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.response.AdsSlotsResponse

class AdsSlotsResponseListType: TypeToken<ArrayList<AdsSlotsResponse>>()
