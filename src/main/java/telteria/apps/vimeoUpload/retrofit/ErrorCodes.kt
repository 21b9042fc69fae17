package telteria.apps.vimeoUpload.retrofit

/**
 * Failures that carry no HTTP status: codes outside the HTTP range.
 */
enum class ErrorCodes(val code: Int) {
    SocketTimeOut(-1),
    NoInternetConnection(-2)
}
