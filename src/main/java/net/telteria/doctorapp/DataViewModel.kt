/*
 * Keeps the anatomy, conditions and favorite module lists for the screens as LiveData, filled
 * either from the shared-preferences cache or from a full data-tree fetch through
 * AnatomyRepository. getDataTree is the central path: a successful fetch rewrites both cached
 * lists, queues thumbnail downloads, posts the results and then raises a badge event on the main
 * thread. The favorite add and remove calls send locally recorded like changes to the server. On
 * success they launch a forced data-tree refresh and mark those likes through LikeManager. The
 * remaining methods build filter items from module tags, select modules by tag and serialise
 * module ids to a JSON string.
 */
package net.telteria.doctorapp

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telteria.apps.services.models.Filter
import telteria.apps.services.models.LikeModel
import telteria.apps.services.models.Module
import telteria.apps.services.models.UpdateBadgeEvent
import telteria.apps.services.models.enums.ScreenTitle
import telteria.apps.services.repository.anatomy.AnatomyRepository
import telteria.apps.services.repository.anatomy.AnatomyTag
import telteria.apps.services.repository.anatomy.SocialActionParams
import telteria.apps.services.repository.anatomy.SocialParam
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.interfaces.RealTimeActionResult
import net.telteria.doctorapp.utils.ContentManager
import net.telteria.doctorapp.utils.dataUtils.LikeManager
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.views.inAppViews.screens.categoryListing.FilterItemModel
import net.telteria.doctorapp.workers.DownloadImagesJobWorker
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent

/**
 * Every background method here launches on Dispatchers.IO with
 * AppExceptionHandler.exceptionHandler in its context, so an uncaught exception inside those
 * coroutines goes to that handler.
 */
class DataViewModel(private val anatomyRepository: AnatomyRepository, private val sharedPreferencesUtils: SharedPreferencesUtils) : ViewModel(), KoinComponent {

    /**
     * Receives cached data from getConditions and fresh or ERROR results from getDataTree, so
     * observers must handle both sources.
     */
    var conditionsList = MutableLiveData<Resource<ArrayList<Module>>>()

    var anatomyList = MutableLiveData<Resource<ArrayList<Module>>>()

    var favoriteList = MutableLiveData<Resource<ArrayList<Module>>>()

    fun getAnatomy(context: Context) {
        // The next line asserts non-null, so this throws if nothing was ever cached under the
        // anatomy key; a data-tree fetch writes that key even when the server list is empty.
        val anatomySyncedModules = sharedPreferencesUtils.getCachedUserModulesByTag(ScreenTitle.ANATOMY.sectionKey)
        // DataSourceType.Local marks this as cached data, unlike the posts in getDataTree, which
        // leave the Resource default.
        anatomyList.postValue(Resource(Status.SUCCESS, orderModules(anatomySyncedModules!!), DataSourceType.Local))
    }

    fun getConditions(context: Context) {
        // Same as getAnatomy but for the conditions section key, with the same non-null
        // requirement on the cache.
        val conditionSyncedModules = sharedPreferencesUtils.getCachedUserModulesByTag(ScreenTitle.CONDITIONS.sectionKey)
        conditionsList.postValue(Resource(Status.SUCCESS, orderModules(conditionSyncedModules!!), DataSourceType.Local))
    }

    fun getAnatomyTags() {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val anatomyTagsResult = anatomyRepository.getAnatomyTags()

            // A failed or empty result leaves any earlier cached tags in place, so getTags keeps
            // using them or falls back to its built-in list.
            if (anatomyTagsResult.status == Status.SUCCESS && anatomyTagsResult.data != null) {
                sharedPreferencesUtils.cacheAnatomyTags(anatomyTagsResult.data as ArrayList<AnatomyTag>)
            }
        }
    }

    fun getDataTree(context: Context, forceCall: Boolean = false, realTimeActionResult: RealTimeActionResult? = null) {

        // isTreeCalled lives in the companion, so it is shared by every instance. It becomes true
        // only after a successful fetch, so calls made while the first fetch is still running each
        // start their own fetch; forceCall skips the check entirely.
        if (!isTreeCalled || forceCall) {
            viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
                val userModulesResult = anatomyRepository.getDataTree()

                // A result that is neither SUCCESS with data nor ERROR posts nothing and never
                // calls the callback.
                if (userModulesResult.status == Status.SUCCESS && userModulesResult.data != null) {

                    sharedPreferencesUtils.setDataFetched(true)

                    isTreeCalled = true

                    // Old sync data and LikeManager's synced modules are cleared before the fresh
                    // lists are written below.
                    sharedPreferencesUtils.cleanSyncData()

                    LikeManager.instance?.cleanSyncedModules()

                    val anatomies = userModulesResult.data!!.modules
                    if (!anatomies.isNullOrEmpty()) {
                        // If the merge returns null, nothing is cached, downloaded or posted for
                        // anatomy in this call.
                        val syncedAnatomy = sharedPreferencesUtils.updateChildrenDependsOnLocal(userModulesResult.data!!.modules)

                        syncedAnatomy?.let { filteredAnatomy ->
                            sharedPreferencesUtils.setCachedUserModulesByTag(ScreenTitle.ANATOMY.sectionKey, filteredAnatomy)
                            // Modules without a thumbnail contribute an empty string, so the list
                            // keeps one entry per module: three modules, one lacking a URL, give
                            // three entries.
                            val imageList = ArrayList(filteredAnatomy.map { module -> module.options?.thumbnailUrl ?: "" })
                            DownloadImagesJobWorker.startWorker(context, imageList, ScreenTitle.ANATOMY.sectionKey)
                            anatomyList.postValue(Resource(Status.SUCCESS, orderModules(filteredAnatomy)))
                        }
                    } else {
                        // An empty or missing anatomy list is cached as an empty list so later
                        // getAnatomy calls find a non-null value; nothing is posted to anatomyList
                        // here.
                        sharedPreferencesUtils.setCachedUserModulesByTag(ScreenTitle.ANATOMY.sectionKey, arrayListOf())
                    }

                    val conditions = userModulesResult.data!!.conditions
                    if (!conditions.isNullOrEmpty()) {
                        val syncedConditions = sharedPreferencesUtils.updateChildrenDependsOnLocal(userModulesResult.data!!.conditions)
                        syncedConditions?.let { filteredConditions ->
                            sharedPreferencesUtils.setCachedUserModulesByTag(ScreenTitle.CONDITIONS.sectionKey, filteredConditions)
                            val imageList = ArrayList(filteredConditions.map { module -> module.options?.thumbnailUrl ?: "" })
                            DownloadImagesJobWorker.startWorker(context, imageList, ScreenTitle.CONDITIONS.sectionKey)
                            conditionsList.postValue(Resource(Status.SUCCESS, orderModules(filteredConditions)))
                        }
                    } else {
                        sharedPreferencesUtils.setCachedUserModulesByTag(ScreenTitle.CONDITIONS.sectionKey, arrayListOf())
                    }

                    // A standalone scope is used rather than viewModelScope, so the badge event
                    // and callback still run if the ViewModel is cleared meanwhile. The EventBus
                    // failure is caught so onSuccess is still reached.
                    CoroutineScope(Dispatchers.Main + AppExceptionHandler.exceptionHandler).launch {
                        try {
                            EventBus.getDefault().post(UpdateBadgeEvent())
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        realTimeActionResult?.onSuccess()
                    }
                } else if (userModulesResult.status == Status.ERROR) {
                    CoroutineScope(Dispatchers.Main + AppExceptionHandler.exceptionHandler).launch {
                        // One fetch fills both lists, so a single failure is posted to both.
                        conditionsList.postValue(Resource(Status.ERROR, message = userModulesResult.message, error = userModulesResult.error))
                        anatomyList.postValue(Resource(Status.ERROR, message = userModulesResult.message, error = userModulesResult.error))
                        realTimeActionResult?.onFail()
                    }
                }
            }
        }

    }

    var isAddedToFavorite: MutableLiveData<Resource<Pair<Module, Int>>> = MutableLiveData()
    /**
     * Pushes likes recorded locally under tag "1" that are not yet synced, then refreshes the tree
     * and marks them as synced through LikeManager.
     */
    fun addToFavorite(context: Context) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val syncedFavorites: List<LikeModel> = try {
                // Any exception, including a missing LikeManager instance, yields an empty list,
                // and then no request is sent.
                LikeManager.instance!!.getLocalDataByTag("1")
            } catch (ex: Exception) {
                ex.printStackTrace()
                arrayListOf()
            }

            val removeSyncedItems = arrayListOf<LikeModel>()
            syncedFavorites.forEach {
                it.run {
                    // The labelled return acts as continue. For three likes with isSynced true,
                    // null and false, the last two are kept.
                    if (isSynced == true) return@forEach
                    removeSyncedItems.add(this)
                }
            }

            if (!removeSyncedItems.isNullOrEmpty()) {
                // The request is built from the unsynced subset only, and it is the list marked
                // afterwards.
                val socialActionParams = getFavoriteSocialActionParams(removeSyncedItems)
                socialActionParams?.run {
                    val addToFavoritesResponse = anatomyRepository.addToFavorite(this)
                    if (addToFavoritesResponse.status == Status.SUCCESS && addToFavoritesResponse.data != null) {
                        // The forced refresh is only launched, not awaited, so updateTheFollowing
                        // below runs without waiting for the new tree; the callbacks do nothing.
                        getDataTree(context, true, object : RealTimeActionResult {
                            override fun onFail() {
                            }
                            override fun onSuccess() {
                            }
                        })
                        LikeManager.instance!!.updateTheFollowing(context, removeSyncedItems, true)
                    } else {
                        // Only failures are posted to isAddedToFavorite; a successful add posts
                        // nothing to it.
                        isAddedToFavorite.postValue(Resource(Status.ERROR, message = addToFavoritesResponse.message, error = addToFavoritesResponse.error))
                    }
                }
            }
        }
    }

    /**
     * Turns each like into one favorite social action; two likes give a request with two entries.
     */
    private fun getFavoriteSocialActionParams(localFavorites: List<LikeModel>): SocialActionParams? {

        // Returns null for an empty list, and the callers' ?.run then skips the network call.
        if (localFavorites.isNullOrEmpty()) return null

        val socialActionParams = SocialActionParams()

        val socialParamList = arrayListOf<SocialParam>()

        localFavorites.forEach {
            it.run {
                val socialParam = SocialParam()
                // moduleId becomes the resource id, while type and resource_type are fixed strings
                // for every entry.
                socialParam.resource_id = moduleId
                socialParam.type = "favorite"
                socialParam.resource_type = "content"

                socialParamList.add(socialParam)
            }
        }

        socialActionParams.apply {
            social_actions = socialParamList
        }

        return socialActionParams
    }

    var isRemovedFromFavorite: MutableLiveData<Resource<Pair<Module, Int>>> = MutableLiveData()
    /**
     * Sends every local like recorded under tag "0" to the remove endpoint, then refreshes the
     * tree and passes the same items to LikeManager with false.
     */
    fun removeFromFavorite(context: Context) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val syncedFavorites: List<LikeModel> = try {
                // Unlike addToFavorite, no isSynced filter is applied, and an exception is
                // swallowed without a trace.
                LikeManager.instance!!.getLocalDataByTag("0")

            } catch (ex: Exception) {
                arrayListOf()
            }

            val removeSyncedItems = arrayListOf<LikeModel>()
            syncedFavorites.forEach {
                it.run {
                    removeSyncedItems.add(this)
                }
            }

            if (!removeSyncedItems.isNullOrEmpty()) {
                // syncedFavorites and removeSyncedItems hold the same items here, so either list
                // produces the same request.
                val socialActionParams = getFavoriteSocialActionParams(syncedFavorites)
                socialActionParams?.run {
                    val removeFromFavoritesResponse = anatomyRepository.removeFromFavorites(this)
                    if (removeFromFavoritesResponse.status == Status.SUCCESS && removeFromFavoritesResponse.data != null) {
                        getDataTree(context, true, object : RealTimeActionResult {
                            override fun onFail() {
                            }
                            override fun onSuccess() {
                            }
                        })
                        // A failed response posts nothing, and isRemovedFromFavorite receives no
                        // value anywhere in this class.
                        LikeManager.instance!!.updateTheFollowing(context, removeSyncedItems, false)
                    }
                }
            }
        }
    }

    /**
     * Converts the locally liked, not-yet-synced entries into modules and posts them to
     * favoriteList as local data.
     */
    fun getFavoriteModules(context: Context) {

        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val favoriteList: ArrayList<LikeModel> = try {
                // If getLikedModel throws, an empty list is converted and posted. If
                // LikeManager.instance is null, the conversion below yields null and nothing is
                // posted.
                LikeManager.instance!!.getLikedModel()
            } catch (ex: Exception) {
                arrayListOf()
            }

            favoriteList.forEachIndexed { index, likeModel ->
                print("Module at $index is => ${likeModel.moduleName} \n")
            }

            // Only likes whose isSynced is false or null are converted.
            val modulesFromLike = LikeManager.instance?.getModulesFromLike(ArrayList(favoriteList.filter { it.isSynced != true }))

            modulesFromLike?.let { filteredFavorites ->
                favoriteList.forEachIndexed { index, likeModel ->
                    print("#Fav: #getFavorites Module at $index is => ${likeModel.moduleName} \n")
                }
            }

            // The qualified reference is needed because the local favoriteList above shadows the
            // LiveData property.
            this@DataViewModel.favoriteList?.let { liveDataList ->
                modulesFromLike?.let { filteredFavorites ->
                    liveDataList.postValue(Resource(Status.SUCCESS, orderModules(filteredFavorites), DataSourceType.Local))
                }
            }
        }
    }

    /**
     * Builds filter items only for tags that appear in the given modules, are known to getTags and
     * have a matching icon.
     */
    fun getFilterData(context: Context, list: ArrayList<Module>): ArrayList<FilterItemModel> {
        val filterItemModelList = arrayListOf<FilterItemModel>()

        // getTags already returns a set, so distinct mainly turns it into a list for iteration.
        val filteredTags = getTags(context, list, sharedPreferencesUtils).distinct()

        filteredTags.forEach {
            // The icon lookup uses the lowercased key, so icon names must be stored in lowercase
            // to match.
            if (ContentManager.icons.contains(it.key.toLowerCase())) {
                filterItemModelList.add(FilterItemModel(false, it.value, it.key, it.key))
            }
        }

        return filterItemModelList
    }

    fun filterData(list: ArrayList<Module>, key: String): ArrayList<Module> {
        val filteredModules = arrayListOf<Module>()

        // Matching ignores case, and a module without options throws. A module whose tags match
        // the key twice is added twice: tags "Heart" and "heart" with key "HEART" add it two
        // times.
        list.forEach { module ->
            module.options!!.tags.forEach {
                if (key.equals(it, true)) {
                    filteredModules.add(module)
                }
            }
        }

        return filteredModules
    }

    /**
     * Collects the distinct lowercased module tags that are known keys and pairs each with its
     * display title. The keys and titles come from the cached tag list when there is one,
     * otherwise from the built-in list and string resources.
     */
    private fun getTags(context: Context, modulesData: ArrayList<Module>, sharedPreferencesUtils: SharedPreferencesUtils): HashSet<Filter> {

        val filterList = HashSet<Filter>()
        val tags = HashSet<String>()
        val keys = HashSet<String>()
        var localizedAnatomyTag = HashMap<String, String>()

        val cachedTags = sharedPreferencesUtils.getAnatomyTags()
        // Only this fallback branch uses context, to read the localized titles of the built-in
        // keys.
        if (cachedTags.isNullOrEmpty()) {

            keys.let {
                it.add("blood, heart and circulation")
                it.add("bones, joints and muscles")
                it.add("brain and nerves")
                it.add("digestive system")
                it.add("ear, nose and throat")
                it.add("endocrine system")
                it.add("eyes and vision")
                it.add("female reproductive system")
                it.add("immune system")
                it.add("kidneys and urinary system")
                it.add("lungs and breathing")
                it.add("male reproductive system")
                it.add("mouth and teeth")
                it.add("skin, hair and nails")
                it.add("male")
                it.add("female")
                it.add("dentistry")
                it.add("muscular system")
                it.add("cardiology")
                it.add("cardiovascular system")
                it.add("orthopedics")
                it.add("otolaryngology")
                it.add("larynx")
                it.add("thorax")
                it.add("neurology")
                it.add("nervous system")
                it.add("pulmonology/respiratory")
            }

            localizedAnatomyTag = hashMapOf(
                    Pair("blood, heart and circulation", context.getString(R.string.blood_heart_and_circulation)),
                    Pair("bones, joints and muscles", context.getString(R.string.bones_joints_and_muscles)),
                    Pair("brain and nerves", context.getString(R.string.brain_and_nerves)),
                    Pair("digestive system", context.getString(R.string.digestive_system)),
                    Pair("ear, nose and throat", context.getString(R.string.ear_nose_and_throat)),
                    Pair("endocrine system", context.getString(R.string.endocrine_system)),
                    Pair("eyes and vision", context.getString(R.string.eyes_and_vision)),
                    Pair("female reproductive system", context.getString(R.string.female_reproductive_system)),
                    Pair("immune system", context.getString(R.string.immune_system)),
                    Pair("kidneys and urinary system", context.getString(R.string.kidneys_and_urinary_system)),
                    Pair("lungs and breathing", context.getString(R.string.lungs_and_breathing)),
                    Pair("male reproductive system", context.getString(R.string.male_reproductive_system)),
                    Pair("mouth and teeth", context.getString(R.string.mouth_and_teeth)),
                    Pair("skin, hair and nails", context.getString(R.string.skin_hair_and_nails)),
                    Pair("male", context.getString(R.string.male)),
                    Pair("female", context.getString(R.string.female)),
                    Pair("dentistry", context.getString(R.string.dentistry)),
                    Pair("muscular system", context.getString(R.string.muscular_system)),
                    Pair("cardiology", context.getString(R.string.cardiology)),
                    Pair("cardiovascular system", context.getString(R.string.cardiovascular_system)),
                    Pair("orthopedics", context.getString(R.string.orthopedics)),
                    Pair("otolaryngology", context.getString(R.string.otolaryngology)),
                    Pair("larynx", context.getString(R.string.larynx)),
                    Pair("thorax", context.getString(R.string.thorax)),
                    Pair("neurology", context.getString(R.string.neurology)),
                    Pair("nervous system", context.getString(R.string.nervous_system)),
                    Pair("pulmonology/respiratory", context.getString(R.string.pulmonology_respiratory))
            )
        } else {
            // Arabic takes each cached tag's title, and any other language takes its
            // generic_title.
            if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                cachedTags.forEach {
                    // Cached keys are stored as given while module tags are lowercased below, so a
                    // cached key containing capitals never matches.
                    keys.add(it.key)
                    localizedAnatomyTag[it.key] = it.title
                }
            } else {
                cachedTags.forEach {
                    keys.add(it.key)
                    localizedAnatomyTag[it.key] = it.generic_title
                }
            }
        }

        // Example: module tags "Cardiology", "cardiology" and "Larynx" with the built-in keys give
        // the set {"cardiology", "larynx"}.
        modulesData.forEach { module ->
            module.options?.tags?.forEach {
                val filteredTag = it.toLowerCase()
                if (keys.contains(filteredTag)) {
                    tags.add(filteredTag)
                }
            }
        }

        tags.forEach {
            // The non-null assertion holds because every key is added together with its map entry
            // in both branches.
            filterList.add(Filter(it, localizedAnatomyTag[it]!!))
        }

        return filterList
    }

    /**
     * Ids are appended in their string form without quotes. Ids 5 and 7 give {"entityIds" :
     * [5,7]}, and an empty list gives {"entityIds" : []}.
     */
    fun arrayToJson(modules: ArrayList<Module>): String {
        var json = "{\"entityIds\" : ["
        val length: Int = modules.size

        for (i in 0 until length) {
            val id = modules[i]
            json = if (i == 0) json + id.id else json + "," + id.id
        }
        json += "]}"
        return json
    }

    // Modules are kept in the order they were given.
    private fun orderModules(modules: ArrayList<Module>): ArrayList<Module> {
        // The same list instance is returned, not a copy, so the posted value and the caller's
        // list are one object.
        return modules
    }

    companion object {
        /**
         * Process-wide flag read by getDataTree to skip repeated unforced fetches after the first
         * success.
         */
        private var isTreeCalled = false
        const val ANATOMY_ID = "10577"
        const val CONDITIONS_ID = "10580"
    }

}
