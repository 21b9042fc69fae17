package telteria.apps.services.utils

import android.content.Context
import androidx.preference.PreferenceManager
import org.koin.core.context.GlobalContext

/**
 * The server addresses and the environment come from a setting, never from the code: a Java
 * system property of the key's name, else the value stored under that key in the app's default
 * shared preferences. The core base URL ends in '/', since the endpoints are appended to it.
 */
object EnvironmentUtils {

    const val BASE_URL_KEY = "telteria.baseUrl"
    const val VIMEO_URL_KEY = "telteria.vimeoUrl"
    const val ENVIRONMENT_KEY = "telteria.environment"
    const val UPDATE_COLLECTION_KEY = "telteria.updateCollection"

    fun getBaseUrlCore(): String = withSlash(setting(BASE_URL_KEY))

    /** Probed to tell whether the server is reachable. */
    val baseUrl: String get() = getBaseUrlCore()

    fun getVimeoBaseUrl(): String = withSlash(setting(VIMEO_URL_KEY) ?: "https://api.vimeo.com/")

    fun getCurrentEnv(): String = setting(ENVIRONMENT_KEY) ?: "production"

    fun isQaRelease(): Boolean = getCurrentEnv() != "production"

    /** The Firestore document that announces updates: one per environment. */
    val firstCollectionName: String get() = setting(UPDATE_COLLECTION_KEY) ?: "appUpdate"
    val documentName: String get() = getCurrentEnv()

    private fun setting(key: String): String? {
        System.getProperty(key)?.takeIf { it.isNotBlank() }?.let { return it }
        val context = GlobalContext.getOrNull()?.koin?.getOrNull<Context>() ?: return null
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, null)?.takeIf { it.isNotBlank() }
    }

    private fun withSlash(url: String?): String = when {
        url == null -> ""
        url.endsWith("/") -> url
        else -> "$url/"
    }
}
