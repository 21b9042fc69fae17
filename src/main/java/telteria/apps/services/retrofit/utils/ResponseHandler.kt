/*
 * Turns raw outcomes into Resource values: handleSuccess wraps a body, and handleException maps an
 * exception to an error Resource. For HTTP failures, parseError reads the error body into
 * ErrorResponse, whose message or detail becomes the Resource message. When neither is present,
 * getErrorMessage gives a fixed text for the status code.
 */
package telteria.apps.services.retrofit.utils

import com.google.gson.Gson
import retrofit2.HttpException
import telteria.apps.services.retrofit.model.ErrorResponse
import telteria.apps.vimeoUpload.retrofit.ErrorCodes
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Wraps a server result in a Resource, and turns a failure into an error Resource carrying the
 * server's message and error body.
 */
open class ResponseHandler {

    fun <T> handleSuccess(data: T?, source: DataSourceType?): Resource<T> {
        return Resource.success(data, source)
    }

    fun <T> handleException(e: Exception, source: DataSourceType?): Resource<T> {
        return when (e) {
            is HttpException -> {
                val error = parseError(e)
                // Example: a 404 with body {"detail":"x"} gives message "x"; a 404 with an
                // unreadable body gives "Not found".
                val message = error?.message ?: error?.detail ?: getErrorMessage(e.code())
                Resource.error(message, null, source, error)
            }
            is SocketTimeoutException -> Resource.error(getErrorMessage(ErrorCodes.SocketTimeOut.code), null, source)
            is UnknownHostException -> Resource.error(getErrorMessage(ErrorCodes.NoInternetConnection.code), null, source)
            else -> Resource.error(e.message ?: getErrorMessage(-1), null, source)
        }
    }

    private fun parseError(e: HttpException): ErrorResponse? {
        return try {
            // An empty, unreadable or non-JSON body still yields an ErrorResponse carrying the
            // HTTP status, so parseError never returns null.
            e.response()?.errorBody()?.charStream()?.let { Gson().fromJson(it, ErrorResponse::class.java) }
                ?.apply { if (status == null) status = e.code() }
                ?: ErrorResponse(status = e.code())
        } catch (parse: Exception) {
            ErrorResponse(status = e.code())
        }
    }

    /**
     * Unlisted codes, including -1 for exceptions without a message, fall through to the generic
     * text.
     */
    private fun getErrorMessage(code: Int): String {
        return when (code) {
            ErrorCodes.SocketTimeOut.code -> "Timeout"
            ErrorCodes.NoInternetConnection.code -> "No internet connection"
            401 -> "Unauthorised"
            404 -> "Not found"
            403 -> "Forbidden"
            412 -> "Not Active"
            else -> "Something went wrong"
        }
    }
}
