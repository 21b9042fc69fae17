/*
 * Builds the Vimeo API client in a set order: take the platform's X509 trust manager, wrap it in
 * an SSL context, build an OkHttp client from both with equal connect, read and write timeouts,
 * then a Gson-backed Retrofit and the ApiInterFace proxy. Each step takes the previous step's
 * result as its input.
 */
package telteria.apps.vimeoUpload.retrofit

import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import telteria.apps.services.utils.Constants
import telteria.apps.services.utils.EnvironmentUtils

fun provideVimeoOkHttpClient(
    sslContext: SSLContext,
    x509TrustManager: X509TrustManager,
): OkHttpClient {
    val toBuilder = OkHttpClient().newBuilder()
    val sslSocketFactory = sslContext.socketFactory
    // The trust manager passed here must be the one that initialised sslContext, so OkHttp checks
    // certificates the same way the sockets do.
    toBuilder.sslSocketFactory(sslSocketFactory, x509TrustManager)
    return toBuilder.connectTimeout(Constants.TIMEOUT, TimeUnit.SECONDS)
        .readTimeout(Constants.TIMEOUT, TimeUnit.SECONDS)
        .writeTimeout(Constants.TIMEOUT, TimeUnit.SECONDS)
        .build()
}

fun provideVimeoX509TrustManager(): X509TrustManager {
    // Platform default trust store, so server certificates are verified
    val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    trustManagerFactory.init(null as KeyStore?)
    // first() throws NoSuchElementException if the factory gives no X509 trust manager.
    return trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()
}

fun provideVimeoSSLContext(
    x509TrustManager: X509TrustManager,
): SSLContext {
    try {
        val trustManagers = arrayOf<TrustManager>(x509TrustManager)
        // Any failure is rethrown unchecked, so client setup stops instead of going on without an
        // SSL context.
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustManagers, SecureRandom())

        return sslContext
    } catch (ex: Exception) {
        throw RuntimeException("Could not provide SSL context!", ex)
    }
}

fun provideVimeoRetrofit(okHttpClient: OkHttpClient): Retrofit {
    // The base URL comes from the setting (EnvironmentUtils) and ends in a slash, as Retrofit
    // requires for relative endpoint paths.
    return Retrofit.Builder()
        .baseUrl(EnvironmentUtils.getVimeoBaseUrl())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

fun provideVimeoAppAPI(retrofit: Retrofit): ApiInterFace {
    return retrofit.create(ApiInterFace::class.java)
}
