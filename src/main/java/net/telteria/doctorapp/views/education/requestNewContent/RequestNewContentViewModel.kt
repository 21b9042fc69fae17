/*
 * Runs two asynchronous jobs for a content-request screen, and each reports through its own
 * LiveData. sendRequestNewContent builds optional multipart parts from an audio file and a text
 * message. It posts a loading state first and then the repository's result. convertFileToMP3 loads
 * an audio converter, converts a file to MP3, and posts the converted file, or null on failure.
 */
package net.telteria.doctorapp.views.education.requestNewContent

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cafe.adriel.androidaudioconverter.AndroidAudioConverter
import cafe.adriel.androidaudioconverter.callback.IConvertCallback
import cafe.adriel.androidaudioconverter.callback.ILoadCallback
import cafe.adriel.androidaudioconverter.model.AudioFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telteria.apps.services.repository.library.PocLibraryRepository
import telteria.apps.services.retrofit.utils.Resource
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import java.io.File

class RequestNewContentViewModel(
    private val pocLibraryRepository: PocLibraryRepository
) : ViewModel() {

    /**
     * Each send call posts a loading Resource first, then the Resource the repository returns, so
     * observers see both states per call.
     */
    var requestNewContentLiveData: MutableLiveData<Resource<Response<Unit>>> = MutableLiveData()

    /**
     * Null here means either the converter failed to load or the conversion failed; both cases
     * post the same value.
     */
    var liveDataConvertd: MutableLiveData<File> = MutableLiveData()

    fun sendRequestNewContent(
        mp3File: File?,
        message: String?
    ) {
        // Runs on the IO dispatcher, so every update uses postValue, because setValue may only be
        // called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            requestNewContentLiveData.postValue(Resource.loading())
            val requestFile = mp3File?.let { file ->
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            }

            val body = if (mp3File != null) {
                // The non-null assertion holds because requestFile was built from this same
                // non-null mp3File; the part goes under the form field voice_message.
                MultipartBody.Part.createFormData("voice_message", mp3File.name, requestFile!!)
            } else {
                null
            }

            val messagePart = message?.toRequestBody("text/plain".toMediaTypeOrNull())
            // A null message gives a null map rather than an empty one, so the repository gets
            // either no fields or only message.
            val fields = messagePart?.let {
                hashMapOf(
                    "message" to it
                )
            }
            // Either argument may be null; with neither a file nor a message, both are passed as
            // null.
            val result = pocLibraryRepository.requestNewContent(
                map = fields,
                file = body
            )
            requestNewContentLiveData.postValue(result)
        }
    }

    fun convertFileToMP3(
        activity: Activity,
        path: String
    ) {
        // The converter library must finish loading before any conversion. Conversion is started
        // only from this onSuccess, and if loading fails null is posted to liveDataConvertd.
        AndroidAudioConverter.load(activity, object : ILoadCallback {
            override fun onSuccess() {
                val audioFile = File(path)
                AndroidAudioConverter.with(activity)
                    .setFile(audioFile)
                    .setFormat(AudioFormat.MP3)
                    .setCallback(object : IConvertCallback {
                        override fun onSuccess(convertedFile: File) {
                            // This callback comes from the converter library, so postValue is
                            // used, since it works from any thread.
                            liveDataConvertd.postValue(convertedFile)
                        }

                        override fun onFailure(error: Exception) {
                            // Oops! Something went wrong
                            liveDataConvertd.postValue(null)
                        }
                    })
                    .convert()
            }

            override fun onFailure(error: Exception) {
                liveDataConvertd.postValue(null)
            }
        })
    }

}
