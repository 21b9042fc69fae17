/*
 * Runs the TV pairing, login, logout and profile requests through the injected repositories on IO
 * coroutines, and hands each result to the UI as a Resource posted on its own LiveData. Every
 * request is launched in viewModelScope, so it is cancelled when the ViewModel is cleared.
 * Observers learn each outcome only by watching the matching field. One profile overload instead
 * reports success or failure through a callback and leaves the LiveData untouched.
 */
package net.telteria.doctorapp.views.loginTvView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telteria.apps.services.models.deviceModels.ActivateDeviceResponse
import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.repository.devices.DevicesRepository
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.repository.userAuthentication.model.reponse.UserAuthenticationResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import net.telteria.doctorapp.interfaces.RealTimeActionResult
import retrofit2.Response

class LoginTvViewModel(
    private val devicesRepository: DevicesRepository,
    private val userAuthRepository: UserAuthRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Each LiveData is written only with postValue from background coroutines, so if two values
     * are posted before the main thread runs, observers see only the last.
     */
    val availableDeviceLiveData = MutableLiveData<Resource<ArrayList<TelteriaDevice>?>>()
    val activateDeviceLiveData = MutableLiveData<Resource<ActivateDeviceResponse?>>()
    val loginTvUserLiveData = MutableLiveData<Resource<UserAuthenticationResponse?>>()
    val logoutTvUserLiveData = MutableLiveData<Resource<Response<Unit>?>>()
    val refreshTvUserLiveData = MutableLiveData<Resource<UserAuthenticationResponse?>>()
    val userProfileLiveData = MutableLiveData<Resource<User?>>()

    fun getAvailableDevice(serial:String){
        // Posted before the launch so observers can show a loading state; the other requests skip
        // this step and emit only their final result.
        availableDeviceLiveData.postValue(Resource.loading())

        viewModelScope.launch(Dispatchers.IO){
            availableDeviceLiveData.postValue(devicesRepository.getTvAvailableDevices(serial))
        }
    }

    fun activateDevice(serial:String,deviceId:String){
        viewModelScope.launch(Dispatchers.IO)
        {
            activateDeviceLiveData.postValue(devicesRepository.activeTvDevice(serial,deviceId))
        }

    }

    fun loginTvUser(serial:String,deviceId:String){
        viewModelScope.launch(Dispatchers.IO){
            loginTvUserLiveData.postValue(userAuthRepository.loginTvUser(serial,deviceId))
        }
    }

    fun logoutTvUser(){
        viewModelScope.launch(Dispatchers.IO){
            logoutTvUserLiveData.postValue(userAuthRepository.tvLogout())
        }
    }

    fun getTvUserProfile(){
        viewModelScope.launch(Dispatchers.IO) {
            userProfileLiveData.postValue(userRepository.getTvUserProfile())
        }
    }

    /**
     * The callback runs on the IO dispatcher, not the main thread, and any status other than
     * SUCCESS or ERROR calls neither method.
     */
    fun getTvUserProfile(realTimeActionResult: RealTimeActionResult){
        viewModelScope.launch(Dispatchers.IO) {
            when(userRepository.getTvUserProfile().status){
                Status.SUCCESS -> realTimeActionResult.onSuccess()
                Status.ERROR -> realTimeActionResult.onFail()
                else -> { }
            }
        }
    }





}
