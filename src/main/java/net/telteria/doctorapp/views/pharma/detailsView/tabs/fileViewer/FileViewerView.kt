/*
 * Shows one document inside a BaseView screen: either a pharma ad (NewAds under "SELECTED_ITEM")
 * or a standalone attachment (ContentVideo under "SELECTED_ATTCH"). When the attachment's mime
 * type is "pdf", viewIsReadyNow hands the URL to downloadAndPlay, which has FileViewerViewModel
 * fetch the file and renders it in a PDFView. Any other type is loaded into a WebView. Statistics
 * are sent when the screen opens, when a load finishes and when the screen is destroyed. On
 * destroy, an UpdateBadgeEvent carrying the read percentage is also posted. For ads, readFile also
 * marks the ad as read, both on the server through PharmaViewModel and in the badge counts cached
 * in shared preferences.
 */
package net.telteria.doctorapp.views.pharma.detailsView.tabs.fileViewer

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import com.pdfview.PDFView

import telteria.apps.services.models.UpdateBadgeEvent
import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.repository.pharma.model.response.PharmaLibraryResponse
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.pharma.PharmaViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

@ALayoutableView(layoutId = R.layout.file_viewer_view)
class FileViewerView : BaseView() {

    /**
     * Both view models are resolved lazily through Koin. This one reports ad reads; the next one
     * downloads PDF files.
     */
    private val phramaViewModel by viewModel<PharmaViewModel>()
    private val viewModel by viewModel<FileViewerViewModel>()
    /**
     * Set only by downloadAndPlay. addStatisticsContentFile uses it to choose between reporting
     * the tracked read percentage and a fixed 100.
     */
    private var isPdfFile:Boolean = false
    /**
     * Lazily read from the argument bundle. requireArguments throws if the screen was opened
     * without arguments, and a missing key gives null. Whether this is null decides between the ad
     * flow and the attachment flow.
     */
    private val selectedItem: NewAds? by lazy { requireArguments().getSerializable("SELECTED_ITEM") as NewAds? }
    private val selectedAttachment: ContentVideo? by lazy { requireArguments().getSerializable("SELECTED_ATTCH") as ContentVideo? }

    /**
     * Read-progress state, changed only by calculateReadPercentage. readPercentage starts at 1, so
     * unless page changes are reported, a PDF is recorded as 1% read.
     */
    private var maxReadPage = 1
    private var readPercentage = 1
    private var totalPages: Int = 1

    /**
     * Chooses the flow in two steps: an ad if selectedItem is present, otherwise the standalone
     * attachment; then PDF or web content inside each. In the ad flow, the click and open-screen
     * statistics are logged before any content loads.
     */
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        if( selectedItem != null) {
            addStatistics(
                StatisticsData(
                    screenType = StatisticsScreenTypeEnum.FileViewScreen.screenName,
                    actionType = StatisticsActionEnum.AdClick.actionName,
                    data = bundleOf("actionDate" to CustomTimeUtils.getCurrentDate(), "adId" to selectedItem?.id.toString()).toJsonString()
                )
            )
            addStatistics(
                StatisticsData(
                    screenType = StatisticsScreenTypeEnum.FileViewScreen.screenName,
                    actionType = StatisticsActionEnum.OpenScreen.actionName,
                    data = bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                        "adId" to selectedItem?.id.toString()
                    ).toJsonString()
                )
            )
            // The title comes from the ad using the app-wide localization. On phones it is capped
            // at two lines; tablets keep the layout's own limit.
            requireView().findViewById<CustomTextView>(R.id.pdfTitleView).text =
                selectedItem?.getTitle(ConnectApplication.appLocalization)
            if (!ScreenUtils.isTablet()) {
                requireView().findViewById<CustomTextView>(R.id.pdfTitleView).maxLines = 2
            }
            // Runs for every ad before content loads. It passes the initial readPercentage (1) and
            // marks the ad as read right away, whatever the file type.
            readFile(readPercentage)
            // The PDF path is taken only when the mime type is exactly "pdf". Any other value,
            // including null, falls through to the WebView.
            if ((selectedItem?.attachment?.mimeType != null)&&(selectedItem?.attachment?.mimeType == "pdf")) {
                requireView().findViewById<WebView>(R.id.fileViewer)?.visibility = View.GONE
                requireView().findViewById<PDFView>(R.id.pdfView)?.visibility = View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility =View.VISIBLE
                // Reading AD_ID and BRAND_ID is wrapped so that a failed cast of BRAND_ID to
                // String only prints a trace and the download still starts. downloadAndPlay logs
                // the same deep-link action again once the file arrives.
                try {
                    val adId: String? = requireArguments().getSerializable("AD_ID")?.toString()
                    val brandId: String? = requireArguments().getSerializable("BRAND_ID") as String?
                    addStatistics(
                        StatisticsData(
                            screenType = StatisticsScreenTypeEnum.FileViewScreen.screenName,
                            actionType = StatisticsActionEnum.AdClickDeepLinking.actionName,
                            data = bundleOf(
                                "actionDate" to CustomTimeUtils.getCurrentDate(),
                                "adId" to adId
                                , "brandId" to brandId
                            ).toJsonString()
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Requires the ad's attachment and its URL to be non-null; a null here throws
                // before the download starts.
                downloadAndPlay(selectedItem?.attachment?.attachment!!.url!!)
            } else {

                // The loader stays visible until the WebChromeClient reports 100% progress.
                // onPause also hides it.
                requireView().findViewById<ConstraintLayout>(R.id.loader)?.visibility = View.VISIBLE
                // JavaScript and wide-viewport are enabled so web documents render at their own
                // layout width.
                requireView().findViewById<WebView>(R.id.fileViewer)?.settings?.loadsImagesAutomatically =
                    true
                requireView().findViewById<WebView>(R.id.fileViewer)?.settings?.javaScriptEnabled =
                    true
                requireView().findViewById<WebView>(R.id.fileViewer)?.settings?.useWideViewPort =
                    true
                // Keeps link navigation inside this WebView instead of handing it to another app.
                requireView().findViewById<WebView>(R.id.fileViewer)?.webViewClient =
                    AppWebViewClients()
                requireView().findViewById<WebView>(R.id.fileViewer)?.webChromeClient =
                    object : WebChromeClient() {
                        override fun onProgressChanged(
                            view: WebView?,
                            newProgress: Int
                        ) {
                            super.onProgressChanged(view, newProgress)
                            // Progress reaches 100 once per completed page load. Because links
                            // load in this same WebView, each navigation hides the loader and logs
                            // the deep-link statistic again.
                            if (newProgress == 100) {
                                requireView().findViewById<ConstraintLayout>(R.id.loader)?.visibility =
                                    View.GONE
                                try {
                                    val adId: String? =
                                        requireArguments().getSerializable("AD_ID")?.toString()
                                    val brandId: String? =
                                        requireArguments().getSerializable("BRAND_ID") as String?
                                    addStatistics(
                                        StatisticsData(
                                            screenType = StatisticsScreenTypeEnum.FileViewScreen.screenName,
                                            actionType = StatisticsActionEnum.AdClickDeepLinking.actionName,
                                            data = bundleOf(
                                                "actionDate" to CustomTimeUtils.getCurrentDate(),
                                                "adId" to adId
                                                , "brandId" to brandId
                                            ).toJsonString()
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }

                requireView().findViewById<WebView>(R.id.fileViewer)!!.scrollBarStyle =
                    View.SCROLLBARS_INSIDE_OVERLAY
                // The attachment object must be non-null or this throws. A null URL just leaves
                // the WebView empty, with the loader still shown.
                val url = selectedItem?.attachment?.attachment!!.url
                url?.let { requireView().findViewById<WebView>(R.id.fileViewer)!!.loadUrl(it) }
            }
        }
        else {
            // The attachment flow has the same PDF/web split but logs an OpenScreen action keyed
            // by the attachment's inner id instead of ad and brand ids.
            if ((selectedAttachment?.attachment?.mimeType != null)&&(selectedAttachment?.attachment?.mimeType == "pdf")) {
                requireView().findViewById<WebView>(R.id.fileViewer)?.visibility = View.GONE
                requireView().findViewById<PDFView>(R.id.pdfView)?.visibility = View.VISIBLE
                requireView().findViewById<ProgressBar>(R.id.progressBar)?.visibility =View.VISIBLE
                try {
                    addStatistics(
                        StatisticsData(
                            screenType = StatisticsScreenTypeEnum.FileViewScreen.screenName,
                            actionType = StatisticsActionEnum.OpenScreen.actionName,
                            data = bundleOf(
                                "actionDate" to CustomTimeUtils.getCurrentDate(),
                                "attachmentId" to selectedAttachment?.attachment?.id.toString(),
                            ).toJsonString()
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                downloadAndPlay(selectedAttachment?.attachment?.attachment!!.url!!)
            } else {

                // Same WebView setup as the ad branch. The only difference is the statistic logged
                // when a page finishes loading.
                requireView().findViewById<ConstraintLayout>(R.id.loader)?.visibility = View.VISIBLE
                requireView().findViewById<WebView>(R.id.fileViewer)?.settings?.loadsImagesAutomatically =
                    true
                requireView().findViewById<WebView>(R.id.fileViewer)?.settings?.javaScriptEnabled =
                    true
                requireView().findViewById<WebView>(R.id.fileViewer)?.settings?.useWideViewPort =
                    true
                requireView().findViewById<WebView>(R.id.fileViewer)?.webViewClient =
                    AppWebViewClients()
                requireView().findViewById<WebView>(R.id.fileViewer)?.webChromeClient =
                    object : WebChromeClient() {
                        override fun onProgressChanged(
                            view: WebView?,
                            newProgress: Int
                        ) {
                            super.onProgressChanged(view, newProgress)
                            if (newProgress == 100) {
                                requireView().findViewById<ConstraintLayout>(R.id.loader)?.visibility =
                                    View.GONE
                                try {
                                    addStatistics(
                                        StatisticsData(
                                            screenType = StatisticsScreenTypeEnum.FileViewScreen.screenName,
                                            actionType = StatisticsActionEnum.OpenScreen.actionName,
                                            data = bundleOf(
                                                "actionDate" to CustomTimeUtils.getCurrentDate(),
                                                "attachmentId" to selectedAttachment?.attachment?.id.toString(),
                                            ).toJsonString()
                                        )
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                requireView().findViewById<WebView>(R.id.fileViewer)!!.scrollBarStyle =
                    View.SCROLLBARS_INSIDE_OVERLAY
                val url = selectedAttachment?.attachment?.attachment!!.url
                url?.let { requireView().findViewById<WebView>(R.id.fileViewer)!!.loadUrl(it) }
            }
        }
    }


    /**
     * Sends the read to the server with the given percentage. Then, only the first time (isRead
     * exactly false; null is skipped), it updates local state: it decrements the stored badge
     * count, decrements unreadCount on the cached library entry whose id equals the ad's parentId,
     * flags the cached copy of the ad as read, saves the library back and posts UpdateBadgeEvent
     * so other screens refresh. Requires selectedItem and its parentId to be non-null, and a
     * cached library that contains that parent; otherwise the !! calls throw.
     */
    private fun readFile(percentage: Int) {
        val id = selectedItem?.id!!
        phramaViewModel.readPhramaAds(id.toString(), percentage,CustomTimeUtils.getCurrentDate())
        if (selectedItem!!.isRead == false) {
            selectedItem?.isRead = true
            // Saved badge count, defaulting to 0 when absent. With no saved value the stored count
            // becomes -1.
            var BadgeCount = sharedPreferencesUtils.getIntegerValue("phrama_badge_shared_preference",0)
            if(BadgeCount != null){
                BadgeCount = BadgeCount.toInt()-1
            }
            sharedPreferencesUtils.putIntegerValue("phrama_badge_shared_preference", BadgeCount)
            var result = sharedPreferencesUtils.getSavedObjectFromPreference("pharma_shared_preference",PharmaLibraryResponse::class.java)
            // Looks up the parent entry by converting parentId to Int, so parentId must parse as
            // an integer.
            var clinicData = result?.result?.find { it.id == selectedItem?.parentId?.toInt() }
            clinicData!!.unreadCount = clinicData!!.unreadCount - 1
            var libraryItem = result?.result
                ?.find { it.id == selectedItem?.parentId!!.toInt() }
                ?.ads?.find { it.id == selectedItem?.id }
            libraryItem?.isRead = true
            // The whole modified library object is written back under the same key. This keeps the
            // unread count and the per-ad isRead flag consistent for later reads.
            sharedPreferencesUtils.saveObjectToSharedPreference("pharma_shared_preference", result!!)
            val event = UpdateBadgeEvent()
            event.id = selectedItem?.id.toString()
            EventBus.getDefault().post(event)
        }
    }

    /**
     * Only moves forward: a page below the furthest one seen leaves the percentage unchanged. The
     * +1 counts the current page as read; for example, page 4 of 10 gives (5*100)/10 = 50, and
     * page 10 of 10 gives 110, which is clamped to 100. totalPage must not be zero.
     */
    private fun calculateReadPercentage(currentPage: Int, totalPage: Int) {
        totalPages = totalPage
        if (currentPage >= maxReadPage) {
            maxReadPage = currentPage
            readPercentage = ((currentPage + 1) * 100) / totalPage
            if (readPercentage > 100) {
                readPercentage = 100
            }
        }
    }
    /**
     * Registers the download observer before starting the download, and sets isPdfFile so that
     * destroy reports the tracked percentage. Each emitted Triple is read by position: second is
     * the downloaded file, third is an error, first is a progress number.
     */
    private fun downloadAndPlay(videoUrl: String) {
        isPdfFile= true;
        println("FileViewerView file view ulr:" +videoUrl)
        requireView().findViewById<ConstraintLayout>(R.id.loader).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =View.VISIBLE
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Each call to
        // this method adds another observer.
        viewModel.downloadResult.observe(viewLifecycleOwner) { triple ->
            if (triple.second != null) {
                try {
                val adId: String? = requireArguments().getSerializable("AD_ID")?.toString()
                val brandId: String? = requireArguments().getSerializable("BRAND_ID") as String?
                    println("FileViewerView.downloadAndPlay :send 100")
                    addStatistics(
                    StatisticsData(
                        screenType = StatisticsScreenTypeEnum.FileViewScreen.screenName,
                        actionType = StatisticsActionEnum.AdClickDeepLinking.actionName,
                        data = bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                            "adId" to adId.toString()
                            , "brandId" to brandId
                        ).toJsonString()
                    )
                )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                requireView().findViewById<ConstraintLayout>(R.id.loader).visibility = View.GONE
                requireView().findViewById<ProgressBar>(R.id.progressBar).visibility =View.GONE
                requireView().findViewById<CustomTextView>(R.id.pagesStatus).visibility = View.VISIBLE
                        requireView().findViewById<PDFView>(R.id.pdfView)
                    .fromFile(triple.second!!)
                    .show()
                // Uses selectedItem's id even in the attachment flow, where that id becomes the
                // string "null".
                addStatistics(
                    StatisticsData(
                        screenType = StatisticsScreenTypeEnum.FileViewScreen.screenName,
                        actionType = StatisticsActionEnum.AdFileDownload.actionName,
                        data = bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                            "percentage" to "100",
                            "adId" to selectedItem?.id.toString()
                        ).toJsonString()
                    )
                )
            } else if (triple.third != null) {
                println("FileViewerView.downloadAndPlay :send error 3")
                requireView().findViewById<ConstraintLayout>(R.id.loader).visibility = View.GONE
                showAlert(getString(R.string.cannotGetFilePlease),getString(R.string.something_wrong),true)
            }
            // Progress is handled independently of the two branches above. Any Number is truncated
            // to an Int, so 42.7 becomes 42.
            triple.first?.let {
                requireView().findViewById<ProgressBar>(R.id.progressBar).progress = (it as Number).toDouble().toInt()
                println("FileViewerView.downloadAndPlay :send error 1")
            }
        }
        // The context is passed so the view model can place the downloaded file.
        viewModel.downloadFile(videoUrl, requireContext())
    }

    /**
     * Final statistics are sent before the base class tears down. This is the only place the read
     * percentage and the closing UpdateBadgeEvent are reported.
     */
    override fun onDestroy() {

        addStatisticsContentFile()
        super.onDestroy()

    }

    /**
     * For PDFs, reports readPercentage clamped to 1..100. Web content always reports 100. Ads send
     * AdWatch with the ad id. Attachments send FileWatch with the inner attachment id. In the
     * attachment case, the badge event uses the ContentVideo's own id.
     */
    private fun addStatisticsContentFile() {
        if (isPdfFile)
        {
            if (readPercentage > 100) {
                readPercentage = 100
            }else if (readPercentage < 1) {
                readPercentage = 1
            }
            if( selectedItem != null) {
                val event = UpdateBadgeEvent()
                event.id = selectedItem?.id.toString()
                event.percentage = readPercentage
                EventBus.getDefault().post(event)
                addStatistics(
                    StatisticsData(
                        screenType = StatisticsScreenTypeEnum.FileViewScreen.screenName,
                        actionType = StatisticsActionEnum.AdWatch.actionName,
                        data = bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                            "percentage" to readPercentage.toString(),
                            "adId" to selectedItem?.id.toString()
                        ).toJsonString()
                    )
                )
            }else{
                // The attachment id is turned into a string with toString, so a missing attachment
                // posts the id "null".
                val event = UpdateBadgeEvent()
                event.id = selectedAttachment?.id.toString()
                event.percentage = readPercentage
                EventBus.getDefault().post(event)
                addStatistics(
                    StatisticsData(
                        screenType = StatisticsScreenTypeEnum.FileViewScreen.screenName,
                        actionType = StatisticsActionEnum.FileWatch.actionName,
                        data = bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                            "percentage" to readPercentage.toString(),
                            "attachmentId" to selectedAttachment?.attachment?.id.toString()
                        ).toJsonString()
                    )
                )
            }
        }else {
            // Web content is treated as fully read. Only the ad case posts a badge event; the
            // attachment case below sends statistics only.
            if( selectedItem != null) {
                val event = UpdateBadgeEvent()
                event.id = selectedItem?.id.toString()
                event.percentage = 100
                EventBus.getDefault().post(event)
                addStatistics(
                    StatisticsData(
                        screenType = StatisticsScreenTypeEnum.FileViewScreen.screenName,
                        actionType = StatisticsActionEnum.AdWatch.actionName,
                        data = bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                            "percentage" to "100",
                            "adId" to selectedItem?.id.toString()
                        ).toJsonString()
                    )
                )
            }else{
                addStatistics(
                    StatisticsData(
                        screenType = StatisticsScreenTypeEnum.FileViewScreen.screenName,
                        actionType = StatisticsActionEnum.FileWatch.actionName,
                        data = bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                            "percentage" to "100",
                            "attachmentId" to selectedAttachment?.attachment?.id.toString()
                        ).toJsonString()
                    )
                )
            }
                
        }
    }
    /**
     * Hides the loader whenever the screen pauses. It is not shown again on resume, even if a load
     * is still running.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<ConstraintLayout>(R.id.loader)?.visibility =
            View.GONE
    }
    /**
     * Loads every requested URL into the same WebView and returns true, so the system does not
     * also handle the navigation. A null URL is ignored but still reported as handled.
     */
    inner class AppWebViewClients : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            url?.let { view.loadUrl(it) }
            return true
        }
    }


}
