/*
 * Keeps the ArrayList<Fillers> element type available to Gson at runtime.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.response.Fillers

class FillersListType: TypeToken<ArrayList<Fillers>>()
