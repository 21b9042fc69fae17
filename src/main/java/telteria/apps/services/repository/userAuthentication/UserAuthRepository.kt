/*
 * Each login sends one request through handleAPI, and each token refresh sends one through the
 * blocking execute helper. Every call whose reply carries tokens hands them to saveTokens, but
 * only when the body is present. saveTokens replaces the single Room row and writes APP_TOKEN,
 * with isJwt deciding whether APP_TOKEN holds the access token or is cleared; AuthInterceptor
 * reads APP_TOKEN first when signing requests. The suspend functions suit coroutine callers, while
 * refreshToken, refreshTvToken and refreshJwt run on the calling thread. tvLogout and
 * updateUserInfo also change the stored pair.
 */
package telteria.apps.services.repository.userAuthentication

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response
import telteria.apps.services.models.deviceModels.ActivateDeviceRequest
import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.repository.userAuthentication.model.dao.UserAuthDao
import telteria.apps.services.repository.userAuthentication.model.reponse.UserAuthenticationResponse
import telteria.apps.services.repository.userAuthentication.model.reponse.VerificationResponse
import telteria.apps.services.repository.userAuthentication.model.request.LoginByMobileParams
import telteria.apps.services.repository.userAuthentication.model.request.LoginParams
import telteria.apps.services.repository.userAuthentication.model.request.RefreshParams
import telteria.apps.services.repository.userAuthentication.model.request.RefreshToken
import telteria.apps.services.repository.userAuthentication.model.request.VerifyMobileParams
import telteria.apps.services.retrofit.config.SendCodeResponse
import telteria.apps.services.retrofit.config.VerifyPinCodeParams
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants
import telteria.apps.services.utils.EnvironmentUtils

/**
 * Logs in and keeps the tokens: the app's JWT in the preferences (APP_TOKEN), and the token pair
 * in Room (one row), where the refresh reads it back. TV logins keep their pair in Room only.
 */
class UserAuthRepository(private val userAuthDao: UserAuthDao) : BaseRepository() {

    /**
     * Sent as Content-Type, with halAccept as Accept, on both SMS calls: loginByMobile and
     * verifyMobile.
     */
    private val smsContentType = "application/vnd.sms.v2+json"
    private val halAccept = "application/hal+json"

    /** Access-code login. */
    suspend fun loginUser(loginParams: LoginParams): Resource<UserAuthenticationResponse> {
        val resource = handleAPI { apiService.login(Constants.connectLoginLink, loginParams)!! }
        // Tokens are saved only when the Resource carries a body; with none, the stored pair and
        // APP_TOKEN stay as they were.
        resource.data?.let { saveTokens(it.accessToken, it.refreshToken, isJwt = true) }
        return resource
    }

    /** Asks the server to send a login code by SMS to the mobile number. */
    suspend fun loginUser(mobile: String): Resource<SendCodeResponse> {
        return handleAPI {
            apiService.loginByMobile(Constants.loginByMobile, smsContentType, halAccept, LoginByMobileParams(mobile))
        }
    }

    suspend fun verifyCode(mobile: String, code: String): Resource<VerificationResponse?> {
        val resource = handleAPI<VerificationResponse?> {
            apiService.verifyMobile(Constants.verifyMobile, smsContentType, halAccept, VerifyMobileParams(mobile, code))
        }
        resource.data?.let { saveTokens(it.accessToken, it.refreshToken, isJwt = true) }
        return resource
    }

    /** Asks the server to send a new PIN code to the logged-in user. */
    suspend fun resetPinCode(): Resource<SendCodeResponse> {
        return handleAPI { apiService.resetPinCode(EnvironmentUtils.getBaseUrlCore() + Constants.resetPincode) }
    }

    suspend fun verifyPinCode(code: String): Resource<VerificationResponse?> {
        val resource = handleAPI {
            apiService.verfiyPinCode(EnvironmentUtils.getBaseUrlCore() + Constants.resetPincode, VerifyPinCodeParams(code))
        }
        resource.data?.let { saveTokens(it.accessToken, it.refreshToken, isJwt = true) }
        return resource
    }

    suspend fun loginTvUser(serial: String, deviceId: String): Resource<UserAuthenticationResponse?> {
        val resource = handleAPI { apiService.loginTv(Constants.loginTv, ActivateDeviceRequest(deviceId, serial)) }
        // isJwt = false clears APP_TOKEN, so AuthInterceptor signs later requests with the access
        // token from the Room row instead.
        resource.data?.let { saveTokens(it.accessToken, it.refreshToken, isJwt = false) }
        return resource
    }

    suspend fun tvLogout(): Resource<Response<Unit>?> {
        val resource = handleAPI<Response<Unit>?> { apiService.tvLogout(Constants.logoutTv) }
        // The stored pair is removed only after the server accepts the logout; on any other status
        // the row stays and keeps signing requests.
        if (resource.status == Status.SUCCESS) userAuthDao.deleteAll()
        return resource
    }

    /** Tokens handed over from outside (a push or a set-up message); a missing one keeps its value. */
    fun updateUserInfo(access: String?, refresh: String?) {
        // When both values are empty there is nothing to change, and neither Room nor the
        // preferences are touched.
        if (access.isNullOrEmpty() && refresh.isNullOrEmpty()) return
        val user = userAuthDao.user
        // Example: access "A", refresh null, stored pair (X, R) saves (A, R). With no stored row,
        // the missing token becomes "". isJwt is true when APP_TOKEN is already set or no row
        // exists, so a TV session (row present, APP_TOKEN empty) keeps APP_TOKEN empty.
        saveTokens(
            if (access.isNullOrEmpty()) user?.accessToken.orEmpty() else access,
            if (refresh.isNullOrEmpty()) user?.refreshToken.orEmpty() else refresh,
            isJwt = sharedPreferencesUtils.getAppToken().isNotEmpty() || user == null
        )
    }

    /** Blocking, for the authenticator: refreshes the app's JWT with the stored refresh token. */
    fun refreshToken(): Resource<UserAuthenticationResponse> {
        // Without a stored row no request is sent, and the error message tells the caller to log
        // out.
        val refresh = userAuthDao.user?.refreshToken
            ?: return Resource.error("need logout: no refresh token", null, DataSourceType.Remote)
        // Runs on the caller's thread through execute rather than handleAPI, so it can be called
        // outside a coroutine.
        val resource = execute(apiService.refreshToken(Constants.refreshToken, RefreshToken(refresh)))
        resource.data?.let { saveTokens(it.accessToken, it.refreshToken, isJwt = true) }
        return resource
    }

    /** Blocking: refreshes the TV token; the request is signed with the current one. */
    fun refreshTvToken(): Resource<UserAuthenticationResponse> {
        // The request has no body; AuthInterceptor adds the Authorization header from the stored
        // token.
        val resource = execute(apiService.refreshTvToken(Constants.refreshTvToken))
        resource.data?.let { saveTokens(it.accessToken, it.refreshToken, isJwt = false) }
        return resource
    }

    /** Blocking: moves an older OAuth token pair to a JWT pair. */
    fun refreshJwt(): Resource<UserAuthenticationResponse> {
        val user = userAuthDao.user
            ?: return Resource.error("invalid token", null, DataSourceType.Remote)
        // Sends the stored OAuth pair; on success saveTokens replaces it with the JWT pair and
        // sets APP_TOKEN.
        val resource = execute(apiService.migrateToken(Constants.migrateToken, RefreshParams(user.accessToken, user.refreshToken)))
        resource.data?.let { saveTokens(it.accessToken, it.refreshToken, isJwt = true) }
        return resource
    }

    /**
     * Blocking counterpart of handleAPI. A 2xx status with a body becomes success. Any other
     * status, and a 2xx with an empty body, goes to handleException as an HttpException. For
     * example, a 200 with no body yields the message "Something went wrong". A thrown exception,
     * including the NullPointerException from a null call, also becomes an error Resource.
     */
    private fun execute(call: Call<UserAuthenticationResponse?>?): Resource<UserAuthenticationResponse> {
        return try {
            val response = call!!.execute()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                responseHandler.handleSuccess(body, DataSourceType.Remote)
            } else {
                responseHandler.handleException(HttpException(response), DataSourceType.Remote)
            }
        } catch (e: Exception) {
            responseHandler.handleException(e, DataSourceType.Remote)
        }
    }

    /**
     * Deleting before inserting keeps p_user at one row, which userAuthDao.user reads back.
     * APP_TOKEN gets the access token for JWT logins and is cleared otherwise.
     */
    private fun saveTokens(access: String, refresh: String, isJwt: Boolean) {
        userAuthDao.deleteAll()
        userAuthDao.insert(UserAuthenticationResponse(access, refresh))
        sharedPreferencesUtils.setAppToken(if (isJwt) access else "")
    }
}
