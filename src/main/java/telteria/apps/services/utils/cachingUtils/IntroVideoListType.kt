/*
 * Captures ArrayList<FlavorVideo> for Gson, the same type that OutroVideoListType captures.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.retrofit.model.FlavorVideo

class IntroVideoListType: TypeToken<ArrayList<FlavorVideo>>()
