/*
 * Pairs a status with optional data or error text; each companion builder sets message to null.
 */
package telteria.apps.vimeoUpload.retrofit.model

data class VimeoResource<out T>(var status: VimeoStatus, val data: T? = null, var message: String? = "Message is Null", val error: String? = null) {
    companion object {

        fun <T> success(data: T?): VimeoResource<T> {
            return VimeoResource(
                VimeoStatus.SUCCESS,
                data = data,
                message = null
            )
        }

        /**
         * Only msg is kept, stored in error; the result's data stays null.
         */
        fun <T> error(msg: String = "", data: T? = null): VimeoResource<T> {
            return VimeoResource(VimeoStatus.ERROR, message = null, error = msg)
        }

        fun <T> loading(data: T? = null): VimeoResource<T> {
            return VimeoResource(VimeoStatus.LOADING, data = data, message = null)
        }
    }
}
