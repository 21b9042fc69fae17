package telteria.apps.services.retrofit.utils

import telteria.apps.services.retrofit.model.ErrorResponse
import telteria.apps.services.retrofit.model.Status

/**
 * A result with its state, the source it came from, and on failure the message and the server's
 * error body.
 */
class Resource<out T>(
    var status: Status,
    val data: T? = null,
    val dataType: DataSourceType? = null,
    var message: String? = null,
    val error: ErrorResponse? = null
) {
    companion object {
        fun <T> success(data: T?, source: DataSourceType? = null): Resource<T> =
            Resource(Status.SUCCESS, data, source)

        fun <T> error(
            message: String,
            data: T? = null,
            sourceType: DataSourceType? = null,
            error: ErrorResponse? = null
        ): Resource<T> = Resource(Status.ERROR, data, sourceType, message, error)

        fun <T> loading(data: T? = null, type: DataSourceType? = null): Resource<T> =
            Resource(Status.LOADING, data, type)
    }
}
