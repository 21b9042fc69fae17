/*
 * Registers the app's network dependencies with Koin: a single SharedPreferencesUtils instance,
 * factories for the auth interceptor, authenticator, logging interceptor and OkHttp client, one
 * Retrofit instance stored under a name, and the app API built from that named instance. Factory
 * definitions create a new object on each resolution, while single definitions are created once
 * and reused.
 */
package telteria.apps.services.retrofit.di

import android.content.Context
import telteria.apps.services.retrofit.config.AuthInterceptor
import telteria.apps.services.retrofit.config.TokenAuthenticator
import telteria.apps.services.retrofit.config.provideAppAPI
import telteria.apps.services.retrofit.config.provideLoggingInterceptor
import telteria.apps.services.retrofit.config.provideOkHttpClient
import telteria.apps.services.retrofit.config.provideRetrofit
import telteria.apps.services.retrofit.config.provideSSLContext
import telteria.apps.services.retrofit.config.provideX509TrustManager
import telteria.apps.services.retrofit.utils.ResponseHandler
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Declaration order inside the module does not matter, because Koin looks up each get() only when
 * a definition is resolved, so the client can use the logging interceptor declared below it.
 */
val networkModule = module {
    // Shared Preferences Instance
    single { SharedPreferencesUtils(get<Context>()) }

    // Authentication
    factory { AuthInterceptor() }

    // Authentication details
    factory { TokenAuthenticator() }

    // OKHttp3 Client
    factory {
        // provideX509TrustManager() is called twice: once to build the SSL context and once to
        // pass the trust manager directly to the client.
        provideOkHttpClient(
            get<AuthInterceptor>(),
            get<TokenAuthenticator>(),
            get<HttpLoggingInterceptor>(),
            provideSSLContext(provideX509TrustManager()),
            provideX509TrustManager()
        )
    }

    // Logging Interceptor
    factory { provideLoggingInterceptor() }

    // Setup Retrofit inside a Named Qualifier - that way APIs can be named
    single(named("main_app_retrofit_instance_name")) { provideRetrofit(get()) }

    // Main Application API
    factory { provideAppAPI(get(named("main_app_retrofit_instance_name"))) }

    // Handles Network Responses
    factory { ResponseHandler() }
}
