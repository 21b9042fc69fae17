/*
 * Keeps HashMap<String, SharedItemModel> for Gson so each map value comes back typed.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.SharedItemModel

class CartToSharedPreferencesMapType: TypeToken<HashMap<String, SharedItemModel>>()
