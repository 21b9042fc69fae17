package telteria.apps.services.retrofit.config

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import telteria.apps.services.utils.Constants
import telteria.apps.services.utils.EnvironmentUtils

/**
 * The app's client: signs each request, refreshes the token on a 401 through the authenticator,
 * and logs the calls. Same timeouts as the Vimeo client.
 */
fun provideOkHttpClient(
    authInterceptor: AuthInterceptor,
    tokenAuthenticator: TokenAuthenticator,
    loggingInterceptor: HttpLoggingInterceptor,
    sslContext: SSLContext,
    x509TrustManager: X509TrustManager,
): OkHttpClient {
    return OkHttpClient().newBuilder()
        .sslSocketFactory(sslContext.socketFactory, x509TrustManager)
        .addInterceptor(authInterceptor)
        .addInterceptor(loggingInterceptor)
        .authenticator(tokenAuthenticator)
        .connectTimeout(Constants.TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(Constants.TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(Constants.TIMEOUT, TimeUnit.SECONDS)
        .build()
}

fun provideLoggingInterceptor(): HttpLoggingInterceptor {
    return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
}

fun provideX509TrustManager(): X509TrustManager {
    // Platform default trust store, so server certificates are verified
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trustManagerFactory.init(null as KeyStore?)
    return trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
}

fun provideSSLContext(x509TrustManager: X509TrustManager): SSLContext {
    try {
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf<TrustManager>(x509TrustManager), SecureRandom())
        return sslContext
    } catch (ex: Exception) {
        throw RuntimeException("Could not provide SSL context!", ex)
    }
}

/**
 * Based on the core URL of the setting (EnvironmentUtils), which ends in '/', for the few
 * endpoints given as relative paths.
 */
fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
    return Retrofit.Builder()
        .baseUrl(EnvironmentUtils.getBaseUrlCore())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

fun provideAppAPI(retrofit: Retrofit): ApiServices {
    return retrofit.create(ApiServices::class.java)
}
