/*
 * Keeps the ArrayList<AdsItemModel> element type so Gson returns typed items.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.models.AdsItemModel

class DownloadedVideosListType: TypeToken<ArrayList<AdsItemModel>>()
