/*
 * Lets Gson deserialize a JSON array as ArrayList<IndividualUser> with typed entries.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.IndividualUser

class IndividualUserListType: TypeToken<ArrayList<IndividualUser>>()
