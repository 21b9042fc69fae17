/*
 * Registers Vimeo networking in a Koin module: a trust manager and SSL context configure an OkHttp
 * client, which feeds one shared Retrofit instance that backs the API interface. The response
 * handler, repository and upload preferences are registered alongside, and each qualifier string
 * must match exactly between a definition and its get call.
 */
package telteria.apps.vimeoUpload.retrofit.repository.di

import android.content.Context
import telteria.apps.vimeoUpload.retrofit.ApiInterFace
import telteria.apps.vimeoUpload.retrofit.ResponseHandler
import telteria.apps.vimeoUpload.retrofit.provideVimeoAppAPI
import telteria.apps.vimeoUpload.retrofit.provideVimeoOkHttpClient
import telteria.apps.vimeoUpload.retrofit.provideVimeoRetrofit
import telteria.apps.vimeoUpload.retrofit.provideVimeoSSLContext
import telteria.apps.vimeoUpload.retrofit.provideVimeoX509TrustManager
import telteria.apps.vimeoUpload.retrofit.repository.VimeoRepository
import telteria.apps.vimeoUpload.utils.UploadSharedPreferences
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

var vimeoRepositoryModule = module {
    factory<OkHttpClient>(named("Vimeo OkHttpClient")) {
        provideVimeoOkHttpClient(
            provideVimeoSSLContext(provideVimeoX509TrustManager()),
            provideVimeoX509TrustManager()
        )
    }


    // Being single, Retrofit is built once on first request and keeps the OkHttpClient resolved at
    // that moment, even though the client is declared as a factory.
    single<Retrofit>(named("Vimeo Retrofit")) {
        provideVimeoRetrofit(
            get<OkHttpClient>(
                named("Vimeo OkHttpClient")
            )
        )
    }

    // Each injection gets a new API object, but all of them share the single Retrofit.
    factory<ApiInterFace>(named("Vimeo Api")) {
        provideVimeoAppAPI(
            get<Retrofit>(
                named("Vimeo Retrofit")
            )
        )
    }

    factory<ResponseHandler>(named("Vimeo ResponseHandler")) {
        ResponseHandler()
    }
    // Unqualified, so it is resolved by type alone.
    single {
        VimeoRepository()
    }
    single<UploadSharedPreferences>(named( "SharedPreferencesUtils")) {
        // Needs a Context registered in the Koin graph; without one, resolving these preferences
        // fails.
        UploadSharedPreferences(get<Context>())
    }
}
