/*
 * Keeps the ArrayList<UserSession> element type available to Gson at runtime.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.UserSession

class UserSessionListType: TypeToken<ArrayList<UserSession>>()
