/*
 * A base Fragment that screens extend: it reads per-screen state in onCreate, inflates the layout
 * named by the ALayoutableView annotation on the concrete class, and after the view is handed to
 * DrawnListener runs the subclass hooks in a fixed order. The hooks run as viewIsReadyNow, then
 * handleMobileVersion, then checkDeepLinking, separated by delays. animationDelay is shared state:
 * extractLayoutIdFromAnnotation sets it during onCreateView, and the coroutine started in
 * onViewCreated reads it later. startTime and endTime bracket the screen's life, and onDestroy
 * turns them into a time-spent statistics record keyed by getScreenType. The rest wraps AlertUtils
 * dialogs and loaders, and StatisticsInstance storage, for subclasses.
 */
package net.telteria.doctorapp.views.inAppViews.appStructurePackage

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telteria.apps.services.models.ReleasedSince
import telteria.apps.services.retrofit.model.ErrorResponse
import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.TranslationUtils
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.utils.extensions.DrawnListener
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import org.koin.core.KoinComponent
import org.koin.core.inject
import android.app.Activity
import java.util.Locale

@SuppressLint("UseRequireInsteadOfGet")

open class BaseView : Fragment(), KoinComponent, ViewInterface {
    /**
     * startTime is set in onCreate and endTime in onDestroy; their difference in milliseconds is
     * the session length used by getSpentTime and by the statistics bundle.
     */
    var startTime: Long = 0L
    var endTime: Long = 0L
    var isInAppViews: Boolean = false
    /**
     * Copied from the host BaseActivity in onCreate; when true, extractLayoutIdFromAnnotation
     * forces animationDelay to 0 even for animated layouts.
     */
    open var isBroadcasting = false
    /**
     * Format arguments are the annotation class name first, then the view class name.
     */
    private val inValidFormatMessage: String = "Missing %s annotation for view class %s"
    open val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    open var withImages: Boolean = false
    var startDate: String = ""
    var endDate: String = ""
    val isTablet = ScreenUtils.isTablet()
    /**
     * Taken from the host activity's tapOpen; getScreenType reports PatientInformationView only
     * when this is true and returns null otherwise, which suppresses that screen's time-spent
     * record.
     */
    open var isTapOpened = false
    /**
     * Milliseconds waited before viewIsReadyNow. The default is 200, set to 0 when the
     * annotation's isAnimated is false or when broadcasting; onCreateView runs before
     * onViewCreated, so the value is settled before it is read.
     */
    var animationDelay=200L
    open var isConsultation = false
    open var isCampaign = false
    open var isWhiteBoard = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()
        startDate = CustomTimeUtils.getCurrentDate()
        // Cached once per fragment; a preference change takes effect only for fragments created
        // afterwards.
        withImages = sharedPreferencesUtils.getDesignWithImage()
        // The TV override writes the global appLocalization before the current language is read
        // below, and onCreateView uses it to pick the layout direction.
        if (ScreenUtils.isTv()) {
            // On TV the app language follows the user's TV language: "ar" gives Arabic and
            // anything else gives English. getUser() must be non-null here.
            ConnectApplication.appLocalization =
                if (sharedPreferencesUtils.getUser()!!.getTvLanguage() == "ar") {
                    AppLanguage.ARABIC
                } else {
                    AppLanguage.ENGLISH
                }
        }
        val currentLanguage = sharedPreferencesUtils.getCurrentAppLanguage().localValue
        // Wraps the fragment's context with the stored app language so resources resolve in that
        // language.
        GeneralUtils.setContextWrapper(requireContext(), currentLanguage)
        val locale = Locale(currentLanguage)
        // Mode flags are only read when the host is a BaseActivity; under any other activity they
        // keep their false defaults. isBroadcasting comes from a static call, the others from the
        // activity instance.
        if (requireActivity() is BaseActivity) {
            isBroadcasting = BaseActivity.isBroadcast()
            isConsultation = (requireActivity() as? BaseActivity)?.isConsultation() ?: false
            isCampaign = (requireActivity() as? BaseActivity)?.isCampaign() ?: false
            isWhiteBoard = (requireActivity() as? BaseActivity)?.isWhiteBoard() ?: false
            isTapOpened = (requireActivity() as? BaseActivity)?.tapOpen ?: false
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {

            // Arabic gets right-to-left for the whole activity window, anything else
            // left-to-right. Any exception is printed and ignored, so inflation still proceeds.
            if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                requireActivity().window.decorView.layoutDirection =
                    View.LAYOUT_DIRECTION_RTL
            } else {
                requireActivity().window.decorView.layoutDirection =
                    View.LAYOUT_DIRECTION_LTR
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On non-tablets the bottom navigation bar is hidden and the global canStartAdsScreen flag
        // is cleared each time a view is created.
        if (!ScreenUtils.isTablet()) {
            ScreenUtils.hideBottomNaviagationBar(requireActivity())
            ConnectApplication.canStartAdsScreen = false
        }
        // Throws a RuntimeException if the concrete class lacks the annotation or gives layoutId
        // 0; as a side effect it also fixes animationDelay.
        val layoutResourceId = extractLayoutIdFromAnnotation()
        val view = inflater.inflate(layoutResourceId, container, false)
        setUpBackFromInnerToolBar(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The coroutine runs on the main dispatcher under lifecycleScope, and its exceptions go to
        // AppExceptionHandler.exceptionHandler. checkDeepLinking runs about two seconds after
        // handleMobileVersion: one second of coroutine delay plus one second of Handler posting.
        view.DrawnListener {
            lifecycleScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                delay(animationDelay)
                viewIsReadyNow(view, savedInstanceState)
                handleMobileVersion(isTablet)
                delay(1000)
                Handler().postDelayed({ checkDeepLinking() }, 1000)
            }
        }
    }

    /**
     * The lookup uses the detailsViewBack id from the telteria.apps.doctorApp R class; layouts
     * without that id get null and no listener. A click forwards to the activity's onBackPressed.
     */
    private fun setUpBackFromInnerToolBar(view: View) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                view.findViewById<ImageView>(telteria.apps.doctorApp.R.id.detailsViewBack)
                    ?.setOnClickListener {
                        requireActivity().onBackPressed()
                    }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the annotation from the runtime class, so the subclass being shown must carry it. For
     * example, a valid layoutId with isAnimated false returns that id and sets animationDelay to
     * 0.
     */
    private fun extractLayoutIdFromAnnotation(): Int {
        val viewClass = javaClass
        val alyoutableView = viewClass.getAnnotation(ALayoutableView::class.java)
        if (alyoutableView == null || alyoutableView.layoutId == 0) {
            throw RuntimeException(String.format(inValidFormatMessage, ALayoutableView::class.java.name, viewClass.name))
        } else {
            if (!alyoutableView!!.isAnimated) {
                animationDelay = 0L
            }
        }
        // Applied after the annotation check, so broadcasting zeroes the delay regardless of
        // isAnimated.
        if (isBroadcasting) {
            animationDelay = 0L
        }
        return alyoutableView.layoutId
    }

    /**
     * The three hooks below default to no-ops and are invoked from the onViewCreated coroutine in
     * the order viewIsReadyNow, handleMobileVersion, checkDeepLinking.
     */
    open fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {}

    open fun checkDeepLinking() {}
    open fun handleMobileVersion(isTablet: Boolean) {}

    /**
     * Default ViewInterface callbacks all return false; subclasses override them to change the
     * result.
     */
    override fun onBack(): Boolean {
        return false
    }

    override fun onHome(): Boolean {
        return false
    }

    override fun onNotification(): Boolean {
        return false
    }

    /**
     * Resolves a theme attribute with reference resolution enabled and returns the raw data field.
     * The boolean from resolveAttribute is ignored, so an attribute missing from the theme yields
     * whatever data the fresh TypedValue holds.
     */
    fun getThemeColorValue(colorRef: Int): Int {
        val valueTv = TypedValue()
        requireActivity().theme.resolveAttribute(colorRef, valueTv, true)
        return valueTv.data
    }

    /**
     * Shows a dialog with cancel and retry buttons taken from string resources. Cancel does
     * nothing beyond the dialog's own handling, while retry invokes retryCallback. The nullable
     * context is passed straight to AlertUtils.
     */
    fun onError(
        errorResponse: ErrorResponse?,
        message: String?,
        isCancelable: Boolean,
        ignoreInternetCheck: Boolean = false,
        retryCallback: () -> Unit,
    ) {
        val cancelText = getString(R.string.cancel)
        val actionText = getString(R.string.retry)
        AlertUtils.showOrHideAlert(
            context,
            message,
            true,
            isCancelable,
            cancelText,
            actionText,
            {

            },
            {
                retryCallback()
            },
            ignoreInternetCheck = ignoreInternetCheck,
        )
    }

    /**
     * All loader helpers check context first, so calls made after the fragment detaches do
     * nothing.
     */
    @Suppress("DEPRECATION")
    fun showLoader() {
        println("#showLoader")
        if (context != null) {
            AlertUtils.showOrHideLoading(context!!, true)
        }
    }

    @Suppress("DEPRECATION")
    fun dismissLoader() {
        if (context != null) {
            AlertUtils.showOrHideLoading(context!!, false)
        }
    }

    @Suppress("DEPRECATION")
    fun showLoaderProgress(progress: Int) {
        if (context != null) {
            AlertUtils.showOrHideLoadingProgress(context!!, true, progress)
        }
    }

    @Suppress("DEPRECATION")
    fun dismissLoaderProgress(progress: Int) {
        if (context != null) {
            AlertUtils.showOrHideLoadingProgress(context!!, false, progress)
        }
    }

    /**
     * This is the same call as dismissLoaderProgress except for the extra trailing true argument
     * passed to AlertUtils.
     */
    @Suppress("DEPRECATION")
    fun updateLoaderProgress(progress: Int) {
        if (context != null) {
            AlertUtils.showOrHideLoadingProgress(context!!, false, progress, true)
        }
    }

    /**
     * The title is passed through TranslationUtils.getErrorTranslation for the current app
     * language. The dialog gets an empty cancel text and two empty callbacks. requireContext
     * throws if the fragment is detached.
     */
    fun showAlert(title: String, description: String? = null, isCancelable: Boolean = true, icon: Int? = null, actionText: String = this.getString(R.string.cancel), ignoreInternetCheck: Boolean = false, ) {
        val errorTranslation =
            TranslationUtils.getErrorTranslation(title, ConnectApplication.appLocalization)
        requireContext()?.let {
            AlertUtils.showOrHideAlert(
                it,
                errorTranslation,
                true,
                isCancelable,
                "",
                actionText,
                {

                },
                {
                },
                description = description,
                drawableForTop = icon,
                ignoreInternetCheck = ignoreInternetCheck,
            )
        }
    }

    /**
     * Unlike showAlert, this uses the nullable context, so a detached fragment shows nothing and
     * neither callback fires. actionText and cancelText both default to the cancel string.
     */
    fun showAlertWithClick(
        title: String,
        description: String? = null,
        isCancelable: Boolean = true,
        icon: Int? = null,
        actionText: String = this.getString(R.string.cancel), cancelText: String = this.getString(R.string.cancel), cancelClick: () -> Unit, okClick: () -> Unit, ignoreInternetCheck: Boolean = false, ) {
        val errorTranslation =
            TranslationUtils.getErrorTranslation(title, ConnectApplication.appLocalization)
        context?.let {
            AlertUtils.showOrHideAlert(
                it,
                errorTranslation,
                true,
                isCancelable,
                cancelText,
                actionText,
                {
                    cancelClick()
                },
                {
                    okClick()
                },
                description = description,
                drawableForTop = icon,
                ignoreInternetCheck = ignoreInternetCheck,
            )
        }
    }

    /**
     * Splits endTime minus startTime using fixed units: a 30-day month and a 12-month, 360-day
     * year. For example, 3,725,000 ms gives 0 years, 0 months, 0 days, 1 hour, 2 minutes and 5
     * seconds. The result is meaningful only once endTime has been set in onDestroy.
     */
    fun getSpentTime(): String {
        val second = 1000L
        val minute = 60 * second
        val hour = 60 * minute
        val day = 24 * hour
        val month = 30 * day
        val year = 12 * month

        val spentTime = endTime - startTime
        val yearDifference = spentTime / year
        val monthDifference = (spentTime % year) / (month)
        // Taking the remainder by month rather than year is consistent because the year is an
        // exact multiple of the month.
        val dayDifference = (spentTime % month) / (day)
        val hourDifference = (spentTime % day) / (hour)
        val minuteDifference = (spentTime % hour) / (minute)
        val secondDifference = (spentTime % minute) / (second)

        val releasedSinceTemp = ReleasedSince(
            yearDifference.toInt(), monthDifference.toInt(), dayDifference.toInt(),
            hourDifference.toInt(), minuteDifference.toInt(), secondDifference.toInt()
        )
        return CustomTimeUtils.setReleasedSinceSingle(releasedSinceTemp, requireContext())
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    private fun getScreenType(screenName: String): String? {
        return when (screenName) {
            "EducationView"-> StatisticsScreenTypeEnum.EducationScreen.screenName
            "AlbumView"-> StatisticsScreenTypeEnum.EducationAlbumScreen.screenName
            "ListingView"-> StatisticsScreenTypeEnum.AnatomyTabsViewScreen.screenName
            "PlayerFragment"-> StatisticsScreenTypeEnum.VideoPlayerScreen.screenName
            "DoctorVideoSourceView"-> StatisticsScreenTypeEnum.VideoRecorderScreen.screenName
            "PatientInformationView"-> {
                if (isTapOpened) StatisticsScreenTypeEnum.PatientInformationView.screenName else null
            }
            "PatientPrescriptionView"-> StatisticsScreenTypeEnum.PatientPrescriptionView.screenName
            "PatientManagementView"-> StatisticsScreenTypeEnum.PatientsScreen.screenName
            "HumanBodyView"-> StatisticsScreenTypeEnum.AnatomyViewScreen.screenName
            "LoginTvView"-> StatisticsScreenTypeEnum.LoginScreenTv.screenName
            "FileViewerView"-> StatisticsScreenTypeEnum.FileViewScreen.screenName
            "VideoView"-> StatisticsScreenTypeEnum.VideoViewScreen.screenName
            "CategorySelectView"-> StatisticsScreenTypeEnum.CategorySelectScreen.screenName
            "AlbumsSelectView"-> StatisticsScreenTypeEnum.AlbumSelectScreen.screenName
            "ConsultationView"-> StatisticsScreenTypeEnum.ConsultationFragmentScreen.screenName
            "LibraryFragment"-> StatisticsScreenTypeEnum.LibraryFragmentScreen.screenName
            "ConfigurationView"-> StatisticsScreenTypeEnum.ConfigurationScreen.screenName
            "CartView"-> StatisticsScreenTypeEnum.CartScreen.screenName
            "EducationPharmaView"-> StatisticsScreenTypeEnum.EducationPharmaScreen.screenName
            "PreUploadView"-> StatisticsScreenTypeEnum.PreUploadScreen.screenName
            "AppSettingsView"-> StatisticsScreenTypeEnum.AppSettingsScreen.screenName
            "PatientPrescriptionDetailsView"-> StatisticsScreenTypeEnum.PatientPrescriptionDetailsView.screenName
            "NotificationView"-> StatisticsScreenTypeEnum.NotificationsScreen.screenName
            "CampaignDetailsView"-> StatisticsScreenTypeEnum.CampaignDetailsViewScreen.screenName
            "PharmaView"-> StatisticsScreenTypeEnum.PartnersScreen.screenName
            "ModuleView"-> StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName
            "HomeScreenView"-> StatisticsScreenTypeEnum.HomeViewScreen.screenName
            "OnBoardingView"-> StatisticsScreenTypeEnum.OnBoardScreen.screenName
            "IntroVideoView"-> StatisticsScreenTypeEnum.IntroVideoScreen.screenName
            "WelcomeView"-> StatisticsScreenTypeEnum.WelcomeScreen.screenName
            "UploadView"-> StatisticsScreenTypeEnum.UploadScreen.screenName
            "PatientDetails"-> StatisticsScreenTypeEnum.PatientsDetailsScreen.screenName
            "ProfileView"-> StatisticsScreenTypeEnum.MyProfileScreen.screenName
            "CategoryAndAlbumSelectScreen"-> StatisticsScreenTypeEnum.CategorySelectScreen.screenName
            "WhiteBoardMobileView"-> StatisticsScreenTypeEnum.WhiteBoardScreen.screenName
            "DemoVideoView"-> StatisticsScreenTypeEnum.DemoVideoScreen.screenName
            "WhiteBoardFragment"-> StatisticsScreenTypeEnum.WhiteBoardScreen.screenName
            else -> screenName
        }
    }

    /**
     * TV and tablet records get the stored device id (empty if absent), while phone records keep
     * whatever deviceId the caller set. All records get an srcType and os before storage. On TV in
     * deploy mode the record is only logged, never stored. getInstance() is asserted non-null.
     */
    fun addStatistics(statisticsData: StatisticsData) {
        if (ScreenUtils.isTv()) {
            statisticsData.deviceId =
                sharedPreferencesUtils.getStringValue(
                    "device_id_key",
                    ""
                )
            statisticsData.srcType = "Telteria-Tv"
        } else if (ScreenUtils.isTablet()) {
            statisticsData.deviceId =
                sharedPreferencesUtils.getStringValue(
                    "device_id_key",
                    ""
                )
            statisticsData.srcType = "Connect-Tablet"
        } else {
            statisticsData.srcType = "Connect-Mobile"
        }
        statisticsData.os = "Android"
        if (sharedPreferencesUtils.getIsDeployMode() && ScreenUtils.isTv()) {
            println("StatsUtils.addStatistics is deploy mode and tv3")
        } else {
            StatisticsInstance.getInstance()!!.addStatisticsToDb(statisticsData)
            StatisticsInstance.getInstance()!!.printResult(this)
        }
    }

    /**
     * Removes stored records by count, then logs the result through StatisticsInstance.
     */
    fun removeStatistics(countOfReturnedItems: Int) {
        StatisticsInstance.getInstance()!!.removeStatisticsDataAfterSendDbByCount(countOfReturnedItems)
        StatisticsInstance.getInstance()!!.printResult(this)
    }

    /**
     * The database size is logged before everything is cleared, so the log shows the count that
     * was removed.
     */
    fun removeAllStatistics() {
        StatisticsInstance.getInstance()!!.printDBSize(this)
        StatisticsInstance.getInstance()!!.removeAllStatisticsDataDb()
    }

    /**
     * endTime and endDate are captured before the record is built. Null screen names and the two
     * video screens are skipped, and TV never records time spent here. The bundle holds start and
     * end dates plus the millisecond difference, serialized to JSON. super.onDestroy is called
     * last, after the record is built.
     */
    override fun onDestroy() {
        endTime = System.currentTimeMillis()
        endDate = CustomTimeUtils.getCurrentDate()
        val screenName = getScreenType(
            javaClass.simpleName
        )
        if (screenName != null && screenName != StatisticsScreenTypeEnum.VideoViewScreen.screenName && screenName != StatisticsScreenTypeEnum.VideoPlayerScreen.screenName) {
            if (!ScreenUtils.isTv()) {
                addStatistics(
                    StatisticsData(
                        getScreenType(
                            javaClass.simpleName
                        ),
                        StatisticsActionEnum.TimeSpentOnScreen.actionName, Bundle().apply {
                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                            putString("screenSessionStart", startDate.toString())
                            putString("screenSessionEnd", endDate.toString())
                            putString("screenSessionDifference", (endTime - startTime).toString())
                        }.toJsonString(),
                    )
                )
            }
        }
        super.onDestroy()
    }
    /**
     * Picks the largest column count among 3, 2 and 1 whose column width is at least one cell plus
     * the margin on both sides. For example, width 1080, cell 300 and margin 20 gives 1080/3=360 ≥
     * 340, so 3. cellSize must be non-null; marginSize defaults to 0.
     */
    fun getSpanCount(context: Activity, cellSize: Float? = null, marginSize: Float? = 0f): Int {
        val screenWidth = ScreenUtils.getScreenWidth(context)
        println("####getSpanCount $screenWidth  $cellSize $marginSize")
        return if (screenWidth / 3 >= cellSize!! + (marginSize!! + marginSize)) {
            3
        } else if (screenWidth / 2 >= cellSize + (marginSize + marginSize)) {
            2
        } else {
            1
        }
    }
    /**
     * Resolves a color resource against the given theme through ResourcesCompat, using this
     * fragment's resources.
     */
    fun getColor(@ColorRes id: Int, theme: Resources.Theme): Int {
        return ResourcesCompat.getColor(resources, id, theme)
    }
}
