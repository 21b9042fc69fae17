/*
 * Fetches and updates the user profile through apiService, with every call wrapped by handleAPI
 * and results arriving as Resource values. Successful profile fetches are written to
 * sharedPreferencesUtils, which getUserProfile can also read back as a cached copy. getUserProfile
 * streams cached and remote results through one channel flow, while getProfile and
 * getTvUserProfile make a single request and return its result. Regular profiles get
 * fillSleepModeAttr before saving; the TV profile is saved as received.
 */
package telteria.apps.services.repository.user

import com.google.firebase.iid.FirebaseInstanceId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.sendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.OnBoardingResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants
import telteria.apps.services.utils.EnvironmentUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

@Suppress("EXPERIMENTAL_API_USAGE")
class UserRepository : BaseRepository() {

    /**
     * The Local branch runs for LocalOrRemote, Local and Both, and the Remote branch for
     * LocalOrRemote, Remote and Both. Both run as separate IO coroutines, so the code does not fix
     * which result is emitted first. The flow completes once both coroutines finish.
     */
    suspend fun getUserProfile(dataSourceType: DataSourceType): Flow<Resource<User>> {
        return channelFlow {
            var dataSourceTypeInitValue: DataSourceType? = null
            if (dataSourceType == DataSourceType.LocalOrRemote || dataSourceType == DataSourceType.Local || dataSourceType == DataSourceType.Both) {
                launch(Dispatchers.IO) {
                    val user = sharedPreferencesUtils.getUser()
                    // A cached user without pocUserProfile counts as no cache, so the Local branch
                    // then emits nothing.
                    if (user.pocUserProfile != null) {
                        dataSourceTypeInitValue = DataSourceType.Local
                        val resource = responseHandler.handleSuccess(user, dataSourceTypeInitValue)
                        sendBlocking(resource)
                    }
                }
            }

            if (dataSourceType == DataSourceType.LocalOrRemote || dataSourceType == DataSourceType.Remote || dataSourceType == DataSourceType.Both) {
                launch(Dispatchers.IO) {
                    val resource = handleAPI(true) {
                        apiService.getProfile(Constants.getProfile)
                    }
                    if (resource.status == Status.SUCCESS) {
                        // This relies on a SUCCESS resource always carrying data; a null would
                        // throw here.
                        val user = resource.data!!
                        // the licence's sleep hours, which SleepModeReceiver reads
                        user.fillSleepModeAttr()
                        // Saving after fillSleepModeAttr keeps the cached user's sleep hours in
                        // step with what is emitted.
                        sharedPreferencesUtils.saveUser(user)
                        dataSourceTypeInitValue = DataSourceType.Remote
                        sendBlocking(resource)
                    } else {
                        // A failure is re-sent with its data dropped but its status, type, message
                        // and error kept, and the cache is left unchanged.
                        send(Resource(resource.status, null, resource.dataType, resource.message, resource.error))
                    }
                }
            }
        }
    }

    /**
     * This is the same fetch-and-save as the Remote branch of getUserProfile, but it returns one
     * result instead of a flow.
     */
    suspend fun getProfile(): Resource<User> {
        val resource = handleAPI {
            apiService.getProfile(Constants.getProfile)
        }
        if (resource.status == Status.SUCCESS) {
            val user = resource.data!!
            user.fillSleepModeAttr()
            sharedPreferencesUtils.saveUser(user)
        }
        return resource
    }

    /**
     * Sends the form parts and an optional image part as multipart to the profile endpoint.
     */
    suspend fun updatePocUserProfile(
        pocId: String,
        pocData: HashMap<String, RequestBody>,
        file: MultipartBody.Part?
    ): Resource<out ResponseBody> {
        return handleAPI {
            apiService.updatePocUserProfile(Constants.getProfile, pocData, file)
        }
    }

    /**
     * Uses the same profile update endpoint, sending only the given parts and no file.
     */
    suspend fun updatePocUserLanguage(data: HashMap<String, RequestBody>): Resource<out ResponseBody> {
        return handleAPI {
            apiService.updatePocUserProfile(Constants.getProfile, data, null)
        }
    }

    fun getFirebaseMessagingToken() {
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }

            if (task.result == null) {
                return@addOnCompleteListener
            }

            task.result?.let {
                if (it.token != null) {
                    CoroutineScope(Dispatchers.IO).launch {
                    }
                }
            }
        }
    }

    suspend fun getOnBoardingVideo(): Resource<out ArrayList<OnBoardingResponse>> {
        return handleAPI {
            // The on-boarding URL is built from the core base URL rather than from a Constants
            // entry.
            apiService.getOnBoarding(EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/on-boarding")
        }
    }


    suspend fun getTvUserProfile(): Resource<User> {
        val resource = handleAPI {
            apiService.getTvProfile(Constants.getTvProfile)
        }
        // The TV profile skips fillSleepModeAttr but overwrites the same saved user as the regular
        // profile.
        if (resource.status == Status.SUCCESS) {
            val user = resource.data!!
            sharedPreferencesUtils.saveUser(user)
        }
        return resource
    }
}
