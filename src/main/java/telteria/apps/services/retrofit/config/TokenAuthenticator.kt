/*
 * Decides, when OkHttp hands over an unauthorized response, whether to refresh credentials and
 * retry the request. authenticate picks one of three refresh paths. A stored app token selects the
 * standard refresh. Otherwise a stored user whose access and refresh tokens are equal takes the TV
 * refresh, and one whose tokens differ takes the JWT migration. Each path waits for a repository
 * Resource. On success it rebuilds the original request with a new Authorization header so OkHttp
 * retries it. On failure it matches the error text, sets preference flags, and returns null so the
 * failed response reaches the caller.
 */
package telteria.apps.services.retrofit.config

import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.repository.userAuthentication.model.dao.UserAuthDao
import telteria.apps.services.repository.userAuthentication.model.reponse.UserAuthenticationResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.KoinComponent
import org.koin.core.inject

class TokenAuthenticator : Authenticator, KoinComponent {
    /**
     * Koin's inject is lazy, so these resolve on first use and Koin must be started before
     * authenticate runs.
     */
    private val userAuthDao: UserAuthDao by inject()
    private val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    private val userAuthRepository: UserAuthRepository by inject()
    /**
     * Prefix for every println in this class.
     */
    val tag = "TokenAuthenticator Log ::->"
    /**
     * A returned Request makes OkHttp retry with it; null ends authentication and passes the
     * response back unchanged.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        return if (response.code == 401) {
            println("${tag}code is 401")
            // A failing refresh call must not start another refresh
            val isRequestRefreshToken = response.request.url.toString().contains("refresh")

            // The app-token check comes first, so a device holding both an app token and a stored
            // user always takes this path, unless the failing URL is itself a refresh call.
            return if (sharedPreferencesUtils.getAppToken().isNotEmpty() && !isRequestRefreshToken) {
                handleMobileAndConnectRefreshToken(response = response)
            } else if (userAuthDao.user != null && userAuthDao.user!!.accessToken.isNotEmpty()) {
                // For example, access "abc" with refresh "abc" goes to the TV refresh, while
                // access "abc" with refresh "xyz" goes to JWT migration.
                if (userAuthDao.user!!.accessToken == userAuthDao.user!!.refreshToken && !isRequestRefreshToken) {
                    handleTvRefreshToken(response = response)
                } else if (userAuthDao.user!!.accessToken != userAuthDao.user!!.refreshToken && !isRequestRefreshToken) {
                    handleMobileAndConnectMigrationToJWT(response = response)
                } else {
                    null
                }
            } else {
                // Reached with no app token and no stored user holding an access token, or with a
                // failing refresh URL and no such user.
                println("${tag}here it's edge case we shouldn't arrive to here")
                null
            }
        } else if (response.code == 412) {
            // 412 marks the refresh token inactive and clears onboarding readiness, without
            // retrying.
            sharedPreferencesUtils.logLogout("request code 412", 173, javaClass.name)
            sharedPreferencesUtils.saveIsOnBordaingReady(false)
            sharedPreferencesUtils.putBooleanValue(
                "unactive_refresh_token", true
            )
            null
        } else if (response.code == 500) {
            // 500 is only logged; no state changes.
            sharedPreferencesUtils.logLogout("request code 500, do nothing", 178, javaClass.name)
            null
        } else {
            null
        }

    }

    /**
     * After success the new token is read back from the stored user, not from the response, so it
     * relies on refreshTvToken having updated that record.
     */
    private fun handleTvRefreshToken(response: Response): Request? {
        println("${tag}User Not Null")
        val tokenResource: Resource<UserAuthenticationResponse> =
            userAuthRepository.refreshTvToken()
        println("${tag}Call Api to refresh Token ")
        return if (tokenResource.status === Status.SUCCESS) {
            println("${tag}Api  refresh Token SUCCESS")
            // Removing first leaves a single Authorization header instead of the stale one plus
            // the new one.
            response.request.newBuilder().removeHeader("Authorization")
                .addHeader(
                    "Authorization",
                    "Bearer ${userAuthDao.user!!.accessToken}"
                ).build()
        } else {
            val errorMessage = tokenResource.message
            // Each check is a case-insensitive substring match, so "refresh token has expired"
            // also triggers a full logout.
            if (errorMessage != null && (errorMessage.contains(
                    "invalid_refresh_token",
                    true
                ) || errorMessage.contains(
                    "Refresh token has expired",
                    true
                ) || errorMessage.contains(
                    "refresh_token doesn",
                    true
                ) || errorMessage.contains(
                    "Invalid refresh token",
                    true
                ) || errorMessage.contains(
                    "Unauthorized",
                    true
                ))
            ) {
                sharedPreferencesUtils.logLogout(errorMessage, 78, javaClass.name)
                try {
                    // Delete failures are only printed, so the flags below are still written.
                    userAuthDao.delete(userAuthDao.user!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                sharedPreferencesUtils.saveIsOnBordaingReady(false)
                sharedPreferencesUtils.putBooleanValue(
                    "invalid_refresh_token", true
                )
                sharedPreferencesUtils.saveIsLogin(false)
                sharedPreferencesUtils.saveIsConfigured(false)
                null
            } else if (errorMessage != null && errorMessage.contains("Not Active", true)) {
                sharedPreferencesUtils.logLogout(errorMessage, 97, javaClass.name)
                sharedPreferencesUtils.saveIsOnBordaingReady(false)
                sharedPreferencesUtils.putBooleanValue(
                    "unactive_refresh_token", true
                )
                null
            } else {
                // Other failures, or a null message, change nothing.
                null
            }
        }
    }

    /**
     * On success the bearer value is read back from the stored app token.
     */
    private fun handleMobileAndConnectRefreshToken(response: Response): Request? {
        println("${tag}handleConnectRefreshToken")
        println("${tag}appToken isNotEmpty: ${sharedPreferencesUtils.getAppToken().isNotEmpty()}")
        println("${tag}TokenAuthenticator.authenticate refreshToken")
        val tokenResource: Resource<UserAuthenticationResponse> = userAuthRepository.refreshToken()
        println("${tag}Call Api to refresh Token ")
        return if (tokenResource.status === Status.SUCCESS) {
            println("${tag}Api  refresh Token SUCCESS")
            response.request.newBuilder().removeHeader("Authorization")
                .addHeader(
                    "Authorization",
                    "Bearer ${sharedPreferencesUtils.getAppToken()}"
                ).build()
        } else {
            val errorMessage = tokenResource.message
            // Unlike the TV path, "need logout" keeps the stored user and the login and
            // configuration flags.
            if (errorMessage != null && errorMessage.contains("need logout", true)) {
                sharedPreferencesUtils.logLogout(errorMessage, 147, javaClass.name)
                sharedPreferencesUtils.saveIsOnBordaingReady(false)
                sharedPreferencesUtils.putBooleanValue(
                    "invalid_refresh_token", true
                )
                null
            } else if (errorMessage != null && errorMessage.contains("not active", true)) {
                sharedPreferencesUtils.logLogout(errorMessage, 158, javaClass.name)
                sharedPreferencesUtils.saveIsOnBordaingReady(false)
                sharedPreferencesUtils.putBooleanValue(
                    "unactive_refresh_token", true
                )
                null
            } else {
                null
            }
        }
    }

    /**
     * Exchanges the stored user's tokens for a JWT; the retry uses the access token from the
     * response body directly.
     */
    private fun handleMobileAndConnectMigrationToJWT(response: Response): Request? {
        println("${tag}handleMobileAndConnectMigrationToJWT")
        println("${tag}appToken isNotEmpty: ${sharedPreferencesUtils.getAppToken().isNotEmpty()}")
        val tokenResource = userAuthRepository.refreshJwt()
        println("${tag}Call Api to refresh Token ")
        return if (tokenResource.status === Status.SUCCESS) {
            println("${tag} Migration To JWT SUCCESS")
            response.request.newBuilder().removeHeader("Authorization")
                .addHeader(
                    "Authorization",
                    "Bearer ${tokenResource.data?.accessToken!!}"
                ).build()
        } else {
            println("${tag} Migration To JWT ERROR ${tokenResource.message}")
            val errorMessage = tokenResource.message
            // "invalid token" deletes every stored user record, not just the current one.
            if (errorMessage != null && errorMessage.contains("invalid token", true)) {
                sharedPreferencesUtils.logLogout(errorMessage, 147, javaClass.name)
                try {
                    userAuthDao.deleteAll()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                sharedPreferencesUtils.saveIsOnBordaingReady(false)
                sharedPreferencesUtils.putBooleanValue(
                    "invalid_refresh_token", true
                )
                null
            } else {
                null
            }
        }
    }
}
