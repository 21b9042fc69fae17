/*
 * Serves the configuration screen two kinds of data. getOnBoarding fetches onboarding videos from
 * the user repository on the IO dispatcher and posts the Resource result to a LiveData that
 * observers read. getBrodcastVideo instead parses screen-saver content synchronously from a
 * bundled raw JSON resource with Gson.
 */
package net.telteria.doctorapp.views.configurationView

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telteria.apps.services.repository.brodcastRepository.BrodcastRepository
import telteria.apps.services.repository.screenSaver.response.ScreenSaverResponse
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.retrofit.model.OnBoardingResponse
import telteria.apps.services.retrofit.utils.Resource
import net.telteria.doctorapp.R

class ConfigurationViewModel(
    var userRepository: UserRepository,
    var brodcastRepository: BrodcastRepository
) : ViewModel() {
    val getOnBoardingLiveData: MutableLiveData<Resource<ArrayList<OnBoardingResponse>>> =
        MutableLiveData()

    fun getOnBoarding() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = userRepository.getOnBoardingVideo()
            // postValue is required because this coroutine runs off the main thread; several quick
            // posts may merge, so observers see only the latest one.
            getOnBoardingLiveData.postValue(response)
        }
    }

    /**
     * Runs on the calling thread and caches nothing, so each call reopens and reparses the
     * resource.
     */
    fun getBrodcastVideo(context: Context): ScreenSaverResponse {
        return Gson()
            .fromJson(getJsonFromFile(context), ScreenSaverResponse::class.java)
    }

    private fun getJsonFromFile(context: Context): String? {
        var json: String? = null
        try {
            val stream = context.resources.openRawResource(R.raw.ads_response)
            // use closes the reader and its stream even when reading throws.
            json = stream.bufferedReader().use { it.readText() }
        } catch (ex: IOException) {
            ex.printStackTrace()
            return null
        }
        return json
    }
}
