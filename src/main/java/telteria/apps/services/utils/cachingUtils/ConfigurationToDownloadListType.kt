/*
 * Captures ArrayList<Pair<String, String>> so Gson restores each element as a typed Pair.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken

class ConfigurationToDownloadListType: TypeToken<ArrayList<Pair<String, String>>>()
