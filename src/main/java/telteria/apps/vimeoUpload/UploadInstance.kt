/*
 * Keeps a queue of videos to upload to Vimeo, stored as one list in shared preferences, and treats
 * the head of that list as the active upload. `uploadContent` appends a video and starts
 * `UploadJobWorker`, and `uploadVideoToVimeo` moves that video through its status stages with
 * `VimeoRepository`. When the head finishes or is cancelled, it is dropped and the worker starts
 * again for the next video. Each helper reads the whole list, changes it, and writes it all back.
 * Progress goes out through `uploadingProgressLiveData`.
 */
package telteria.apps.vimeoUpload

import android.content.Context
import android.os.Handler
import androidx.lifecycle.MutableLiveData
import telteria.apps.vimeoUpload.model.ConfigurationModel
import telteria.apps.vimeoUpload.model.UploadStatusAndData
import telteria.apps.vimeoUpload.model.VimeoUploadStatus
import telteria.apps.vimeoUpload.retrofit.ApiInterFace
import telteria.apps.vimeoUpload.retrofit.model.Video
import telteria.apps.vimeoUpload.retrofit.model.VimeoResource
import telteria.apps.vimeoUpload.retrofit.model.VimeoStatus
import telteria.apps.vimeoUpload.retrofit.repository.VimeoRepository
import telteria.apps.vimeoUpload.utils.UploadSharedPreferences
import telteria.apps.vimeoUpload.worker.UploadJobWorker
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named

class UploadInstance  (private val context: Context?): KoinComponent {
    companion object {
        private var uploadInstance: UploadInstance? = null

        fun getInstance(): UploadInstance? {
            return uploadInstance
        }

        /**
         * Replaces any earlier instance. The progress LiveData is created only here, so an
         * instance built directly keeps it null and its `?.postValue` calls do nothing.
         */
        fun initInstance(context: Context?) {
            uploadInstance = UploadInstance(context)
            uploadInstance!!.uploadingProgressLiveData = MutableLiveData()
        }
    }


    var uploadingProgressLiveData : MutableLiveData<UploadStatusAndData>? = null

    private val sharedPreferencesUtils : UploadSharedPreferences by inject(qualifier = named("SharedPreferencesUtils"))
    private val vimeoRepository: VimeoRepository by inject()
    val apiService: ApiInterFace by inject(qualifier = named("Vimeo Api"))

    var uploadingConfigure = ConfigurationModel()

    /**
     * Keeps the configuration in memory and saves it under the same cache file as the video list.
     */
    fun configsInstance(configurationModel: ConfigurationModel){
        uploadingConfigure = configurationModel
        sharedPreferencesUtils.saveObjectToSharedPreference("UploadCacheFile", "Configuration", configurationModel)
    }

    private fun addContent(videoModel: Video) {
        val listOfVideos = sharedPreferencesUtils.getUploadsVideos()
        listOfVideos.add(videoModel)
        sharedPreferencesUtils.saveArrayOfObjectToSharedPreference("UploadCacheFile", "ArrayOfVideosToUploads", listOfVideos)
    }

    fun getContent() : ArrayList<Video>{
        return sharedPreferencesUtils.getUploadsVideos()
    }

    /**
     * Changes only the head entry, and does nothing when the queue is empty.
     */
    fun updateOffsetForVideo(offset: Long) {
        val listOfVideos = sharedPreferencesUtils.getUploadsVideos()
        if (listOfVideos.size > 0) {
            val updatedVideo = listOfVideos[0]
            updatedVideo.offset = offset
            listOfVideos[0] = updatedVideo

            sharedPreferencesUtils.saveArrayOfObjectToSharedPreference("UploadCacheFile", "ArrayOfVideosToUploads", listOfVideos)
        }
    }

    /**
     * Starts the worker even when the queue was already empty, and throws if `context` is null.
     */
    fun removeVideoAfterFinished() {
        val listOfVideos = sharedPreferencesUtils.getUploadsVideos()
        if (listOfVideos.size > 0) {
            listOfVideos.removeAt(0)
            sharedPreferencesUtils.saveArrayOfObjectToSharedPreference("UploadCacheFile", "ArrayOfVideosToUploads", listOfVideos)
        }
        UploadJobWorker.startTheJobWorker(context!!)
    }

    /**
     * Posting progress -1 with no video marks the cancel. The worker restarts 5000 ms later
     * through a Handler bound to the calling thread's Looper, so this must run on a thread that
     * has one.
     */
    fun cancelUpload(){
        val listOfVideos = sharedPreferencesUtils.getUploadsVideos()
        if (listOfVideos.size > 0) {
            listOfVideos.removeAt(0)
            sharedPreferencesUtils.saveArrayOfObjectToSharedPreference("UploadCacheFile", "ArrayOfVideosToUploads", listOfVideos)
        }
        UploadJobWorker.cancelJobWorker(context!!)
        uploadingProgressLiveData?.postValue(UploadStatusAndData(null, -1))
        Handler().postDelayed({
            UploadJobWorker.startTheJobWorker(context)
        },5000)
    }

    fun updateStatusForVideo(status: VimeoUploadStatus) {
        val listOfVideos = sharedPreferencesUtils.getUploadsVideos()
        if (listOfVideos.size > 0) {
            val updatedVideo = listOfVideos[0]
            updatedVideo.status = status.status
            listOfVideos[0] = updatedVideo

           sharedPreferencesUtils.saveArrayOfObjectToSharedPreference("UploadCacheFile", "ArrayOfVideosToUploads", listOfVideos)
        }
    }

    fun uploadContent(context: Context?, video: Video) {
        addContent(video)
        UploadJobWorker.startTheJobWorker(context!!)
    }

    /**
     * Picks an action from the video's stored status. For example, a `ReadyToPost` video becomes a
     * SUCCESS result without any network call. Its data is not `PostFinished`, so the `when` block
     * below marks it `ReadyToPost` again and posts 100.
     */
    suspend fun uploadVideoToVimeo(video : Video) : VimeoResource<*>?{
        uploadingProgressLiveData?.postValue(UploadStatusAndData(video,0))

        var response : VimeoResource<*>? = null

        // A finished video returns here and skips the result handling below.
        if (video.status == VimeoUploadStatus.PostFinished.status){
            removeVideoAfterFinished()
            uploadingProgressLiveData?.postValue(UploadStatusAndData(video,100))

            return VimeoResource(VimeoStatus.SUCCESS, video, null, null)
        } else if (video.status == VimeoUploadStatus.ReadyToPost.status){
            uploadingProgressLiveData?.postValue(UploadStatusAndData(video,100))

            response = VimeoResource(VimeoStatus.SUCCESS, video, null, null)
        } else if (video.upload != null && video.upload!!.upload_link != null){
            response = if (video.upload!!.status == VimeoUploadStatus.Complete.status){
                vimeoRepository.checkVideoStatus(video, uploadingProgressLiveData)
            } else {
                vimeoRepository.checkToUploadOrCreate(true , video, video.file!!, uploadingProgressLiveData!!)
            }
        } else if(video.file != null) {
            response = vimeoRepository.checkToUploadOrCreate(false , video, video.file!!, uploadingProgressLiveData!!)
        } else response = VimeoResource<Any>(VimeoStatus.ERROR, null, null, "The requested video couldn't be found")


        when(response?.status) {
            VimeoStatus.SUCCESS -> {
                val result = response!!.data
                // The cast assumes every SUCCESS result carries a `Video`.
                if ((result as Video).status == VimeoUploadStatus.PostFinished.status) {
                    removeVideoAfterFinished()
                    uploadingProgressLiveData?.postValue(UploadStatusAndData(video,100))
                } else {
                    updateStatusForVideo(VimeoUploadStatus.ReadyToPost)
                    uploadingProgressLiveData?.postValue(UploadStatusAndData(video,100))
                }
            }
            // The retry runs only once. Its result replaces `response`, so the caller sees the
            // outcome of the second attempt.
            VimeoStatus.ERROR -> {
                // drop the stale upload data and start the upload again
                val video = updateVideo(video)
                updateUploadVideo(video)
                uploadingProgressLiveData?.postValue(UploadStatusAndData(video,0))
                if (video.file != null) response = vimeoRepository.checkToUploadOrCreate(true, video, video.file!!, uploadingProgressLiveData!!)
            }
            else -> {}
        }

        return response
    }

    private fun updateVideo(response: Video) : Video{
        response.upload = null
        return response
    }

    /**
     * Overwrites index 0, so the queue must not be empty. An empty list throws
     * IndexOutOfBoundsException.
     */
    fun updateUploadVideo(video: Video){
        val listOfVideos =sharedPreferencesUtils.getUploadsVideos()
        listOfVideos[0] = video
        sharedPreferencesUtils.saveArrayOfObjectToSharedPreference("UploadCacheFile", "ArrayOfVideosToUploads", listOfVideos)
    }
}
