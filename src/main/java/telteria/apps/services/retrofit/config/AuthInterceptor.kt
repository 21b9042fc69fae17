package telteria.apps.services.retrofit.config

import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.KoinComponent
import org.koin.core.inject
import telteria.apps.services.repository.userAuthentication.model.dao.UserAuthDao
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/**
 * Signs every request with the stored token: the app's JWT when one is stored, else the access
 * token of the logged-in user (TV and older logins). A request that already names its own
 * Authorization keeps it.
 */
class AuthInterceptor : Interceptor, KoinComponent {
    private val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    private val userAuthDao: UserAuthDao by inject()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Authorization") != null) return chain.proceed(request)
        val token = sharedPreferencesUtils.getAppToken().ifEmpty { userAuthDao.user?.accessToken.orEmpty() }
        if (token.isEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
