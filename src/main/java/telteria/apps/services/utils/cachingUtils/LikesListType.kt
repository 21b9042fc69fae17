/*
 * Lets Gson return ArrayList<Module>, the same type that several other tokens here capture.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.Module

class LikesListType: TypeToken<ArrayList<Module>>()
