/*
 * Keeps the ArrayList<LikeModel> element type available to Gson at runtime.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.LikeModel

class LikeModelListType: TypeToken<ArrayList<LikeModel>>()
