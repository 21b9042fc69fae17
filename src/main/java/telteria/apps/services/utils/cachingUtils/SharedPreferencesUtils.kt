/*
 * Keeps the app's local state in the default SharedPreferences. Scalar getters and setters go
 * straight through and write with apply(). Objects and lists are turned into JSON strings with
 * Gson. Typed list readers rebuild lists from a TypeToken through
 * getSavedArrayOfObjectFromPreference, and most fall back to a new empty list when the key is
 * missing. Every collection change loads the whole list, edits it in memory and writes the whole
 * list back under the same key, so two interleaved callers can overwrite each other; only the
 * favorite-sync list is guarded, by the instance monitor. The two clear methods wipe every key but
 * carry the first-time flag across, and the mobile variant also keeps the language.
 */
package telteria.apps.services.utils.cachingUtils

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type
import java.util.Locale
import telteria.apps.services.models.Ad
import telteria.apps.services.models.AdsItemModel
import telteria.apps.services.models.AdsType
import telteria.apps.services.models.ConnectivityStatus
import telteria.apps.services.models.FavoriteModel
import telteria.apps.services.models.IndividualUser
import telteria.apps.services.models.LikeModel
import telteria.apps.services.models.Module
import telteria.apps.services.models.NetworkTrackerStatus
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.UserSession
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.models.localConsltation.ConsltationStatus
import telteria.apps.services.models.localConsltation.LocalConsultation
import telteria.apps.services.models.response.AdsSlotsResponse
import telteria.apps.services.models.response.BroadcastResponse
import telteria.apps.services.models.response.ConsultationTemplate
import telteria.apps.services.models.response.Fillers
import telteria.apps.services.models.response.SlotsResponse
import telteria.apps.services.repository.anatomy.AnatomyTag
import telteria.apps.services.repository.campaign.response.CampaignResponse
import telteria.apps.services.repository.patientManagement.response.MyPatientResponse
import telteria.apps.services.repository.patientManagement.response.region.Regions
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse
import telteria.apps.services.repository.prescriptions.response.contentTree.UserContent
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.FlavorVideo
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.utils.localizationUtils.AppLanguage
import org.jetbrains.anko.doAsync
import org.koin.core.KoinComponent

class SharedPreferencesUtils(private val context: Context) : KoinComponent {

    /**
     * Filled from the default preferences when the object is built. Nothing in this class sets it
     * back to null. Only saveObjectToSharedPreference fetches it again when it is null; every
     * other member dereferences it with !!.
     */
    private var preferences: SharedPreferences? = PreferenceManager.getDefaultSharedPreferences(context)
    val TAGS = "TAGS"
    /**
     * Key of the downloaded-video list that getDownloadedVideosList reads.
     */
    private val USER_DOWNLOADED_VIDEOS_FILE_NAME = "USER_DOWNLOADED_VIDEOS_FILE_NAME"
    private val USER_VIDEOS_FILE_NAME = "USER_VIDEOS_FILE_NAME"
    /**
     * Shared key for the session list. cacheUserSessions, clearSessionsCachedData,
     * addItemToUserSessions and getUserSessions all read or write this one entry.
     */
    private val INDIVIDUAL_USER_SESSIONS = "individual_user_sessions_anatomy"


    /**
     * A missing key yields an empty string. The !! holds because getString returns the non-null
     * default. A key that holds a non-string value makes getString throw ClassCastException.
     */
    fun getStringValue(key: String): String {
        return preferences!!.getString(key, "")!!
    }

    /**
     * Same as the one-argument overload, except that a missing key yields the caller's default.
     */
    fun getStringValue(key: String, defaultValue: String): String {
        return preferences!!.getString(key, defaultValue)!!

    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a read
     * made right after this call already sees the new value.
     */
    fun putStringValue(key: String, value: String) {
        preferences!!.edit().putString(key, value).apply()
    }

    /**
     * The default is nullable only in its type. A null passed in explicitly throws at the !!, so
     * callers either pass a real value or leave the argument out.
     */
    fun getBooleanValue(key: String, defaultValue: Boolean? = false): Boolean {
        return preferences!!.getBoolean(key, defaultValue!!)
    }

    fun putBooleanValue(key: String, value: Boolean) {
        preferences!!.edit().putBoolean(key, value).apply()
    }

    /**
     * defaultValue must be non-null despite its type, because the !! throws on null. The same
     * holds for getLongValue below.
     */
    fun getIntegerValue(key: String, defaultValue: Int?): Int {
        return preferences!!.getInt(key, defaultValue!!)
    }

    fun getLongValue(key: String, defaultValue: Long?): Long {
        return preferences!!.getLong(key, defaultValue!!)
    }

    fun putIntegerValue(key: String, value: Int) {
        preferences!!.edit().putInt(key, value).apply()
    }

    fun putLongValue(key: String, value: Long) {
        preferences!!.edit().putLong(key, value).apply()
    }

    /**
     * After removal, contains() is false, so the object and list readers return null or their
     * empty fallback for this key.
     */
    fun removeValue(key: String) {
        preferences!!.edit().remove(key).apply()
    }

    /**
     * A new Gson instance serialises the value on each call, and the JSON string replaces whatever
     * the key held before. Unlike the array variant, exceptions from serialisation are not caught
     * here.
     */
    fun saveObjectToSharedPreference(serializedObjectKey: String, value: Any) {
        if (preferences == null) preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val sharedPreferenceEditor = preferences!!.edit()
        val gson = Gson()
        val serializedObject = gson.toJson(value)
        sharedPreferenceEditor.putString(serializedObjectKey, serializedObject)
        sharedPreferenceEditor.apply()
    }

    /**
     * Returns null only when the key is absent. A present key is always parsed, and text that does
     * not match classType makes Gson throw. A plain Class loses generic element types, so lists
     * are read through the Type overload instead.
     */
    fun <T> getSavedObjectFromPreference(preferenceKey: String, classType: Class<T>): T? {
        if (preferences!!.contains(preferenceKey)) {
            val gson = Gson()
            return gson.fromJson(preferences!!.getString(preferenceKey, ""), classType)
        }
        return null
    }

    /**
     * A stored language code wins. With none stored, a device locale of "ar" gives ARABIC and any
     * other locale gives ENGLISH. For example, on a fresh install with an Arabic locale this
     * returns ARABIC without saving anything.
     */
    fun getCurrentAppLanguage(): AppLanguage {
        val lang = getStringValue("current_app_language")
        return if (lang.isNotEmpty())
            AppLanguage.getCurrentLanguage(lang)
        else if (Locale.getDefault().language == "ar")
            AppLanguage.ARABIC
        else
            AppLanguage.ENGLISH
    }

    /**
     * Stores localValue, which getCurrentLanguage turns back into an AppLanguage on the next read.
     */
    fun setCurrentAppLanguage(currentLanguage: AppLanguage) {
        putStringValue("current_app_language", currentLanguage.localValue)
    }


    /**
     * The flag must be read before clear(), since after the wipe the missing key would read as the
     * default. It is then written back through a separate editor, after the clear has been
     * applied.
     */
    fun clearSharedPreferences() {
        val isFT = getIsFirstTime()
        val editor = preferences!!.edit()
        editor.clear()
        editor.apply()
        editor.commit()
        saveIsFirstTime(isFT)
    }

    /**
     * Language and flag are both captured before the wipe. If no language was ever stored,
     * getCurrentAppLanguage returns the locale-derived value, so after this call that derived
     * language is stored explicitly. For example, an Arabic-locale device ends with ARABIC saved.
     */
    fun clearSharedPreferencesForMobile() {
        val currLang = getCurrentAppLanguage()
        val isFT = getIsFirstTime()
        val editor = preferences!!.edit()
        editor.clear()
        editor.apply()
        editor.commit()
        setCurrentAppLanguage(currLang)
        saveIsFirstTime(isFT)
    }

    /**
     * Behaves like getBooleanFromPreference("data_fetched"): a missing key gives false.
     */
    fun isDataFetched(): Boolean {
        if (preferences!!.contains("data_fetched")) {
            return preferences!!.getBoolean("data_fetched", false)
        }
        return false
    }

    fun setDataFetched(isDataFetched: Boolean) {
        saveBooleanToSharedPreference("data_fetched", isDataFetched)
    }

    /**
     * Same effect as putBooleanValue. Both write one boolean with apply().
     */
    fun saveBooleanToSharedPreference(serializedObjectKey: String, value: Boolean) {
        val sharedPreferenceEditor = preferences!!.edit()
        sharedPreferenceEditor.putBoolean(serializedObjectKey, value)
        sharedPreferenceEditor.apply()
    }

    /**
     * A missing key gives false. A present key returns its stored boolean.
     */
    fun getBooleanFromPreference(preferenceKey: String): Boolean {
        if (preferences!!.contains(preferenceKey)) {
            return preferences!!.getBoolean(preferenceKey, false)
        }
        return false
    }

    /**
     * defaultValue applies only when the key is missing. When the key exists, the stored value is
     * returned, so the false passed to getBoolean never takes effect. For example, getIsFirstTime
     * gives true on a fresh install and false after saveIsFirstTime(false).
     */
    fun getBooleanFromPreference(
        preferenceKey: String,
        defaultValue: Boolean
    ): Boolean {
        if (preferences!!.contains(preferenceKey)) {
            return preferences!!.getBoolean(preferenceKey, false)
        }
        return defaultValue
    }

    /**
     * A missing key reads as false, so an update process is only reported after
     * saveIsUpdateProcess(true).
     */
    fun getIsUpdateProcess(): Boolean = getBooleanFromPreference("is_update_process")

    fun saveIsUpdateProcess(isUpdated: Boolean) =
        saveBooleanToSharedPreference("is_update_process", isUpdated)

    /**
     * Serialises like saveObjectToSharedPreference, but any exception, including a null
     * preferences field, is caught and printed. A failed save leaves the old value under the key.
     */
    fun saveArrayOfObjectToSharedPreference(key: String, value: Any) {
        try {
            val sharedPreferenceEditor = preferences!!.edit()
            val gson = Gson()
            val serializedObject = gson.toJson(value)
            sharedPreferenceEditor.putString(key, serializedObject)
            sharedPreferenceEditor.apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Works the same way as getSavedObjectFromPreference: null when the key is missing, a Gson
     * parse into the given class otherwise.
     */
    fun <T> getSavedArrayOfObjectFromPreferences(preferenceKey: String, classType: Class<T>): T? {
        if (preferences!!.contains(preferenceKey)) {
            val gson = Gson()
            return gson.fromJson(preferences!!.getString(preferenceKey, ""), classType)
        }
        return null
    }

    /**
     * Callers pass a TypeToken type for an ArrayList of their element class, so Gson builds
     * elements of that class. The result is typed ArrayList<Any>, and each caller casts it back
     * without a check. A missing key returns null, and callers map that to an empty list.
     */
    fun getSavedArrayOfObjectFromPreference(preferenceKey: String, classType: Type): ArrayList<Any>? {
        if (preferences!!.contains(preferenceKey)) {
            val builder = GsonBuilder()
            val gson = builder.create()
            return gson.fromJson<ArrayList<Any>>(preferences!!.getString(preferenceKey, ""), classType)
        }
        return null
    }

    /**
     * Map counterpart of the Type-based list reader. getCartToSharedPreferences uses it for the
     * cart map.
     */
    fun getSavedHashFromPreference(preferenceKey: String, classType: Type): HashMap<Any, Any>? {
        if (preferences!!.contains(preferenceKey)) {
            val builder = GsonBuilder()
            val gson = builder.create()
            return gson.fromJson(preferences!!.getString(preferenceKey, ""), classType)
        }
        return null
    }


    /**
     * An absent or empty stored map both give a new empty HashMap. The Gson-built map is otherwise
     * returned as is, cast unchecked to its String-keyed type.
     */
    fun getCartToSharedPreferences(): HashMap<String, SharedItemModel> {
        val classType = object : TypeToken<HashMap<String, SharedItemModel>>() {}.type

        val result = getSavedHashFromPreference("cart_item_shared_preference", classType)
        return if (result == null || result.size <= 0) {
            HashMap()
        } else result as HashMap<String, SharedItemModel>
    }

    /**
     * A standalone flag under its own key. Nothing in this class keeps it in step with
     * current_app_language.
     */
    fun isArabic(): Boolean {
        return getBooleanFromPreference("isArabic")

    }

    fun setIsArabic(isArabic: Boolean) {
        saveBooleanToSharedPreference("isArabic", isArabic)

    }

    /**
     * Never returns null. On the first read, with no key present, a default User is built and also
     * persisted, so the read has a write as a side effect.
     */
    fun getUser(): User {
        val user = getSavedObjectFromPreference("userSharedPreference", User::class.java)
        if (user == null) {
            val emptyUser = User()
            saveObjectToSharedPreference("userSharedPreference", emptyUser)
            return emptyUser
        }

        return user
    }


    fun saveUser(user: User) {
        saveObjectToSharedPreference("userSharedPreference", user)

    }


    /**
     * Ids are compared ignoring case, so an id differing only in letter case is treated as already
     * present and is not added again. After saving, the module is taken out of the offline
     * unlikes, so it sits in at most one offline list. For example, an offline unlike followed by
     * an offline like leaves it only in offline_likes.
     */
    fun saveOfflineLike(module: Module) {
        val offlineLikes: ArrayList<Module> = getOfflineLikes()
        var isThere = false
        offlineLikes.forEach {
            if (it.id.equals(module.id, true)) {
                isThere = true
            }
        }
        if (!isThere) offlineLikes.add(module)
        saveArrayOfObjectToSharedPreference("offline_likes", offlineLikes)
        removeOfflineUnLike(module)
    }

    /**
     * Removes only the first matching id. The index loop is safe because it returns right after
     * removeAt. When no id matches, the unchanged list is still saved.
     */
    private fun removeOfflineLike(moduleLike: Module) {
        val offlineLike: ArrayList<Module> = getOfflineLikes()
        for (i in 0 until offlineLike.size) {
            if (offlineLike[i].id.equals(moduleLike.id, true)) {
                offlineLike.removeAt(i)
                saveArrayOfObjectToSharedPreference("offline_likes", offlineLike)
                return
            }
        }
        saveArrayOfObjectToSharedPreference("offline_likes", offlineLike)

    }

    /**
     * Writes an empty list instead of removing the key, so later reads parse an empty array rather
     * than hit the missing-key path.
     */
    fun emptyOfflineLikes() {
        saveArrayOfObjectToSharedPreference("offline_likes", ArrayList<Module>())
    }


    /**
     * Mirror of saveOfflineLike: adds to the offline unlikes unless an id already matches, then
     * drops the module from the offline likes.
     */
    fun saveOfflineUnLike(module: Module) {
        val offlineLikes: ArrayList<Module> = getOfflineUnLikes()
        var isThere = false
        offlineLikes.forEach {
            if (it.id.equals(module.id, true)) {
                isThere = true
            }
        }
        if (!isThere) offlineLikes.add(module)
        saveArrayOfObjectToSharedPreference("offline_unlikes", offlineLikes)
        removeOfflineLike(module)
    }

    /**
     * Mirror of removeOfflineLike for the unlike list: the first match is removed and the list is
     * saved whether or not one matched.
     */
    private fun removeOfflineUnLike(module: Module) {
        val offlineUnLike: ArrayList<Module> = getOfflineUnLikes()
        for (i in 0 until offlineUnLike.size) {
            if (offlineUnLike[i].id.equals(module.id, true)) {
                offlineUnLike.removeAt(i)
                saveArrayOfObjectToSharedPreference("offline_unlikes", offlineUnLike)
                return
            }
        }
        saveArrayOfObjectToSharedPreference("offline_unlikes", offlineUnLike)

    }

    fun emptyOfflineUnLikes() {
        saveArrayOfObjectToSharedPreference("offline_unlikes", ArrayList<Module>())
    }

    /**
     * Each call parses a fresh list, so callers can mutate it freely; changes persist only when
     * passed back to a save method.
     */
    fun getOfflineLikes(): ArrayList<Module> {
        val classType = object : TypeToken<ArrayList<Module>>() {}.type
        val likes = getSavedArrayOfObjectFromPreference("offline_likes", classType)
        return if (likes == null) ArrayList<Module>()
        else likes as ArrayList<Module>
    }

    fun getOfflineUnLikes(): ArrayList<Module> {
        val classType = object : TypeToken<ArrayList<Module>>() {}.type
        val unLikes = getSavedArrayOfObjectFromPreference("offline_unlikes", classType)
        return if (unLikes == null) ArrayList<Module>()
        else unLikes as ArrayList<Module>
    }


    /**
     * Gson stores each Kotlin Pair as an object with first and second fields, so entries come back
     * as Pairs of strings. A missing key gives an empty list.
     */
    fun getConfigurationToDownload(): ArrayList<Pair<String, String>> {
        val classType = object : TypeToken<ArrayList<Pair<String, String>>>() {}.type
        val result = getSavedArrayOfObjectFromPreference("configuration_download_shared_preference", classType)

        return if (result == null) {
            ArrayList()
        } else result as ArrayList<Pair<String, String>>
    }


    /**
     * The server-backed like list, kept separate from the offline queues. A missing key gives an
     * empty list.
     */
    fun getLikes(): ArrayList<Module> {
        val classType = object : TypeToken<ArrayList<Module>>() {}.type
        val likes = getSavedArrayOfObjectFromPreference("likes", classType)
        return if (likes == null) ArrayList<Module>()
        else likes as ArrayList<Module>
    }

    /**
     * Replaces the whole like list.
     */
    fun saveLikes(allModules: ArrayList<Module>) {
        saveArrayOfObjectToSharedPreference("likes", allModules)

    }

    /**
     * Appends only when no stored id matches case-insensitively, then saves the list even if
     * nothing changed.
     */
    fun saveLike(module: Module) {
        val likes: ArrayList<Module> = getLikes()
        var isThere = false
        likes.forEach {
            if (it.id.equals(module.id, true)) {
                isThere = true
            }
        }
        if (!isThere) likes.add(module)
        saveLikes(likes)
    }

    /**
     * Drops the first entry whose id matches ignoring case. The list is saved in either case.
     */
    fun removeLike(moduleLike: Module) {
        val likes: ArrayList<Module> = getLikes()
        for (i in 0 until likes.size) {
            if (likes[i].id.equals(moduleLike.id, true)) {
                likes.removeAt(i)
                saveLikes(likes)
                return
            }
        }
        saveLikes(likes)
    }

    /**
     * A module counts as liked when its id is in likes or offline likes and is not in the offline
     * unlikes, so a pending offline unlike overrides both. For example, an id in likes and also in
     * offline_unlikes gives false. The unlike list is re-read from preferences for each matching
     * entry.
     */
    fun isModuleLiked(module: Module): Boolean {
        getLikes().forEach {
            if (it.id.equals(module.id, true) && !checkIfModuleIsUnLiked(module)) return true
        }
        getOfflineLikes().forEach {
            if (it.id.equals(module.id, true) && !checkIfModuleIsUnLiked(module)) return true
        }
        return false
    }

    /**
     * Case-insensitive id lookup in the offline unlike list only.
     */
    private fun checkIfModuleIsUnLiked(module: Module): Boolean {
        getOfflineUnLikes().forEach {
            if (it.id.equals(module.id, true)) return true
        }
        return false
    }

    /**
     * Stable, pending and future broadcasts each have their own key. Each setter overwrites its
     * slot, and the matching getter returns null until the slot is first set.
     */
    fun setStableBroadcast(broadcastResponse: BroadcastResponse) {
        saveObjectToSharedPreference("tv_stable_channel_shared_preference", broadcastResponse)
    }

    fun setPendingBroadcast(broadcastResponse: BroadcastResponse) {
        saveObjectToSharedPreference("tv_pending_channel_shared_preference", broadcastResponse)
    }

    fun setFutureBroadcast(broadcastResponse: BroadcastResponse) {
        saveObjectToSharedPreference("tv_future_channel_shared_preference", broadcastResponse)
    }

    /**
     * Before saving, each item's weight is overwritten with its list position, so three slots get
     * weights 0, 1 and 2. This changes the caller's objects too. A null key stores under the
     * default ads key, and reads must pass the same key to getListOfAds.
     */
    fun setListOfAds(
        key: String? = null,
        listOfData: ArrayList<AdsSlotsResponse>
    ) {
        println("#Channel #Preparation #Evaluate #JobWorker setListOfAds")
        listOfData.forEachIndexed { index, adsSlotsResponse ->
            adsSlotsResponse.weight = index
        }
        key?.let {
            println("#Channel #Preparation #Evaluate #JobWorker key not null setListOfAds")
            saveArrayOfObjectToSharedPreference(key, listOfData)
        } ?: kotlin.run { saveArrayOfObjectToSharedPreference("tv_ads_shared_preference", listOfData) }
    }

    /**
     * Same re-weighting by position as setListOfAds, applied to fillers, with their own default
     * key.
     */
    fun setListOfFiller(
        key: String? = null,
        listOfData: ArrayList<Fillers>
    ) {
        listOfData.forEachIndexed { index, adsSlotsResponse ->
            adsSlotsResponse.weight = index
        }
        key?.let {
            saveArrayOfObjectToSharedPreference(key, listOfData)
        } ?: kotlin.run { saveArrayOfObjectToSharedPreference("tv_filler_shared_preference", listOfData) }
    }

    /**
     * Unlike ads and fillers, POC video slots keep their weights and are stored as given.
     */
    fun setListOfPocVideo(
        key: String? = null,
        listOfData: ArrayList<SlotsResponse>
    ) {
        key?.let {
            saveArrayOfObjectToSharedPreference(key, listOfData)
        } ?: kotlin.run { saveArrayOfObjectToSharedPreference("tv_poc_video_shared_preference", listOfData) }
    }

    fun getPendingBroadcast(): BroadcastResponse? {
        return getSavedObjectFromPreference("tv_pending_channel_shared_preference", BroadcastResponse::class.java)
    }

    fun getFutureBroadcast(): BroadcastResponse? {
        return getSavedObjectFromPreference("tv_future_channel_shared_preference", BroadcastResponse::class.java)
    }

    fun getStableBroadcast(): BroadcastResponse? {
        return getSavedObjectFromPreference("tv_stable_channel_shared_preference", BroadcastResponse::class.java)
    }

    /**
     * The key, or the default ads key when null, must match the one used by setListOfAds. A
     * missing key gives an empty list.
     */
    fun getListOfAds(key: String? = null): ArrayList<AdsSlotsResponse> {
        val classType = object : TypeToken<ArrayList<AdsSlotsResponse>>() {}.type

        val result: ArrayList<Any>? = if (key != null) {
            getSavedArrayOfObjectFromPreference(key, classType)
        } else {
            getSavedArrayOfObjectFromPreference("tv_ads_shared_preference", classType)
        }
        return if (result == null) {
            ArrayList()
        } else result as ArrayList<AdsSlotsResponse>
    }

    /**
     * Logs which key is read and, when found, the item count. The elvis operator turns a missing
     * key into an empty list before the final cast.
     */
    fun getListOfPocVideo(key: String? = null): ArrayList<SlotsResponse> {
        val classType = object : TypeToken<ArrayList<SlotsResponse>>() {}.type
        val result = (if (key != null) {
            println("#POCSlot getting the list of videos .$key.")
            getSavedArrayOfObjectFromPreference(key, classType)
        } else {
            println("#POCSlot getting the list of videos .TV_POC_VIDEO_SHARED_PREFERENCE.")
            getSavedArrayOfObjectFromPreference("tv_poc_video_shared_preference", classType)
        })?.also {
            println("#POCSlot getting the list of videos returned value.${it.size}.")
        } ?: ArrayList<SlotsResponse>()
        return result as ArrayList<SlotsResponse>
    }

    /**
     * Reads the key given, or the default filler key when null. A missing key gives an empty list.
     */
    fun getListOfFiller(key: String? = null): ArrayList<Fillers> {
        val classType = object : TypeToken<ArrayList<Fillers>>() {}.type
        val result = if (key != null) {
            getSavedArrayOfObjectFromPreference(key, classType)
        } else {
            getSavedArrayOfObjectFromPreference("tv_filler_shared_preference", classType)
        }
        return if (result == null) {
            ArrayList()
        } else result as ArrayList<Fillers>
    }

    /**
     * Intro and outro videos live under their own keys. No setter for them appears in this class,
     * and a missing key gives an empty list.
     */
    fun getListOfIntro(): ArrayList<FlavorVideo> {
        val classType = object : TypeToken<ArrayList<FlavorVideo>>() {}.type
        val result = getSavedArrayOfObjectFromPreference("tv_intro_shared_preference", classType)
        return if (result == null) {
            ArrayList()
        } else result as ArrayList<FlavorVideo>
    }

    fun getListOfOutro(): ArrayList<FlavorVideo> {
        val classType = object : TypeToken<ArrayList<FlavorVideo>>() {}.type
        val result = getSavedArrayOfObjectFromPreference("tv_outro_shared_preference", classType)
        return if (result == null) {
            ArrayList()
        } else result as ArrayList<FlavorVideo>
    }

    /**
     * Clears the preference file named PrefFile and writes with commit(), which blocks until the
     * disk write finishes. That file is separate from the default preferences every other member
     * uses.
     */
    fun emptyAllCache() {
        val preferences = context.getSharedPreferences("PrefFile", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.clear() //clear all stored data

        editor.commit()
    }


    fun saveLikeModels(allModules: ArrayList<LikeModel>) {
        saveArrayOfObjectToSharedPreference("likes_model", allModules)

    }

    /**
     * A missing likes_model key gives an empty list of LikeModel.
     */
    fun getLikeModels(): ArrayList<LikeModel> {
        val classType = object : TypeToken<ArrayList<LikeModel>>() {}.type
        val likes = getSavedArrayOfObjectFromPreference("likes_model", classType)
        return if (likes == null) ArrayList<LikeModel>()
        else likes as ArrayList<LikeModel>
    }


    /**
     * Same effect as putStringValue.
     */
    fun saveStringToSharedPreference(serializedObjectKey: String, string: String) {
        val sharedPreferenceEditor = preferences!!.edit()
        sharedPreferenceEditor.putString(serializedObjectKey, string)
        sharedPreferenceEditor.apply()
    }

    /**
     * A missing key gives an empty string, and a present key returns its stored string.
     */
    fun getStringFromPreference(preferenceKey: String): String {
        if (preferences!!.contains(preferenceKey)) {
            return preferences!!.getString(preferenceKey, "")!!
        }
        return ""
    }


    /**
     * Favorite changes waiting for sync, stored as FavoriteModel entries under FAVORITE_SYNC. A
     * missing key gives an empty list.
     */
    fun getSyncUnLikes(): ArrayList<FavoriteModel> {
        val classType = object : TypeToken<ArrayList<FavoriteModel>>() {}.type
        val likes = getSavedArrayOfObjectFromPreference("FAVORITE_SYNC", classType)
        return if (likes == null) ArrayList()
        else likes as ArrayList<FavoriteModel>
    }


    /**
     * Holds the same instance monitor as the block in cleanSyncData, so this read-modify-write
     * cannot interleave with a clean. An entry is appended unless one with the same id and
     * isSynced exactly false exists. An existing entry for that id with isSynced true or null does
     * not stop a new one.
     */
    @Synchronized
    fun saveSyncModel(syncModel: FavoriteModel) {
        val modules: ArrayList<FavoriteModel> = getSyncUnLikes()
        if (!modules.any { it.id == syncModel.id && it.isSynced == false }) {
            modules.add(syncModel)
        }

        saveArrayOfObjectToSharedPreference("FAVORITE_SYNC", modules)
    }


    /**
     * Replaces the whole sync list without taking the monitor that saveSyncModel and cleanSyncData
     * use.
     */
    fun saveSyncLikes(allModules: ArrayList<FavoriteModel>) {
        saveArrayOfObjectToSharedPreference("FAVORITE_SYNC", allModules)

    }

    /**
     * The saved list is rebuilt from storedModels, the argument, not from the stored list. Entries
     * whose id already exists in the stored list are marked synced, on the caller's objects.
     * Stored entries missing from the argument are dropped. For example, stored [A, B] with
     * argument [B, C] saves [B marked synced, C].
     */
    fun removeFromAsyncData(storedModels: ArrayList<FavoriteModel>) {
        val syncModels = getSyncUnLikes()
        val newModel: ArrayList<FavoriteModel> = arrayListOf()
        storedModels.forEach { stored ->
            val find = syncModels.any { it.id == stored.id }
            if (!find) newModel.add(stored)
            else {
                stored.isSynced = true
                newModel.add(stored)
            }
        }
        saveArrayOfObjectToSharedPreference(
            "FAVORITE_SYNC",
            newModel
        )

    }

    /**
     * Runs on a background thread through doAsync, so the caller returns before the write. Under
     * the instance monitor it keeps only entries whose isSynced is exactly false; entries that are
     * true or null are dropped.
     */
    fun cleanSyncData() {
        doAsync {
            synchronized(this@SharedPreferencesUtils) {
                val modules = getSyncUnLikes()
                if (modules != null) {
                    val newModel: ArrayList<FavoriteModel> = arrayListOf()
                    modules.forEach { model ->
                        if (model.isSynced != null && !model.isSynced!!) {
                            newModel.add(model)
                        }
                    }
                    saveArrayOfObjectToSharedPreference(
                        "FAVORITE_SYNC",
                        newModel
                    )
                }
            }
        }
    }


    /**
     * Overlays pending local favorite changes onto the given modules in place and returns the same
     * list. For a module id with an unsynced entry, isAdd true sets isFavored to true, and an
     * unsynced removal sets it to false; a pending add wins over a pending removal. isAdd is
     * forced with !! only after id and isSynced match, so a null isAdd throws only on such an
     * entry. A null or empty input is returned as is.
     */
    fun updateChildrenDependsOnLocal(allModules: ArrayList<Module>?): ArrayList<Module>? {

        if (allModules != null && allModules.isNotEmpty()) {
            val localStored = getSyncUnLikes()
            allModules.forEach { currentModule ->
                if (localStored.any { it.id == currentModule.id && it.isSynced != true && it.isAdd!! }) {
                    currentModule.isFavored = true
                } else {
                    if (localStored.any { it.id == currentModule.id && it.isSynced != true && !it.isAdd!! }) {
                        currentModule.isFavored = false
                    }
                }
            }
        }

        return allModules
    }


    /**
     * Both clear methods carry this flag across a wipe. An absent key (a fresh install) reads as
     * true.
     */
    fun getIsFirstTime(): Boolean = getBooleanFromPreference("user_first_time_updated_v2", true)
    /**
     * Writes the flag that getIsFirstTime reads and that both clear methods carry across a wipe.
     */
    fun saveIsFirstTime(isFirstTime: Boolean) = saveBooleanToSharedPreference("user_first_time_updated_v2", isFirstTime)

    /**
     * Each get and save pair from here to getDeviceIsLocked maps one boolean key, and every getter
     * in that run reads false until its key is saved.
     */
    fun getIsLogin(): Boolean = getBooleanFromPreference("tablet_login_flag_v2", false)
    fun saveIsLogin(isFirstTime: Boolean) = saveBooleanToSharedPreference("tablet_login_flag_v2", isFirstTime)

    fun getIsForbedden(): Boolean = getBooleanFromPreference("tablet_forbedden_flag_v2", false)
    fun saveIsForbedden(isForbedden: Boolean) = saveBooleanToSharedPreference("tablet_forbedden_flag_v2", isForbedden)

    fun getIsConfigured(): Boolean = getBooleanFromPreference("tablet_configured_flag_v2", false)
    fun saveIsConfigured(isFirstTime: Boolean) = saveBooleanToSharedPreference("tablet_configured_flag_v2", isFirstTime)

    /**
     * Pairs with saveIsReady further down, which writes the same key.
     */
    fun getIsReady(): Boolean = getBooleanFromPreference("tablet_configured_ready_v2", false)

    fun getIsOnBordaingReady(): Boolean = getBooleanFromPreference("tablet_boarding_ready", false)
    fun saveIsOnBordaingReady(isFirstTime: Boolean) = saveBooleanToSharedPreference("tablet_boarding_ready", isFirstTime)

    fun getIsIntroReady(): Boolean = getBooleanFromPreference("tablet_intro_ready", false)
    fun saveIsIntroReady(isFirstTime: Boolean) = saveBooleanToSharedPreference("tablet_intro_ready", isFirstTime)

    fun getIsDemoReady(): Boolean = getBooleanFromPreference("tablet_demo_ready", false)
    fun saveIsDemoReady(isFirstTime: Boolean) = saveBooleanToSharedPreference("tablet_demo_ready", isFirstTime)

    fun saveIsReady(isFirstTime: Boolean) = saveBooleanToSharedPreference("tablet_configured_ready_v2", isFirstTime)


    fun saveDeviceIsLocked(isLocked: Boolean) = saveBooleanToSharedPreference("device_is_locked", isLocked)
    fun getDeviceIsLocked(): Boolean = getBooleanFromPreference("device_is_locked", false)


    /**
     * Whether a PIN is active and whether one is configured are separate keys, and the PIN string
     * has a third. Both flags read false until saved.
     */
    fun getIsPinCodeActive(): Boolean =
        getBooleanFromPreference("tablet_pin_active_v3", false)

    fun savePinCodeCodeActivate(isActive: Boolean) =
        saveBooleanToSharedPreference("tablet_pin_active_v3", isActive)

    fun getIsFocusModeActive(): Boolean = getBooleanFromPreference("focus_mode_active", false)
    fun saveFocusModeActivate(isActive: Boolean) = saveBooleanToSharedPreference("focus_mode_active", isActive)


    fun getIsPinCodeConfigured(): Boolean =
        getBooleanFromPreference("tablet_pin_configured_v3", false)

    fun savePinCodeCodeConfigured(isConfigured: Boolean) =
        saveBooleanToSharedPreference("tablet_pin_configured_v3", isConfigured)


    /**
     * A missing key gives an empty string.
     */
    fun getPinCode(): String = getStringFromPreference("tablet_pin_code_v3")
    fun savePinCode(pinCode: String) = saveStringToSharedPreference("tablet_pin_code_v3", pinCode)


    /**
     * A free-form string kept apart from current_app_language. A missing key gives an empty
     * string.
     */
    fun getPreferedLanguage(): String = getStringFromPreference("tablet_prefered_language")
    fun savePreferedLanguage(preferedLanguage: String) =
        saveStringToSharedPreference("tablet_prefered_language", preferedLanguage)


    fun saveIsConnectedToNetwork(isConnected: Boolean) = saveBooleanToSharedPreference("tablet_connected_network", isConnected)
    /**
     * The one-argument reader makes a missing key read as false.
     */
    fun getIsConnectedToNetwork(): Boolean = getBooleanFromPreference("tablet_connected_network")

    fun saveDesignWithImage(withImages: Boolean) =
        saveBooleanToSharedPreference("EDUCATIONAL_DESIGN_WITH_IMAGES", withImages)

    fun getDesignWithImage(): Boolean = getBooleanFromPreference("EDUCATIONAL_DESIGN_WITH_IMAGES", false)

    /**
     * The caller supplies the key, so any tag string becomes its own stored list. It pairs with
     * setCachedUserModulesByTag, and a missing key gives an empty list.
     */
    fun getCachedUserModulesByTag(key: String): ArrayList<Module> {
        val classType = object : TypeToken<ArrayList<Module>>() {}.type
        val result = getSavedArrayOfObjectFromPreference(key, classType)
        return if (result == null) ArrayList<Module>()
        else result as ArrayList<Module>
    }

    fun setCachedUserModulesByTag(key: String, modulesList: ArrayList<Module>) {
        saveArrayOfObjectToSharedPreference(key, modulesList)

    }

    /**
     * Reads the per-user list that the clear-statistics methods below rewrite. A missing key gives
     * an empty list.
     */
    fun getIndividualUsers(): ArrayList<IndividualUser> {
        val classType = object : TypeToken<ArrayList<IndividualUser>>() {}.type
        val result = getSavedArrayOfObjectFromPreference("individual_user_file_name", classType)
        return if (result == null) ArrayList<IndividualUser>()
        else result as ArrayList<IndividualUser>
    }

    fun cacheIndividualUsers(individualUsersStatistics: ArrayList<IndividualUser>) {
        saveArrayOfObjectToSharedPreference("individual_user_file_name", individualUsersStatistics)
    }


    /**
     * Replaces the cached tag list, which getAnatomyTags reads back.
     */
    fun cacheAnatomyTags(allCachedTags: ArrayList<AnatomyTag>) {
        saveArrayOfObjectToSharedPreference("anatomy_tags_v2", allCachedTags)
    }

    fun getAnatomyTags(): ArrayList<AnatomyTag> {
        val classType = object : TypeToken<ArrayList<AnatomyTag>>() {}.type
        val result = getSavedArrayOfObjectFromPreference("anatomy_tags_v2", classType)
        return if (result == null) ArrayList<AnatomyTag>()
        else result as ArrayList<AnatomyTag>
    }

    /**
     * Loads every cached user, replaces each adsStatistics with a new empty list and saves the
     * whole user list back. Other fields are kept.
     */
    fun clearAdsStatistics() {
        var individualUsers = getIndividualUsers()
        if (individualUsers == null)
            individualUsers = ArrayList()
        for (i in 0 until individualUsers.size) {
            individualUsers[i].adsStatistics = ArrayList()
        }
        cacheIndividualUsers(individualUsers)
    }

    /**
     * Same pass as clearAdsStatistics, emptying clickingStatistics instead.
     */
    fun clearClickingStatistics() {
        var individualUsers = getIndividualUsers()
        if (individualUsers == null)
            individualUsers = ArrayList()
        for (i in 0 until individualUsers.size) {
            individualUsers[i].clickingStatistics = ArrayList()
        }
        cacheIndividualUsers(individualUsers)
    }

    /**
     * Parsed from the key in USER_DOWNLOADED_VIDEOS_FILE_NAME. A missing key gives an empty list.
     */
    fun getDownloadedVideosList(): ArrayList<AdsItemModel> {
        val classType = object : TypeToken<ArrayList<AdsItemModel>>() {}.type
        val result = getSavedArrayOfObjectFromPreference(USER_DOWNLOADED_VIDEOS_FILE_NAME, classType)
        return if (result == null) ArrayList<AdsItemModel>()
        else result as ArrayList<AdsItemModel>
    }

    /**
     * Pairs downloaded files with cached ads. A file qualifies when its name has no "temp" and its
     * lowercased name contains an ad's vimeoId, which is not lowercased. Each match adds one
     * AdsItemModel, so one file whose name contains two ads' ids yields two models. For example,
     * files abc123.mp4 and abc123temp.mp4 with one ad whose id is abc123 return one model and the
     * log text "getDownloadedAdsList {all returned ads : 1}".
     */
    fun getDownloadedAdsList(files: Array<File>?): Pair<String, ArrayList<AdsItemModel>> {
        var log = "getDownloadedAdsList"
        if (files == null || files.isEmpty()) {
            log += "[all files: 0 or empty]"
        }
        val allAndAds = ArrayList<AdsItemModel>()
        val allCachedList = getCachedUserAds()
        if (allCachedList == null) {
            log += " [all allCachedList: 0 or empty]"
        }
        if (files != null && allCachedList != null && allCachedList.isNotEmpty() && files.isNotEmpty()) {
            files.forEach { file ->
                if (file.name != null && !file.name.contains("temp")) {
                    allCachedList.forEach { ad ->
                        if (ad.video?.vimeoId != null && file.name.toLowerCase().contains(ad.video!!.vimeoId!!)) {
                            val model = AdsItemModel()
                            model.onlineUrl = ""
                            model.name = file.name
                            model.adName = ad.generic_name
                            model.id = ad.id
                            model.action = ad.action
                            model.withMessage = ad.withMessage
                            model.adsType = AdsType.VIDEO
                            model.advertiser_has_advertisment = ad.advertiser_has_advertisment
                            // A missing ad weight is stored as the text "0".
                            if (ad.weight != null)
                                model.weight = ad.weight!!
                            else model.weight = "0"
                            // Uri.fromFile gives a file URI whose path is the file's absolute
                            // path.
                            model.fileUriPath = Uri.fromFile(file).path
                            allAndAds.add(model)
                        }
                    }
                }
            }
        } else {
            log += " [something null or empty]"
        }
        log = "$log {all returned ads : ${allAndAds.size}}"
        return Pair(log, allAndAds)
    }

    /**
     * Returns the first entry whose name equals the argument exactly. Any exception, such as
     * stored text that fails to parse, is printed and turned into null.
     */
    fun getDownloadedVideosListByName(name: String): AdsItemModel? {
        return try {
            getDownloadedVideosList().firstOrNull { it.name != null && it.name == name }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Ads come from the Ads_UPDATED key. A missing key gives an empty list.
     */
    fun getCachedUserAds(): ArrayList<Ad> {
        val classType = object : TypeToken<ArrayList<Ad>>() {}.type
        val result = getSavedArrayOfObjectFromPreference("Ads_UPDATED", classType)
        return if (result == null) ArrayList<Ad>()
        else result as ArrayList<Ad>
    }

    fun setCachedUserAds(modulesList: ArrayList<Ad>) {
        saveArrayOfObjectToSharedPreference("Ads_UPDATED", modulesList)

    }

    /**
     * lastOrNull means that with two ads sharing an id, the later one supplies the picture. With
     * no match or no picture along the chain, a single-space string is returned.
     */
    fun getVideoThumbNailForVideo(id: String): String {
        return getCachedUserAds().lastOrNull { it.id == id }?.video?.flavorVideo?.picture ?: " "
    }


    fun saveVideosUplaodedCount(videos: Int) {
        putIntegerValue("DOCTOR_VIDEOS_COUNT", videos)
    }

    /**
     * Reads 0 until saveVideosUplaodedCount has stored a count.
     */
    fun getVideosUplaodedCount() = getIntegerValue("DOCTOR_VIDEOS_COUNT", 0)

    /**
     * Strips spaces, "mp4", dots, "hd", "sd" and "m3u8" from the file name in that order, wherever
     * they occur. The result is matched as a substring of each cached ad's vimeoId. For example,
     * "123 hd.mp4" becomes "123hd.mp4", then "123hd.", then "123hd", then "123". Ads without a
     * video or vimeoId throw inside the predicate, which counts as no match. The result is the
     * first match's id and the ad.
     */
    fun getAdIdFromUser(file: File?): Pair<String?, Ad>? {
        file ?: return null
        val name = file.name
            .replace(" ", "")
            .replace("mp4", "")
            .replace(".", "")
            .replace("hd", "")
            .replace("sd", "")
            .replace("m3u8", "")
        return getCachedUserAds()?.firstOrNull {
            try {
                return@firstOrNull it.video!!.vimeoId!!.contains(name)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }?.run {
            Pair(this.id, this)
        }
    }

    /**
     * Replaces the whole session list.
     */
    fun cacheUserSessions(allSession: ArrayList<UserSession>) {
        saveArrayOfObjectToSharedPreference(INDIVIDUAL_USER_SESSIONS, allSession)

    }


    /**
     * Stores an empty list rather than removing the key.
     */
    fun clearSessionsCachedData() {
        saveArrayOfObjectToSharedPreference(INDIVIDUAL_USER_SESSIONS, ArrayList<UserSession>())
    }

    /**
     * A null session is ignored. Otherwise it is appended without any duplicate check and the full
     * list is rewritten.
     */
    fun addItemToUserSessions(individualUserSession: UserSession?) {
        individualUserSession ?: return
        var severalSessions = getUserSessions()
        if (severalSessions == null) severalSessions = ArrayList()
        severalSessions.add(individualUserSession)
        cacheUserSessions(severalSessions)
    }

    fun getUserSessions(): ArrayList<UserSession> {
        val classType = object : TypeToken<ArrayList<UserSession>>() {}.type
        val result = getSavedArrayOfObjectFromPreference(INDIVIDUAL_USER_SESSIONS, classType)
        // The safe cast turns a missing key, which reads as null, into a new empty list.
        return result as? ArrayList<UserSession> ?: ArrayList<UserSession>()
    }

    /**
     * Reads ArrayOfDataToSend. A missing key gives an empty list through the same safe cast as
     * getUserSessions.
     */
    fun getStatisticsData(): ArrayList<StatisticsData> {
        val classType = object : TypeToken<ArrayList<StatisticsData>>() {}.type
        val result = getSavedArrayOfObjectFromPreference("ArrayOfDataToSend", classType)
        return result as? ArrayList<StatisticsData> ?: ArrayList()
    }

    /**
     * A response with null or empty allResults is not saved, so the content already stored
     * survives. ENGLISH uses one key and every other language uses the Arabic key.
     */
    fun saveAllContent(response: UserContent, appLanguage: AppLanguage) {
        if (response.allResults == null || response.allResults!!.isEmpty()) {
            return
        }
        if (appLanguage == AppLanguage.ENGLISH) {
            saveObjectToSharedPreference("user_content_shared_preference", response)
        } else {
            saveObjectToSharedPreference("user_content_arabic_shared_preference", response)
        }
    }

    /**
     * Skips saving only when advertiser and education are both null; one non-null part is enough
     * to overwrite the stored entry. The key is chosen by language as in saveAllContent.
     */
    fun saveEducation(response: EducationResponse, appLanguage: AppLanguage) {
        if (response.advertiser == null && response.education == null)
            return
        if (appLanguage == AppLanguage.ENGLISH) {
            saveObjectToSharedPreference("educations_shared_preference_v4", response)
        } else {
            saveObjectToSharedPreference("educations_arabic_shared_preference_v4", response)
        }
    }

    fun saveCampaign(response: CampaignResponse, appLanguage: AppLanguage) {
        if (appLanguage == AppLanguage.ENGLISH) {
            saveObjectToSharedPreference("campaign_shared_preference", response)
        } else {
            saveObjectToSharedPreference("campaign_shared_preference", response)
        }
    }


    /**
     * Returns null until a campaign has been saved.
     */
    fun getCampaign(appLanguage: AppLanguage): CampaignResponse? {
        return if (appLanguage == AppLanguage.ENGLISH) {
            getSavedObjectFromPreference("campaign_shared_preference", CampaignResponse::class.java)
        } else {
            getSavedObjectFromPreference("campaign_shared_preference", CampaignResponse::class.java)
        }
    }


    /**
     * ENGLISH reads the English key and any other language reads the Arabic key, matching
     * saveEducation.
     */
    fun getEducation(appLanguage: AppLanguage): EducationResponse? {
        return if (appLanguage == AppLanguage.ENGLISH) {
            getSavedObjectFromPreference("educations_shared_preference_v4", EducationResponse::class.java)
        } else {
            getSavedObjectFromPreference("educations_arabic_shared_preference_v4", EducationResponse::class.java)
        }
    }

    /**
     * The page number is appended straight to the key prefix, so page 2 is stored as
     * patients_shared_preference_v22.
     */
    fun saveAllPatients(patients: MyPatientResponse, page: Int) {
        saveObjectToSharedPreference("patients_shared_preference_v2$page", patients)
    }

    fun saveAllRegions(regions: Regions) {
        saveObjectToSharedPreference("region_shared_preference_v2", regions)
    }

    fun getAllRegions(): Regions? {
        return getSavedObjectFromPreference("region_shared_preference_v2", Regions::class.java)
    }

    fun getAllPatients(page: Int): MyPatientResponse? {
        // Page -1 asks for all cached pages merged into one response. Any other value reads just
        // that page's key and returns null if it is missing.
        if (page == -1) {
            val allPatients = ArrayList<PatientUser>()
            val patients = getSavedObjectFromPreference("patients_shared_preference_v2${1}", MyPatientResponse::class.java)
                ?: return null
            allPatients.addAll(patients.patients)
            // The page count comes from page 1's pagination and is forced non-null. With lastPage
            // = 3 the loop reads page 1 and then the keys for 2 and 3. Pages that are not
            // cached are skipped. With lastPage = 1 nothing more is read.
            val totalPages = patients.pagination.lastPage!!
            for (i in 1 until totalPages) {
                if (totalPages == 1) break
                val tempPatients = getSavedObjectFromPreference("patients_shared_preference_v2${i + 1}", MyPatientResponse::class.java)
                if (tempPatients != null) {
                    allPatients.addAll(tempPatients.patients)
                }
            }
            // The merged response carries page 1's pagination object unchanged.
            return MyPatientResponse(
                allPatients, patients.pagination
            )

        } else
            return getSavedObjectFromPreference("patients_shared_preference_v2$page", MyPatientResponse::class.java)
    }

    /**
     * A missing key reads as true, so the demo shows until setShouldShowDemo(false).
     */
    fun shouldShowDemo(): Boolean = getBooleanFromPreference("coaching_enabled_value", true)
    fun setShouldShowDemo(showDemo: Boolean) = saveBooleanToSharedPreference("coaching_enabled_value", showDemo)

    /**
     * Appends one entry to both log strings, led by a newline and two spaces. For example,
     * className "Main", row 10, device id "d1" and message "x" append "(Main:10:d1)::x". The
     * stored device id, or an empty string, fills the middle field.
     */
    fun logLogout(message: String, row: Int, className: String) {
        val tag = getStringValue("device_id_key", "")
        saveStringToSharedPreference("LogoutLog", getStringValue("LogoutLog", "") + "\n  (" + className + ":" + row + ":" + tag + ")::" + message)
        saveStringToSharedPreference("LogoutLogLocal", getStringValue("LogoutLogLocal", "") + "\n  (" + className + ":" + row + ":" + tag + ")::" + message)
    }

    /**
     * A missing key starts a new list. The consultation is appended without checking for an
     * existing id and the whole list is saved. Any exception is printed and the consultation is
     * not stored.
     */
    fun saveNewConsultation(localConsultation: LocalConsultation) {
        try {
            val classType = object : TypeToken<ArrayList<LocalConsultation>>() {}.type

            val saved = (getSavedArrayOfObjectFromPreference(
                "consulation_stored_item_shared_preference",
                classType
            ) ?: ArrayList<Any>()) as ArrayList<LocalConsultation>
            saved.add(localConsultation)
            saveObjectToSharedPreference("consulation_stored_item_shared_preference", saved)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Delete Consultation, return consultation is deleted or not
    fun deleteConsultation(consultationId: String): Boolean {
        // The cast to a non-null list throws when the key is missing, and the outer catch then
        // returns false.
        try {
            val classType = object : TypeToken<ArrayList<LocalConsultation>>() {}.type
            val saved = getSavedArrayOfObjectFromPreference(
                "consulation_stored_item_shared_preference",
                classType
            ) as ArrayList<LocalConsultation>
            // Only the first consultation with the id is handled. For screenshot share types, its
            // local image files are deleted first, only when they exist and are not empty; a
            // failure on one item is printed and the loop goes on. The entry is then removed, the
            // list is saved, and the result of remove is returned.
            saved.firstOrNull { it.consultationId == consultationId }?.let { consultItem ->
                consultItem.sharingThings.values.forEach { item ->
                    if (item.shareTypeEnum == ShareTypeEnum.WHTIE_BOARD_SCREENSHOT
                        || item.shareTypeEnum == ShareTypeEnum.MODUL_SCREENSHOT
                    ) {
                        try {
                            val id = item.screenshotModel!!.localImagePath
                            val file = File(id)
                            if (file.exists() && file.length() > 0) {
                                file.delete()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                val status = saved.remove(consultItem)
                saveObjectToSharedPreference("consulation_stored_item_shared_preference", saved)
                return status
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Returns null when the key is missing, because the cast targets a nullable list. A read that
     * throws resets the key to an empty list and returns an empty list.
     */
    fun getStoredConsultations(): ArrayList<LocalConsultation>? {
        return try {
            val classType = object : TypeToken<ArrayList<LocalConsultation>>() {}.type
            getSavedArrayOfObjectFromPreference("consulation_stored_item_shared_preference", classType) as ArrayList<LocalConsultation>?
        } catch (e: Exception) {
            e.printStackTrace()
            saveObjectToSharedPreference("consulation_stored_item_shared_preference", ArrayList<LocalConsultation>())
            ArrayList()
        }
    }

    /**
     * SUCCESS hands the id to deleteConsultation, which reloads and saves its own copy, so the
     * list being iterated here is never changed. Any other status is set on the in-memory entry
     * and the whole list is saved. A missing key throws at the cast, and the exception is printed.
     */
    fun updateConsultationStatus(consultationId: String, consultationStatus: ConsltationStatus) {
        val classType = object : TypeToken<ArrayList<LocalConsultation>>() {}.type
        try {
            val saved = getSavedArrayOfObjectFromPreference(
                "consulation_stored_item_shared_preference",
                classType
            ) as ArrayList<LocalConsultation>
            saved.forEach {
                if (consultationId == it.consultationId) {
                    if (consultationStatus == ConsltationStatus.SUCCESS) {
                        deleteConsultation(it.consultationId)
                    } else {
                        it.consultationStatus = consultationStatus
                        saveObjectToSharedPreference("consulation_stored_item_shared_preference", saved)

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Overwrites the single stored statistics object. getBroadcastStatObject reads it back and
     * removeBroadcastStatObject deletes the key.
     */
    fun saveBroadcastStatObject(statisticsData: StatisticsData) {
        saveObjectToSharedPreference("broadcast_stat_object", statisticsData)
    }

    fun getBroadcastStatObject(): StatisticsData? {
        return getSavedObjectFromPreference("broadcast_stat_object", StatisticsData::class.java)
    }

    /**
     * Both engine flags read true until something saves false.
     */
    fun getEngineStats(): Boolean {
        return getBooleanFromPreference("engine_stats", true)
    }

    fun saveEngineStats(isStarted: Boolean) {
        saveBooleanToSharedPreference("engine_stats", isStarted)
    }

    fun getEngineStatsForLaunching(): Boolean {
        return getBooleanFromPreference("engine_stats_for_launching", true)
    }

    fun saveEngineStatsForLaunching(isStarted: Boolean) {
        saveBooleanToSharedPreference("engine_stats_for_launching", isStarted)
    }

    /**
     * getLastSuccessPingDate reads -1 until this has stored a time.
     */
    fun saveLastSuccessPingDate(date: Long) {
        return putLongValue("last_ping_date", date)
    }

    fun saveIsDeployMode(isDeploy: Boolean) {
        return putBooleanValue("deploy_mode", isDeploy)
    }

    /**
     * Reads false until saveIsDeployMode stores true.
     */
    fun getIsDeployMode(): Boolean {
        return getBooleanValue("deploy_mode", false)
    }

    fun getLastSuccessPingDate(): Long {
        return getLongValue("last_ping_date", -1L)
    }

    fun removeBroadcastStatObject() {
        removeValue("broadcast_stat_object")
    }

    /**
     * Session start and last restart times read 0 until first saved.
     */
    fun getStartTrackSessionTime(): Long {
        return getLongValue("start_session_time", 0L)
    }

    fun saveStartTrackSessionTime(time: Long) {
        putLongValue("start_session_time", time)
    }

    fun getLastRestartTime(): Long {
        return getLongValue("last_restart_time", 0L)
    }

    fun saveLastRestartTime(time: Long) {
        putLongValue("last_restart_time", time)
    }

    /**
     * Reads 0 until saveCountOfRestart stores a count.
     */
    fun getCountOfRestart(): Int {
        return getIntegerValue("count_app_restart", 0)
    }

    fun updateConnectivityStatus(connectivityStatus: ConnectivityStatus) {
        saveObjectToSharedPreference("connectivity_status", connectivityStatus)
    }

    /**
     * With nothing stored, a new default ConnectivityStatus is returned but not saved.
     */
    fun getConnectivityStatus(): ConnectivityStatus {
        return getSavedObjectFromPreference("connectivity_status", ConnectivityStatus::class.java) ?: ConnectivityStatus()
    }

    fun saveCountOfRestart(time: Int) {
        putIntegerValue("count_app_restart", time)
    }

    fun saveNetworkTrackerStatus(status: NetworkTrackerStatus) {
        saveObjectToSharedPreference("network_tracker_status", status)
    }

    /**
     * With nothing stored, NetworkTrackerStatus.INIT is returned but not saved.
     */
    fun getNetworkTrackerStatus(): NetworkTrackerStatus {
        return getSavedObjectFromPreference("network_tracker_status", NetworkTrackerStatus::class.java) ?: NetworkTrackerStatus.INIT
    }


    /**
     * Same append flow as saveNewConsultation, for ConsultationTemplate entries under their own
     * key. A missing key starts a new list, and exceptions are printed and lose the entry.
     */
    fun addNewConsultation(localConsultation: ConsultationTemplate) {
        try {
            val classType = object : TypeToken<ArrayList<ConsultationTemplate>>() {}.type

            val saved = (getSavedArrayOfObjectFromPreference(
                "consulation_saved_item_shared_preference_v2",
                classType
            ) ?: ArrayList<Any>()) as ArrayList<ConsultationTemplate>
            saved.add(localConsultation)
            saveObjectToSharedPreference("consulation_saved_item_shared_preference_v2", saved)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Delete Consultation, return consultation is deleted or not
    fun deleteFromSavedConsultation(consultationId: String): Boolean {
        // Same flow as deleteConsultation on the template list: screenshot files of the first
        // match are deleted, then the entry is removed and the list saved. A missing key or any
        // failure returns false.
        try {
            val classType = object : TypeToken<ArrayList<ConsultationTemplate>>() {}.type
            val saved = getSavedArrayOfObjectFromPreference(
                "consulation_saved_item_shared_preference_v2",
                classType
            ) as ArrayList<ConsultationTemplate>
            saved.firstOrNull { it.consultationId == consultationId }?.let { consultation ->
                consultation.sharingThings.values.forEach { item ->
                    if (item.shareTypeEnum == ShareTypeEnum.WHTIE_BOARD_SCREENSHOT
                        || item.shareTypeEnum == ShareTypeEnum.MODUL_SCREENSHOT
                    ) {
                        try {
                            val id = item.screenshotModel!!.localImagePath
                            val file = File(id)
                            if (file.exists() && file.length() > 0) {
                                file.delete()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                val status = saved.remove(consultation)
                saveObjectToSharedPreference("consulation_saved_item_shared_preference_v2", saved)
                return status
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Returns null when the key is missing. A read that throws resets the key to an empty list and
     * returns an empty list.
     */
    fun getSavedConsultations(): ArrayList<ConsultationTemplate>? {
        return try {
            val classType = object : TypeToken<ArrayList<ConsultationTemplate>>() {}.type
            getSavedArrayOfObjectFromPreference("consulation_saved_item_shared_preference_v2", classType) as ArrayList<ConsultationTemplate>?
        } catch (e: Exception) {
            e.printStackTrace()
            saveObjectToSharedPreference("consulation_saved_item_shared_preference_v2", ArrayList<LocalConsultation>())
            ArrayList()
        }
    }

    /**
     * Replaces the whole template list.
     */
    fun setSavedConsultations(saved: ArrayList<ConsultationTemplate>) {
        saveObjectToSharedPreference("consulation_saved_item_shared_preference_v2", saved)
    }

    /**
     * SUCCESS hands the id to deleteFromSavedConsultation, which reloads and saves its own copy.
     * Any other status is set on the loaded entry and the whole list is written back. Exceptions
     * are printed.
     */
    fun editSavedConsultationStatus(consultationId: String, consultationStatus: ConsltationStatus) {
        val classType = object : TypeToken<ArrayList<LocalConsultation>>() {}.type
        try {
            val saved = getSavedArrayOfObjectFromPreference(
                "consulation_saved_item_shared_preference_v2",
                classType
            ) as ArrayList<LocalConsultation>
            saved.forEach {
                if (consultationId == it.consultationId) {
                    if (consultationStatus == ConsltationStatus.SUCCESS) {
                        deleteFromSavedConsultation(it.consultationId)
                    } else {
                        it.consultationStatus = consultationStatus
                        saveObjectToSharedPreference("consulation_saved_item_shared_preference_v2", saved)

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * A missing token reads as an empty string.
     */
    fun getAppToken(): String = getStringValue("APP_TOKEN", "")

    fun setAppToken(appToken: String) {
        saveStringToSharedPreference("APP_TOKEN", appToken)
    }


    fun updateLikeModel(updateItem: LikeModel)
    {
    }


}
