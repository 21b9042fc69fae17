/*
 * Sets up process-wide services when the app starts: dependency injection, statistics, uploads,
 * ANR tracking, the file downloader, an ExoPlayer disk cache, the UI language, a crash handler,
 * background workers, and a flag that follows whether a tracked activity is visible. Koin must be
 * started before `sharedPreferencesUtils` is resolved, and that must happen before the TV language
 * branch reads the stored user. The companion object holds mutable globals that other code reads
 * and writes for the life of the process. Tablets and TVs get extra behaviour: Arabic as the
 * default language, the update worker, and a restart of the engine.
 */
package net.telteria.doctorapp

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler

import androidx.multidex.MultiDexApplication

import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.yariksoffice.lingver.Lingver
import com.yariksoffice.lingver.store.PreferenceLocaleStore

import java.io.File
import java.util.Calendar
import java.util.Locale

import telteria.apps.contentDownload.di.contentModule
import telteria.apps.services.repository.di.repositoryModule
import telteria.apps.services.retrofit.di.networkModule
import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.jobWorker.StatisticsJobWorker
import telteria.apps.services.statistics.models.StatisticsConfiguration
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage
import telteria.apps.vimeoUpload.UploadInstance
import telteria.apps.vimeoUpload.retrofit.repository.di.vimeoRepositoryModule

import net.telteria.doctorapp.di.bioViewModel
import net.telteria.doctorapp.di.broadcastViewModel
import net.telteria.doctorapp.di.campaignDetailsViewModel
import net.telteria.doctorapp.di.cartViewModel
import net.telteria.doctorapp.di.configurationViewModel
import net.telteria.doctorapp.di.consultationHistoryViewModel
import net.telteria.doctorapp.di.createPatientViewModel
import net.telteria.doctorapp.di.dataViewModel
import net.telteria.doctorapp.di.deviceDetailsViewModel
import net.telteria.doctorapp.di.educationViewModel
import net.telteria.doctorapp.di.fileViewerViewModel
import net.telteria.doctorapp.di.galleryOrFlashViewModel
import net.telteria.doctorapp.di.instructionsViewModel
import net.telteria.doctorapp.di.loginTvViewModel
import net.telteria.doctorapp.di.loginViewModel
import net.telteria.doctorapp.di.myGalleryViewModel
import net.telteria.doctorapp.di.notificationViewModel
import net.telteria.doctorapp.di.patientDetailsViewModel
import net.telteria.doctorapp.di.patientInformationViewModel
import net.telteria.doctorapp.di.patientManagementViewModel
import net.telteria.doctorapp.di.patientPrescriptionDetailsViewModel
import net.telteria.doctorapp.di.patientPrescriptionViewModel
import net.telteria.doctorapp.di.pharmaViewModel
import net.telteria.doctorapp.di.prescriptionViewModel
import net.telteria.doctorapp.di.profileViewModel
import net.telteria.doctorapp.di.requestNewContentViewModel
import net.telteria.doctorapp.di.savedConsultationViewModel
import net.telteria.doctorapp.di.screenSaverViewModel
import net.telteria.doctorapp.di.searchViewModel
import net.telteria.doctorapp.di.videoPrescribeViewModel
import net.telteria.doctorapp.utils.AnrTrackingManager
import net.telteria.doctorapp.utils.ExceptionAnrHandler
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.dataUtils.LikeManager
import net.telteria.doctorapp.utils.localizationUtils.AppLocalizationHelper
import net.telteria.doctorapp.utils.popoverUtils.coaching.CoachingManager
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import net.telteria.doctorapp.workers.SendConsultationJobWorker
import net.telteria.doctorapp.workers.UpdateApplicationJobWorker
import net.telteria.doctorapp.workers.engine.EngineUtils

import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinComponent
import org.koin.core.context.startKoin
import org.koin.core.get
import org.koin.core.logger.Level
import org.koin.dsl.module

/**
 * Implements `KoinComponent`, so `get()` in `onCreate` can resolve dependencies from the modules
 * that `initKoin` registers.
 */
class ConnectApplication : MultiDexApplication(),
    KoinComponent {

    /**
     * Stays null until `onCreate` resolves it from Koin.
     */
    var sharedPreferencesUtils: SharedPreferencesUtils? = null

    /**
     * Set to true when a tracked activity is created, started or resumed, and to false when one is
     * stopped. On TV only `TvBroadcastView` counts; on other devices only `BaseActivity` does.
     */
    var focussed = true

    companion object {
        /**
         * Set once from the device language when the class loads. Any language other than "ar"
         * maps to English. `onCreate` and `onLanguageChange` overwrite it later.
         */
        var appLocalization: AppLanguage =
            if (Locale.getDefault().language == "ar") AppLanguage.ARABIC else AppLanguage.ENGLISH

        var leastRecentlyUsedCacheEvictor: LeastRecentlyUsedCacheEvictor? = null
        /**
         * 1024 × 1024 × 250 = 262,144,000 bytes (250 MiB), which is passed to the evictor as the
         * cache's size limit.
         */
        var exoPlayerCacheSize: Long = 1024L * 1024 * 250
        /**
         * Built at most once per process in `onCreate`. It stays null if the evictor could not be
         * created.
         */
        var simpleCache: SimpleCache? = null
        var exoDatabaseProvider: ExoDatabaseProvider? = null

        var isTablet: Boolean = false
        /**
         * Starts at 1080, and nothing in this class changes it.
         */
        var deviceWidth: Int? = 1080

        var canStartAdsScreen: Boolean = true
        var isNeedIntroVideo: Boolean = true
        var canStartSleepModeScreen: Boolean = true
        var isCampaignEnabled: Boolean = false
        var isNeedToStartEngine: Boolean? = true

        @JvmField
        var appForceUpdating: Boolean = false

        var productExpiry: AlertDialog? = null
        var sessionExpiry: AlertDialog? = null
        var deviceNotFoundOrDeactivated: AlertDialog? = null

        var sessionStart: Calendar? = null
        var sessionEnd: Calendar? = null

        var sleepModeScreenIsOpen: Boolean = false
        var sleepModeInterruptByUser: Boolean = false

        var isTakingScreenShot: Boolean = false

        /**
         * Clears the screenshot flag 200 ms later on a `Handler` bound to the calling thread's
         * Looper. The no-argument `Handler` constructor throws if the calling thread has no
         * Looper.
         */
        fun resetScreenShot() {
            Handler().postDelayed({
                isTakingScreenShot = false
            }, 200)
        }

    }

    override fun onCreate() {
        super.onCreate()
        // Cached so that other code can read the device type without calling `ScreenUtils` again.
        isTablet = ScreenUtils.isTablet()

        initKoin()
        // Works only because `initKoin` ran first; before `startKoin` there is no container to
        // resolve from.
        sharedPreferencesUtils = get()

        initStatistics(this)
        LikeManager.initializeLikeManager()
        // the upload queue, which the upload form takes whenever it opens
        UploadInstance.initInstance(this)

        AnrTrackingManager.start(this)

        initFileDownloader()

        // The device language, except that tablets and TVs are forced to "ar". It seeds
        // `Lingver.init` and is the fallback locale for the stored-locale lookup on non-TV
        // devices.
        var lang = Locale.getDefault().language
        if (ScreenUtils.isTablet() || ScreenUtils.isTv()) {
            lang = "ar"
        }

        // If the constructor throws, the exception is swallowed and the evictor stays null. The
        // check at the `simpleCache` step then skips cache creation, so `simpleCache` also stays
        // null.
        if (leastRecentlyUsedCacheEvictor == null) {
            try {
                leastRecentlyUsedCacheEvictor = LeastRecentlyUsedCacheEvictor(exoPlayerCacheSize)
            } catch (e: Exception) {

            }
        }
        if (exoDatabaseProvider == null) {
            exoDatabaseProvider = ExoDatabaseProvider(this)
        }
        // The null check keeps a second `SimpleCache` from being opened on the same "exoplayer"
        // folder under `cacheDir`, which ExoPlayer does not allow.
        if (simpleCache == null && leastRecentlyUsedCacheEvictor != null) {
            simpleCache = exoDatabaseProvider?.let {
                SimpleCache(
                    File(this.cacheDir, "exoplayer"),
                    leastRecentlyUsedCacheEvictor!!,
                    it
                )
            }
        }

        Lingver.init(this, lang)

        // On TV the stored user's TV language wins. "en" gives English, and any other non-empty
        // value gives Arabic. For example, a stored "fr" gives Arabic. With no user, or an empty
        // value, Arabic is used.
        if (ScreenUtils.isTv()) {
            val user = sharedPreferencesUtils?.getUser()
            if (user != null && user.getTvLanguage().isNotEmpty()) {
                if (user.getTvLanguage() == "en") {
                    println("#TrackLang: ConnectApplication.onCreate it's from tv en")
                    appLocalization = AppLanguage.ENGLISH
                    onLanguageChange(AppLanguage.ENGLISH)
                } else {
                    println("#TrackLang: ConnectApplication.onCreate it's from tv ar")
                    appLocalization = AppLanguage.ARABIC
                    onLanguageChange(AppLanguage.ARABIC)
                }
            } else {
                // `onLanguageChange` also sets `appLocalization`, so this branch does not set it
                // directly.
                onLanguageChange(AppLanguage.ARABIC)
            }
        } else {
            // Reads the locale saved in Lingver's preference store, falling back to `lang`. For
            // example, a tablet with nothing saved falls back to "ar" and gets Arabic. Only the
            // global is updated here; the Lingver locale is left as initialised.
            val preferenceLocaleStore = PreferenceLocaleStore(this, Locale(lang))
            val storedLang = preferenceLocaleStore.locale.language
            appLocalization = if (storedLang == "ar") {
                AppLanguage.ARABIC
            } else {
                AppLanguage.ENGLISH
            }
        }

        // Replaces the default handler for uncaught exceptions on all threads. A crash during the
        // setup above still goes to the earlier handler.
        Thread.setDefaultUncaughtExceptionHandler(ExceptionAnrHandler(null, this))

        // Only tablets and TVs schedule the application update worker.
        if (ScreenUtils.isTablet() || ScreenUtils.isTv()) {
            UpdateApplicationJobWorker.startUpdateApplicationWorker(this)
        }

        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (ScreenUtils.isTv()) {
                    if (activity is TvBroadcastView) {
                        focussed = true
                    }
                } else {
                    if (activity is BaseActivity) {
                        focussed = true
                    }
                }
            }

            override fun onActivityStarted(activity: Activity) {
                if (ScreenUtils.isTv()) {
                    if (activity is TvBroadcastView) {
                        focussed = true
                    }
                } else {
                    if (activity is BaseActivity) {
                        focussed = true
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                if (ScreenUtils.isTv()) {
                    if (activity is TvBroadcastView) {
                        focussed = true
                    }
                } else {
                    if (activity is BaseActivity) {
                        focussed = true
                    }
                }
            }

            override fun onActivityPaused(activity: Activity) {
                if (activity is BaseActivity) {

                }
            }

            // Stopping a tracked activity clears the flag. The next create, start or resume of a
            // tracked activity sets it again.
            override fun onActivityStopped(activity: Activity) {
                if (ScreenUtils.isTv()) {
                    if (activity is TvBroadcastView) {
                        focussed = false
                    }
                } else {
                    if (activity is BaseActivity) {
                        focussed = false
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                if (activity is BaseActivity) {

                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                if (activity is BaseActivity) {

                }
            }

        })

        startConnectEngine()
        // The consultation-sending worker is scheduled on every device except TV.
        if (!ScreenUtils.isTv()) SendConsultationJobWorker.startWorker(this)
    }

    /**
     * On TV and tablets the engine is stopped and then started, so each process start begins with
     * a fresh engine. Phones do nothing here.
     */
    private fun startConnectEngine() {
        if (ScreenUtils.isTv() || ScreenUtils.isTablet()) {
            EngineUtils.stopEngine(this)
            EngineUtils.startEngine(this)
        }
    }

    /**
     * Configures the downloader with 15-second connect and read timeouts and at most 4 network
     * threads. `commit()` applies these settings.
     */
    private fun initFileDownloader() {
        FileDownloader.setupOnApplicationOnCreate(this)
            .connectionCreator(
                FileDownloadUrlConnection.Creator(
                    FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15_000) // set connection timeout.
                        .readTimeout(15_000) // set read timeout.
                )
            )
            .maxNetworkThreadCount(4)
            .commit()

        // Away from TV, asks the download service to leave foreground mode, and passing true also
        // removes its notification.
        if (!ScreenUtils.isTv()) {
            FileDownloader.getImpl().stopForeground(true)
        }
    }

    /**
     * Builds an identifier from the package, the device build fields and the app version, for
     * example "pkg (Maker, M1, brand, Android 11/30 Version 2.3)". `versionName` becomes "unknown"
     * when it is null or the package lookup fails.
     */
    fun getUserAgentString(context: Context): String {
        val packageName = context.packageName
        val packageManager = context.packageManager
        val versionName: String = try {
            packageManager.getPackageInfo(packageName, 0).versionName ?: "unknown"
        } catch (e: PackageManager.NameNotFoundException) {
            "unknown"
        }

        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val brand = Build.BRAND
        val osVersion = Build.VERSION.RELEASE
        val osSdkInt = Build.VERSION.SDK_INT.toString()

        return "$packageName ($manufacturer, $model, $brand, Android $osVersion/$osSdkInt Version $versionName)"
    }

    /**
     * `startKoin` may run only once per process, and a second call throws. `onCreate` is the only
     * caller in this class.
     */
    private fun initKoin() {
        startKoin {
            androidContext(this@ConnectApplication)
            printLogger(Level.DEBUG)
            modules(
                listOf(
                    networkModule, repositoryModule,
                    loginViewModel, profileViewModel,
                    deviceDetailsViewModel, dataViewModel, searchViewModel,
                    videoPrescribeViewModel, prescriptionViewModel,
                    patientManagementViewModel, patientInformationViewModel,
                    pharmaViewModel, educationViewModel,
                    myGalleryViewModel, patientPrescriptionViewModel,
                    patientDetailsViewModel, vimeoRepositoryModule,
                    notificationViewModel, cartViewModel,
                    fileViewerViewModel, createPatientViewModel,
                    galleryOrFlashViewModel, patientPrescriptionDetailsViewModel,
                    campaignDetailsViewModel, contentModule,
                    configurationViewModel, instructionsViewModel,
                    consultationHistoryViewModel, requestNewContentViewModel, screenSaverViewModel,
                    broadcastViewModel, loginTvViewModel, bioViewModel, savedConsultationViewModel,

                    module {
                        // The inline module registers `CoachingManager` as a single shared
                        // instance. Its two constructor arguments are resolved from the other
                        // modules in this list.
                        single { CoachingManager(get(), get()) }
                    }
                )
            )
        }
    }

    /**
     * Packs the batch size, worker tag and repeat interval into one configuration. That
     * configuration is used both to create the statistics instance and to configure it before the
     * worker starts.
     */
    private fun initStatistics(context: Context) {
        val statisticsConfiguration = StatisticsConfiguration()
        statisticsConfiguration.balkSize = 50
        statisticsConfiguration.statisticsTag = "statisticsJobWorkerTag"
        statisticsConfiguration.repeatInterval = 15

        StatisticsInstance.initInstance(context, statisticsConfiguration)
        // The `!!` assumes `initInstance` has just produced an instance; otherwise this line
        // throws a NullPointerException.
        StatisticsInstance.getInstance()!!.configsInstance(statisticsConfiguration)

        StatisticsJobWorker.startTheJobWorker(context)
    }

    /**
     * Public entry point for switching the UI language at runtime, and also used by the TV branch
     * of `onCreate`. It updates the global, Lingver, the JVM default locale and the helper, in
     * that order.
     */
    fun onLanguageChange(language: AppLanguage) {
        appLocalization = language
        // The language tag comes from the enum's `localValue`.
        val locale = Locale(language.localValue)

        // Directly call setLocale to apply the language change.
        Lingver.getInstance().setLocale(this, locale)

        // Manually update the default locale.
        Locale.setDefault(locale)

        // Runs last, after the JVM default locale already reflects the new language.
        AppLocalizationHelper.setAppLocale(this, language)
    }
}
