/*
 * Turns request outcomes into VimeoResource values: success and loading pass the data through, and
 * each exception becomes an error resource with a readable message. HTTP errors are read from the
 * JSON error body, timeouts get a fixed message, unknown hosts use the exception message, and
 * other exceptions fall back to their own message.
 */
package telteria.apps.vimeoUpload.retrofit

import com.google.gson.Gson

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import telteria.apps.vimeoUpload.retrofit.model.VimeoErrorResponse
import telteria.apps.vimeoUpload.retrofit.model.VimeoResource

import okhttp3.ResponseBody

import retrofit2.HttpException

open class ResponseHandler {
    fun <T> handleSuccess(data: T): telteria.apps.vimeoUpload.retrofit.model.VimeoResource<T> {
        return telteria.apps.vimeoUpload.retrofit.model.VimeoResource.Companion.success(data)
    }

    fun <T> handleLoading(data: T): VimeoResource<T> {
        return VimeoResource.loading(data)
    }

    fun <T> handleException(e: Exception): VimeoResource<T> {
        return when (e) {
            is HttpException -> {
                vimeoHandleHttpException(e.response()?.errorBody())
            }
            is SocketTimeoutException -> VimeoResource.error(
                getErrorMessage(ErrorCodes.SocketTimeOut.code),
                null
            )
            is UnknownHostException -> VimeoResource.error(e.message!!, null)
            else -> {
                // Retrofit's Kotlin support throws this when a call declared with a non-null body
                // gets no body, for example a 204, so the call counts as a success with null data.
                if (e.message?.contains("response body type was declared as non-null") == true) {
                    VimeoResource.success(null)
                } else {
                    VimeoResource.error(e.message ?: "Something went wrong", null)
                }
            }
        }
    }

    /**
     * Codes in 200..299 give "Done", both custom network codes give "Timeout", and any code not
     * listed gives the generic message.
     */
    private fun getErrorMessage(code: Int): String {
        return when (code) {
            in 200..299 -> "Done"
            ErrorCodes.SocketTimeOut.code -> "Timeout"
            ErrorCodes.NoInternetConnection.code -> "Timeout"
            401 -> "Unauthorised"
            404 -> "Not found"
            403 -> "Forbidden"
            412 -> "Not Active"
            else -> {
                "Something went wrong"
            }
        }
    }

    /**
     * The body is parsed as a VimeoErrorResponse and its error text is used; a missing body gives
     * the generic text, and a parse failure gives the exception message or the generic text.
     */
    private fun <T> vimeoHandleHttpException(response: ResponseBody?): VimeoResource<T> {
        return try {
            response?.let {
                val gson = Gson()
                val res = gson.fromJson(
                    response.charStream(),
                    VimeoErrorResponse::class.java
                )
                VimeoResource.error(res.error, null)
            } ?: VimeoResource.error("Something went wrong", null)
        } catch (e: Exception) {
            e.printStackTrace()
            e.message?.let {
                VimeoResource.error(it, null)
            } ?: VimeoResource.error("Something went wrong", null)
        }
    }

}
