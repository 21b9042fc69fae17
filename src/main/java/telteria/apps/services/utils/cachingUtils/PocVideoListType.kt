/*
 * Captures ArrayList<SlotsResponse> so Gson restores each element as a typed object.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.response.SlotsResponse

class PocVideoListType: TypeToken<ArrayList<SlotsResponse>>()
