/*
 * Exposes the library repository to the gallery screen. List and deep-link detail fetches run in
 * viewModelScope on the IO dispatcher and post each Resource into shared MutableLiveData fields
 * that observers watch. Post, delete and move calls each return their own liveData block that
 * emits the single repository result. Failures in the launched jobs go to AppExceptionHandler's
 * handler instead of the scope's default handling.
 */
package net.telteria.doctorapp.views.myGalleryView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import telteria.apps.services.repository.library.PocLibraryRepository
import telteria.apps.services.repository.library.model.response.PocLibrary
import telteria.apps.services.repository.library.model.response.PostVideoResponse
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.localizationUtils.AppLanguage
import telteria.apps.vimeoUpload.retrofit.model.Video

import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler

import org.koin.core.KoinComponent

import retrofit2.Response

class MyGalleryViewModel(private val pocLibraryRepository: PocLibraryRepository) : ViewModel(),
    KoinComponent {

    /**
     * Receives every Resource the library flow emits for a request; overlapping calls can
     * interleave their posts here.
     */
    val myGalleryResultLiveData = MutableLiveData<Resource<PocLibrary>>()
    val contentDetailsResultLiveData = MutableLiveData<Resource<ContentVideo>>()
    val postContentResultLiveData = MutableLiveData<Resource<PostVideoResponse>>()
    var addLocalCell: MutableLiveData<Video> = MutableLiveData()


    fun getListOfPocContent(
        source: DataSourceType,
        page: Int? = 1,
        language: AppLanguage
    ) {
        // postValue is used because collection runs on an IO thread, where setValue is not
        // allowed.
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            pocLibraryRepository.getPocLibrary(source, page, language).collect { result ->
                myGalleryResultLiveData.postValue(result)
            }
        }
    }

    /**
     * The block runs only once the returned LiveData gains an active observer, and each call
     * builds a fresh LiveData, so calling twice sends the request twice.
     */
    fun postVideoToServer(categoryContent: ContentVideo): LiveData<Resource<PostVideoResponse>> =
        liveData(Dispatchers.IO) {
            val response = pocLibraryRepository.postPocLibrary(categoryContent)
            emit(response)
        }

    fun deleteContent(contentId: String): LiveData<Resource<Response<Unit>>> = liveData(Dispatchers.IO) {
        val response = pocLibraryRepository.deleteContent(contentId)
        emit(response)
    }

    fun moveToEducation(content: ContentVideo, attachedIds: ArrayList<String>?): LiveData<Resource<Response<Unit>>> =
        liveData(Dispatchers.IO) {
            // A null list of attached ids is sent as an empty list.
            val postRemeve = pocLibraryRepository.moveToEducationContent(content, attachedIds ?: arrayListOf())
            emit(postRemeve)
        }

    fun moveToMyGallery(content: ContentVideo): LiveData<Resource<Response<Unit>>> = liveData(Dispatchers.IO) {
        val postRemeve = pocLibraryRepository.moveToMyGalleryContent(content)
        emit(postRemeve)
    }

    fun getVideoDetailsForDeepLinking(videoId: Int) {
        // Loading is posted before the job starts so observers see it ahead of the result posted
        // from the IO thread.
        contentDetailsResultLiveData.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val result = pocLibraryRepository.getContentDetails(videoId.toString())
            contentDetailsResultLiveData.postValue(result)
        }
    }

    fun checkDeepLinking(categoryId: String) {

    }

}
