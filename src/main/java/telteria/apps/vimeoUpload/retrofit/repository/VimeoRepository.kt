package telteria.apps.vimeoUpload.retrofit.repository

import androidx.lifecycle.MutableLiveData
import java.io.File
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.qualifier.named
import telteria.apps.vimeoUpload.UploadInstance
import telteria.apps.vimeoUpload.model.UploadStatusAndData
import telteria.apps.vimeoUpload.model.VimeoUploadStatus
import telteria.apps.vimeoUpload.retrofit.ApiInterFace
import telteria.apps.vimeoUpload.retrofit.ResponseHandler
import telteria.apps.vimeoUpload.retrofit.model.CreateVideo
import telteria.apps.vimeoUpload.retrofit.model.Upload
import telteria.apps.vimeoUpload.retrofit.model.UploadRequestBody
import telteria.apps.vimeoUpload.retrofit.model.Video
import telteria.apps.vimeoUpload.retrofit.model.VimeoResource
import retrofit2.HttpException

/**
 * Uploads a video to Vimeo by the tus approach and checks that Vimeo got all of it. Each call
 * returns the video (with its Vimeo uri and upload state) on success.
 */
class VimeoRepository : KoinComponent {
    private val apiService: ApiInterFace by inject(qualifier = named("Vimeo Api"))
    private val responseHandler: ResponseHandler by inject(qualifier = named("Vimeo ResponseHandler"))

    /**
     * Creates the video on Vimeo when it has no upload link yet; when it has one (isCreated), asks
     * the link how much already arrived and goes on from there. Then sends the rest of the file.
     */
    suspend fun checkToUploadOrCreate(
        isCreated: Boolean,
        video: Video,
        file: File,
        uploadLiveData: MutableLiveData<UploadStatusAndData>
    ): VimeoResource<*> {
        return try {
            val uploadLink = video.upload?.upload_link
            if (uploadLink == null) {
                val created = apiService.createVideo(
                    CreateVideo(Upload(size = file.length().toString()), video.name, video.description)
                )
                video.uri = created.uri
                video.link = created.link
                video.upload = created.upload
                video.offset = 0
                // Kept in the queue, so a restarted upload goes on with this Vimeo video.
                UploadInstance.getInstance()?.updateUploadVideo(video)
            } else if (isCreated) {
                apiService.getUploadOffset(uploadLink).headers()["Upload-Offset"]?.toLongOrNull()?.let { video.offset = it }
            }
            val response = apiService.uploadVideo(
                video.upload!!.upload_link, video.offset, UploadRequestBody(file, uploadLiveData, video)
            )
            if (!response.isSuccessful) throw HttpException(response)
            video.offset = response.headers()["Upload-Offset"]?.toLongOrNull() ?: file.length()
            if (video.offset >= file.length()) {
                video.upload!!.status = VimeoUploadStatus.Complete.status
                UploadInstance.getInstance()?.updateUploadVideo(video)
                checkVideoStatus(video, uploadLiveData)
            } else {
                VimeoResource.error("The upload stopped at ${video.offset} of ${file.length()} bytes", video)
            }
        } catch (e: Exception) {
            responseHandler.handleException<Video>(e)
        }
    }

    /**
     * Reads the video from Vimeo: a success when its upload is complete, an error while Vimeo
     * still waits for bytes.
     */
    suspend fun checkVideoStatus(
        video: Video,
        uploadLiveData: MutableLiveData<UploadStatusAndData>?
    ): VimeoResource<*> {
        return try {
            val remote = apiService.getVideo(video.vimeoId)
            if (remote.upload?.status == VimeoUploadStatus.Complete.status) {
                video.upload = remote.upload
                uploadLiveData?.postValue(UploadStatusAndData(video, 100))
                responseHandler.handleSuccess(video)
            } else {
                VimeoResource.error("The video's upload is ${remote.upload?.status}", video)
            }
        } catch (e: Exception) {
            responseHandler.handleException<Video>(e)
        }
    }
}
