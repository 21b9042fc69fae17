/*
 * Lets Gson deserialize JSON as ArrayList<FlavorVideo>, which IntroVideoListType also captures.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.retrofit.model.FlavorVideo

class OutroVideoListType: TypeToken<ArrayList<FlavorVideo>>()
