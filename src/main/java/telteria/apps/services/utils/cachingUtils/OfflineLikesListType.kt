/*
 * Captures ArrayList<Module> so Gson can restore typed modules from stored JSON.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.Module

class OfflineLikesListType: TypeToken<ArrayList<Module>>()
