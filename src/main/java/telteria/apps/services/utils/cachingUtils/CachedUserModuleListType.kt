/*
 * Lets Gson rebuild cached JSON as ArrayList<Module> instead of untyped maps.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.Module

class CachedUserModuleListType: TypeToken<ArrayList<Module>>()
