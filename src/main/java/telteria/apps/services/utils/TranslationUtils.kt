package telteria.apps.services.utils

import telteria.apps.services.utils.localizationUtils.AppLanguage

/**
 * Shows the error texts the app itself builds (ResponseHandler) in Arabic when the app is in
 * Arabic; a server message passes through as it came.
 */
object TranslationUtils {

    private val arabicErrors = mapOf(
        "Something went wrong" to "حدث خطأ ما",
        "Timeout" to "انتهت مهلة الاتصال",
        "No internet connection" to "لا يوجد اتصال بالإنترنت",
        "Unauthorised" to "غير مصرح",
        "Not found" to "غير موجود",
        "Forbidden" to "غير مسموح",
        "Not Active" to "الحساب غير مفعل"
    )

    fun getErrorTranslation(
        message: String?,
        appLanguage: AppLanguage = AppLanguage.getCurrentLanguage("")
    ): String {
        if (message == null) return ""
        return if (appLanguage == AppLanguage.ARABIC) arabicErrors[message] ?: message else message
    }

    /** The same, with the server's "too many attempts" (HTTP 429) answer in the app's language. */
    fun getErrorTranslationForTooManyRequest(message: String?, appLanguage: AppLanguage): String {
        if (message?.contains("Too Many", ignoreCase = true) == true) {
            return if (appLanguage == AppLanguage.ARABIC) "محاولات كثيرة، يرجى المحاولة لاحقاً"
            else "Too many attempts, please try again later"
        }
        return getErrorTranslation(message, appLanguage)
    }
}
