/*
 * Keeps the generic ArrayList<Ad> type available to Gson at runtime.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.Ad

class CachedUserAdListType: TypeToken<ArrayList<Ad>>()
