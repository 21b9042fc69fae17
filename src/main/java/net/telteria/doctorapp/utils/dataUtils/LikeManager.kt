/*
 * Tracks like and unlike state per module id in an in-memory map, merging a backend value with a
 * pending local value, and persists it through SharedPreferencesUtils. fillHashMap loads the map
 * from the cache. setLikedLocally records user toggles, getLocalDataByTag collects the pending
 * ones and updateTheFollowing marks them synced once sent. handleNewListOfFavorite rebuilds the
 * map from a fetched favorites list. setLikedLocally, updateTheFollowing and
 * handleNewListOfFavorite each save a copy of the map in the background, and getModulesFromLike
 * maps like models back to cached modules.
 */
package net.telteria.doctorapp.utils.dataUtils

import android.content.Context
import telteria.apps.services.models.LikeModel
import telteria.apps.services.models.Module
import telteria.apps.services.models.enums.ScreenTitle
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import org.jetbrains.anko.doAsync
import org.koin.core.KoinComponent
import org.koin.core.inject

class LikeManager : KoinComponent {
    private val sharedPreferencesUtils: SharedPreferencesUtils by inject()


    /**
     * Keyed by moduleId; localValue "1" or "0" is a pending user choice and "" means nothing is
     * pending, so the backend value decides.
     */
    private var likesHashMap = HashMap<String, LikeModel>()

    companion object {

        var instance: LikeManager? = null

        fun initializeLikeManager() {
            instance = LikeManager()
        }

        const val LOCAL_LIKES_VALUE = "1"
        const val LOCAL_UNLIKES_VALUE = "0"
    }

    /**
     * Throws IllegalStateException until initializeLikeManager has assigned the companion
     * instance.
     */
    fun getInstance(): LikeManager {
        if (instance == null) {
            throw IllegalStateException("Shared Preferences is not initialized")
        }
        return instance as LikeManager
    }

    /**
     * Precedence is: local "1" wins, then module.isFavored unless local is "0", then backend "1"
     * counts only with no pending local value. Example: local "", backend "1" gives true; local
     * "0" with a favored module falls to the last branch and gives false because localValue is not
     * "".
     */
    fun isLiked(moduleId: String,module: Module?=null): Boolean {
        if (likesHashMap[moduleId] != null)
            if (likesHashMap[moduleId]!!.localValue == LOCAL_LIKES_VALUE) {
                return true
            } else if (module?.isFavored == true && likesHashMap[moduleId]!!.localValue != LOCAL_UNLIKES_VALUE)
                return true
            else {
                return likesHashMap[moduleId]!!.backendValue == LOCAL_LIKES_VALUE &&
                        likesHashMap[moduleId]!!.localValue == ""
            }
        else if (module?.isFavored == true)
            return true
        return false
    }

    fun fillHashMap(context: Context) {
        val cachedLikedModules = sharedPreferencesUtils.getLikeModels()
        likesHashMap = HashMap<String, LikeModel>()
        cachedLikedModules.forEach { likeModel ->
            if (((likeModel.backendValue != "0" && likeModel.backendValue != "" && likeModel.backendValue != null)) || (likeModel.localValue != "" && likeModel.localValue != "0"))
                likesHashMap[likeModel.moduleId] = likeModel
        }

    }

    fun setLikedLocally(futureValue: Boolean, module: Module, context: Context) {
        // A new entry takes its backendValue from module.isFavored so isLiked can fall back to it
        // once the local value is cleared.
        if (likesHashMap[module.id!!] == null) {
            val likeModel = LikeModel()
            likeModel.moduleId = module.id!!
            likeModel.backendValue = if (module.isFavored == true) "1" else "0"
            likeModel.localValue = if (futureValue) LOCAL_LIKES_VALUE else LOCAL_UNLIKES_VALUE
            likeModel.isSynced = false
            likeModel.moduleName = module.title
            likesHashMap[module.id!!] = likeModel
        } else {
            likesHashMap[module.id!!]!!.localValue = if (futureValue) LOCAL_LIKES_VALUE else LOCAL_UNLIKES_VALUE
            likesHashMap[module.id!!]!!.isSynced = false
        }
        fillCachingFromMap(context)
    }


    private fun fillCachingFromMap(context: Context) {
        // The values are copied into a list on the calling thread so the background save does not
        // iterate the live map while other calls change it.
        val snapshot = ArrayList<LikeModel>(likesHashMap.values)
        doAsync {
            if (likesHashMap != null) {
                val likeModels = ArrayList<LikeModel>()
                for (likeModel in snapshot) {
                    likeModels.add(likeModel)
                }
                sharedPreferencesUtils.saveLikeModels(likeModels)
            }
        }
    }

    /**
     * Tag "1" returns pending likes and "0" pending unlikes; any other tag gives an empty list.
     */
    fun getLocalDataByTag(tag: String): List<LikeModel> {
        val listOfModulesToBeExecuted = ArrayList<LikeModel>()


        for (likeModel in likesHashMap) {
            if (tag == LOCAL_LIKES_VALUE && likeModel.value.localValue == LOCAL_LIKES_VALUE)
                listOfModulesToBeExecuted.add(likeModel.value)
            else if (tag == LOCAL_UNLIKES_VALUE && likeModel.value.localValue == LOCAL_UNLIKES_VALUE)
                listOfModulesToBeExecuted.add(likeModel.value)
        }


        return listOfModulesToBeExecuted
    }

    /**
     * Applies a server result: backendValue becomes isSelected, the pending local value is cleared
     * and the entry is marked synced; ids missing from the map are skipped by the safe calls.
     */
    fun updateTheFollowing(context: Context, dataToBeSendToBe: ArrayList<LikeModel>, isSelected: Boolean) {


        for (likeModel in dataToBeSendToBe) {
            likesHashMap[likeModel.moduleId]?.backendValue = if (isSelected) LOCAL_LIKES_VALUE else LOCAL_UNLIKES_VALUE
            likesHashMap[likeModel.moduleId]?.localValue = ""
            likesHashMap[likeModel.moduleId]?.isSynced = true
        }

        fillCachingFromMap(context)
    }

    /**
     * Entries with a pending local value survive; fetched modules are added as backend "1" only
     * where no pending entry exists, and all other previous entries are discarded.
     */
    fun handleNewListOfFavorite(context: Context, newFetchedBEList: ArrayList<Module>) {
        val dataToBeSaved = HashMap<String, LikeModel>()

        for (likeModel in likesHashMap.values) {
            if (likeModel.localValue != null && likeModel.localValue != "") {
                dataToBeSaved[likeModel.moduleId] = likeModel
            }
        }

        for (module in newFetchedBEList) {

            val likeModel = LikeModel()
            likeModel.moduleId = module.id!!
            likeModel.backendValue = "1"
            likeModel.localValue = ""
            likeModel.isSynced = false
            likeModel.moduleName = module.title
            if (likeModel.backendValue != "0" && dataToBeSaved[likeModel.moduleId] == null) {
                dataToBeSaved[likeModel.moduleId] = likeModel
            }
        }

        likesHashMap.clear()
        likesHashMap.putAll(dataToBeSaved)
        fillCachingFromMap(context)


    }

    /**
     * Synced entries are gathered first and removed afterwards, because removing from a HashMap
     * while iterating its values throws ConcurrentModificationException. The cache is not
     * rewritten here.
     */
    fun cleanSyncedModules() {
        val synced = ArrayList<LikeModel>()
        for (likeModel in likesHashMap.values)
            try {
                if (likeModel.isSynced == true)
                    synced.add(likeModel)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        for (likeModel in synced) {
            likesHashMap.remove(likeModel.moduleId)
        }
    }

    fun getLikedModel(): ArrayList<LikeModel> {
        val listOfLikedModels = ArrayList<LikeModel>()
        for (likeModel in likesHashMap.values)
            try {
                // No module is passed, so only the stored local and backend values decide.
                if (isLiked(likeModel.moduleId))
                    listOfLikedModels.add(likeModel)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        return listOfLikedModels
    }

    /**
     * Returns cached anatomy modules followed by conditions modules, keeping each one that is
     * favored or whose id appears in the given list.
     */
    fun getModulesFromLike(listToBeFetchedFromTheCaching: ArrayList<LikeModel>): ArrayList<Module> {
        val anatomyModules =
            sharedPreferencesUtils.getCachedUserModulesByTag(ScreenTitle.ANATOMY.sectionKey)
        val conditionsModules =
            sharedPreferencesUtils.getCachedUserModulesByTag(ScreenTitle.CONDITIONS.sectionKey)

        val resultList = ArrayList<Module>()

        val anatomyBEFavorites = anatomyModules.filter {
            it.isFavored == true
        }

        val conditionsBEFavorites = conditionsModules.filter {
            it.isFavored == true
        }

        for (module in anatomyModules) {
            val localFav =
                listToBeFetchedFromTheCaching.firstOrNull { it.moduleId == module.id }

            if (localFav != null || module.isFavored == true) {
                resultList.add(module)
            }
        }
        for (module in conditionsModules) {
            val localFav =
                listToBeFetchedFromTheCaching.firstOrNull { it.moduleId == module.id }

            if (localFav != null || module.isFavored == true) {
                resultList.add(module)
            }
        }
        return resultList
    }
}
