package telteria.apps.vimeoUpload.retrofit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import telteria.apps.vimeoUpload.retrofit.model.CreateVideo
import telteria.apps.vimeoUpload.retrofit.model.UploadRequestBody
import telteria.apps.vimeoUpload.retrofit.model.Video

/**
 * Vimeo's upload by the tus approach: create the video (the reply holds its upload link), send the
 * file from an offset, ask the link how much arrived, and read the video's state.
 */
interface ApiInterFace {

    @POST("me/videos")
    suspend fun createVideo(@Body createVideo: CreateVideo): Video

    @Headers("Tus-Resumable: 1.0.0")
    @PATCH
    suspend fun uploadVideo(
        @Url uploadLink: String,
        @Header("Upload-Offset") offset: Long,
        @Body body: UploadRequestBody
    ): Response<Unit>

    @Headers("Tus-Resumable: 1.0.0")
    @HEAD
    suspend fun getUploadOffset(@Url uploadLink: String): Response<Void>

    @GET("videos/{videoId}")
    suspend fun getVideo(@Path("videoId") videoId: String): Video
}
