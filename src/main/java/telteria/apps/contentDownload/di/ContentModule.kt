package telteria.apps.contentDownload.di

import android.content.Context
import org.koin.dsl.module
import telteria.apps.contentDownload.utils.cachingUtils.SharedPreferencesUtils

/**
 * The content downloader's store, injected by TelteriaDownloader and DownloadJobWorker.
 */
val contentModule = module {
    single { SharedPreferencesUtils(get<Context>()) }
}
