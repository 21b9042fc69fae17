/*
 * Keeps the ArrayList<Module> element type available to Gson during deserialization.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.Module

class OfflineUnLikesListType: TypeToken<ArrayList<Module>>()
