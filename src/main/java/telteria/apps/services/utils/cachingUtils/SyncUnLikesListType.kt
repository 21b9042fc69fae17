/*
 * Lets Gson deserialize a JSON array as ArrayList<FavoriteModel> with typed entries.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.FavoriteModel

class SyncUnLikesListType: TypeToken<ArrayList<FavoriteModel>>()
