/*
 * Runs the sign-in flows for a screen by calling the authentication and user repositories off the
 * main thread and publishing each outcome through MutableLiveData fields. Most actions first post
 * a Remote loading resource, then launch on Dispatchers.IO with AppExceptionHandler and post the
 * repository result. Mobile login and PIN reset share sendCodeResult, and code and PIN
 * verification share verifyCodeResult, so an observer sees whichever call finished last. All work
 * runs in viewModelScope and stops when the ViewModel is cleared.
 */
package net.telteria.doctorapp.views.logIn

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.repository.userAuthentication.model.reponse.UserAuthenticationResponse
import telteria.apps.services.repository.userAuthentication.model.reponse.VerificationResponse
import telteria.apps.services.repository.userAuthentication.model.request.LoginParams
import telteria.apps.services.retrofit.config.SendCodeResponse
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler

class LogInViewModel(
    private val userAuthRepository: UserAuthRepository,
    private val userRepository: UserRepository
    ) : ViewModel() {

    var logInResult = MutableLiveData<Resource<UserAuthenticationResponse>>()
    var sendCodeResult = MutableLiveData<Resource<SendCodeResponse>>()
    var verifyCodeResult = MutableLiveData<Resource<VerificationResponse?>>()
    var resetCodeResult = MutableLiveData<Resource<SendCodeResponse>>()
    val userProfileResult = MutableLiveData<Resource<User?>>()
    /**
     * Filled by getProfile's one-shot call, while userProfileResult is fed by the flow in
     * getUserProfile.
     */
    var profileResult  = MutableLiveData<Resource<User>>()


    fun logInToBE(accessCode: String) {
        // postValue can be called from any thread, but if the result is posted before the main
        // thread delivers this loading value, observers receive only the later value.
        logInResult.postValue(Resource.loading(type = DataSourceType.Remote))
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val params = LoginParams(accessCode = accessCode)
            logInResult.postValue(userAuthRepository.loginUser(params))
        }
    }

    fun getUserProfile() {
        // Collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared;
        // until then it posts every emitted resource.
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            userRepository.getUserProfile(DataSourceType.Remote).collect { resource ->
                userProfileResult.postValue(resource)
            }
        }
    }

    fun getProfile() {
        // Unlike the other actions, this posts no loading state first and launches without
        // AppExceptionHandler, so observers get only the final result.
        viewModelScope.launch(Dispatchers.IO ) {
            profileResult.postValue(userRepository.getProfile())
        }
    }

    fun logInByMobile(mobileNumber: String) {
        sendCodeResult.postValue(Resource.loading(type = DataSourceType.Remote))
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            // The loginUser overload that takes a mobile number returns a send-code resource, not
            // the UserAuthenticationResponse that logInToBE receives.
            sendCodeResult.postValue(userAuthRepository.loginUser(mobileNumber))
        }
    }

    fun loginByCode(mobileNumber: String, code: String) {
        verifyCodeResult.postValue(Resource.loading(type = DataSourceType.Remote))
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            verifyCodeResult.postValue(userAuthRepository.verifyCode(mobileNumber, code))
        }
    }

    fun resetPinCode() {
        // Reuses sendCodeResult, so the same observer handles both the PIN reset response and the
        // mobile login response.
        sendCodeResult.postValue(Resource.loading(type = DataSourceType.Remote))
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            sendCodeResult.postValue(userAuthRepository.resetPinCode())
        }
    }

    fun verifyPinCode(code: String) {
        verifyCodeResult.postValue(Resource.loading(type = DataSourceType.Remote))
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            verifyCodeResult.postValue(userAuthRepository.verifyPinCode(code))
        }
    }
}
