package net.telteria.doctorapp.views.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.telteria.doctorapp.interfaces.RealTimeActionResult
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import telteria.apps.services.repository.statistics.StatisticsRepository
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/**
 * The doctor's profile: read it (cached and/or from the server) and send the edited names, email,
 * mobile number and avatar.
 */
class ProfileViewModel(
    private val sharedPreferencesUtils: SharedPreferencesUtils,
    private val userRepository: UserRepository,
    private val statisticsRepository: StatisticsRepository
) : ViewModel() {

    var profileApiResult = MutableLiveData<Resource<User>>()
    val editPocUserProfleLiveData = MutableLiveData<Resource<out ResponseBody>>()

    /**
     * Every Resource the repository emits is posted, so with Both the cached profile comes first
     * when there is one, then the server's.
     */
    fun getUserProfile(dataSourceType: DataSourceType = DataSourceType.Both) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            userRepository.getUserProfile(dataSourceType).collect { profileApiResult.postValue(it) }
        }
    }

    /**
     * Fetches the profile from the server, which caches it, and tells the caller whether it came.
     */
    fun getUserProfile(realTimeActionResult: RealTimeActionResult) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val result = userRepository.getProfile()
            profileApiResult.postValue(result)
            withContext(Dispatchers.Main) {
                if (result.status == Status.SUCCESS) realTimeActionResult.onSuccess() else realTimeActionResult.onFail()
            }
        }
    }

    /**
     * An empty phone is not sent. The image, when given, is the path of a local file sent as the
     * "media" part.
     */
    fun updatePocUserProfile(
        userId: String,
        nameEn: String,
        nameAr: String,
        phone: String,
        email: String,
        image: String?
    ) {
        editPocUserProfleLiveData.value = Resource.loading()
        val params = HashMap<String, RequestBody>()
        params["full_name[en]"] = nameEn.toRequestBody(TEXT)
        params["full_name[ar]"] = nameAr.toRequestBody(TEXT)
        params["email"] = email.toRequestBody(TEXT)
        if (phone.isNotEmpty()) params["mobile_number"] = phone.toRequestBody(TEXT)
        val file = image?.let { File(it) }?.let {
            MultipartBody.Part.createFormData("media", it.name, it.asRequestBody("image/*".toMediaTypeOrNull()))
        }
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            editPocUserProfleLiveData.postValue(userRepository.updatePocUserProfile(userId, params, file))
        }
    }

    private companion object {
        val TEXT = "text/plain".toMediaTypeOrNull()
    }
}
