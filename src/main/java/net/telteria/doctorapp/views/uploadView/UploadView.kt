/*
 * A screen that collects English and Arabic titles, and for education-source uploads a set of
 * chosen albums, then hands a local video file to a shared upload instance and returns to home.
 * viewIsReadyNow calls init, which logs the screen opening, sets the header for the source type
 * and wires the submit button, the album row and the title-field scrolling. On submit, validate
 * runs, one statistic per attached album is logged, and startUpload builds a Video, starts the
 * upload, posts UploadStart and navigates back. Album state is shared through listOfData (cached
 * education content) and attachedIds, which setSelectedAlbums derives from it. That state is
 * refreshed on resume and on UpdateView events, which arrive only between onStart registration and
 * onStop unregistration.
 */
package net.telteria.doctorapp.views.uploadView

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import java.io.File
import kotlinx.android.synthetic.main.upload_view.*
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.UpdateView
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.education.EducationViewModel
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.inAppViews.screens.home.UploadStart
import net.telteria.doctorapp.views.uploadView.contentView.ContentView
import telteria.apps.services.models.ContentResult
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.vimeoUpload.UploadInstance
import telteria.apps.vimeoUpload.retrofit.model.Video
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@ALayoutableView(R.layout.upload_view)
class UploadView : BaseView() {

    private var file: File? = null

    /**
     * Both arguments are read lazily on first access and cast to non-null types, so the fragment
     * must be created with "VIDEO_URI" and "SOURCE_TYPE" set, or the first read in init throws.
     */
    private val videoUri by lazy { arguments?.getSerializable("VIDEO_URI") as String }
    /**
     * Holds a string resource id. It is compared with R.string.education_source and also passed to
     * getString as the human-readable source name.
     */
    private val sourceType by lazy { arguments?.getSerializable("SOURCE_TYPE") as Int}
    /**
     * Ids of the albums chosen for the upload, recomputed by setSelectedAlbums and sent with the
     * Video. Non-education sources keep the initial empty list.
     */
    private var attachedIds:ArrayList<String>? = arrayListOf()
    /**
     * Read from the shared-preferences cache for the current localization when the fragment is
     * constructed. It is null when nothing is cached, which sends the album row to a remote fetch.
     */
    private var listOfData:ArrayList<ContentResult>? = sharedPreferencesUtils.getEducation(ConnectApplication.appLocalization)?.education
    private  var uploadOfflineValue:Int? = 1

    private val educationViewModel: EducationViewModel by viewModel()

    /**
     * Resolved at construction; the !! makes creation fail if no upload instance is available.
     */
    val uploadInstance: UploadInstance = UploadInstance.getInstance()!!

    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        init()
    }

    /**
     * Collects only albums that are selected inside content items that are themselves selected.
     * For example, item A (selected) with albums 5 (selected) and 7, plus item B (unselected) with
     * album 9 (selected), gives ["5"].
     */
    private fun ArrayList<ContentResult>.getSelectedAlbums():ArrayList<String>{
        val data = arrayListOf<String>()
        this.forEach {
            if(it.isSelected){
                it.albumContent?.filter{selected->selected.isSelected }?.forEach{
                    data.add(it.id!!.toString())
                }
            }
        }
        return data
    }

    private fun init() {

        addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.UploadScreen.screenName,
                StatisticsActionEnum.OpenScreen.actionName,
                Bundle().apply {
                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                }.toJsonString()
            )
        )
        // Runs before any listener is wired so the album row's visibility and the initial
        // attachedIds are set first.
        handleTelteriaViewType()

        file = File(videoUri)

        view!!.findViewById<CustomTextView>(R.id.submit).setOnClickListener {
            // validate shows its own alert on failure, so nothing else is done here when it
            // returns false.
            if (file !== null && validate()) {
                if(!attachedIds.isNullOrEmpty()){
                    attachedIds?.forEach {
                        addStatistics(
                            StatisticsData(
                                StatisticsScreenTypeEnum.AlbumSelectScreen.screenName,
                                StatisticsActionEnum.SelectItem.actionName,
                                Bundle().apply {
                                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                                    putString("albumId", it)
                                }.toJsonString()
                            )
                        )
                    }
                }
                // Descriptions are left at their empty defaults; only the two titles come from the
                // form.
                startUpload(file!!, edt_en_title.text.toString(), edt_ar_title.text.toString())
            }

        }

        view?.findViewById<FrameLayout>(R.id.categoryContent)?.setOnClickListener {

            try{
                // With a non-empty cached list, the picker opens full screen and receives the list
                // as a serializable argument; otherwise getUserContent fetches the list and clicks
                // this row again.
                if (listOfData != null && listOfData?.size!! > 0){
                    val data = Bundle()
                    data.putSerializable("LIST_OF_ITEM",listOfData)
                    (view?.context as BaseActivity).addFullScreenFragment(ContentView(),data)
                }else{
                   getUserContent()
                }

            }catch (ex:Exception){
                // failures while opening the album picker are ignored
            }


        }
        // The scroll is posted 200 ms later rather than done at once, moving the English field
        // area to 80 dp from the top.
        view?.findViewById<CustomEditText>(R.id.edt_en_title)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    view?.findViewById<NestedScrollView>(R.id.scrollView)?.postDelayed({
                        view?.findViewById<NestedScrollView>(R.id.scrollView)?.smoothScrollTo(
                            0,
                            ScreenUtils.dpToPx(context, 80f).toInt()
                        )
                    }, 200)
                }
            }

        // The Arabic field sits lower, so it scrolls further, to 120 dp.
        view?.findViewById<CustomEditText>(R.id.edt_ar_title)?.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    view?.findViewById<NestedScrollView>(R.id.scrollView)?.postDelayed({
                        view?.findViewById<NestedScrollView>(R.id.scrollView)?.smoothScrollTo(
                            0,
                            ScreenUtils.dpToPx(context, 120f).toInt()
                        )
                    }, 200)
                }
            }

        // Education uploads open the album picker automatically through the same click path,
        // including the fetch fallback.
        if (sourceType == R.string.education_source) {
            view?.findViewById<FrameLayout>(R.id.categoryContent)?.performClick()
        }


    }

    /**
     * Shows the loader and observes the education LiveData for the view's lifecycle, then requests
     * a remote load. On success, the list is re-read from shared preferences rather than from the
     * response. The selection is then refreshed and the album row clicked again to open the
     * picker.
     */
    private fun getUserContent() {
        showLoader()

        educationViewModel.educationWithSponsorsLiveData.observe(viewLifecycleOwner, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoader()
                    if (it.data != null && it.data?.education != null ) {
                        // The !! throws if the cache still holds nothing for this localization
                        // after a successful response.
                        listOfData  = sharedPreferencesUtils.getEducation(ConnectApplication.appLocalization)!!.education
                        setSelectedAlbums()
                        requireView().findViewById<FrameLayout>(R.id.categoryContent).callOnClick()
                    }
                }
                Status.ERROR -> {
                    dismissLoader()
                }
                else -> {
                }
            }
        }))

            // The observer is attached before the request so the result is not missed.
            educationViewModel.getEducationWithSponsors(requireContext(),
                ConnectApplication.appLocalization,
                dataSourceType = DataSourceType.Remote)

    }

    /**
     * Checks run in order and only the first failure is shown. The album requirement applies only
     * to education uploads, then English, then Arabic. For example, with both titles empty only
     * the English-title alert appears.
     */
    private fun validate(): Boolean {

        if(sourceType == R.string.education_source){
            if(attachedIds.isNullOrEmpty()){
                showAlert(getString(R.string.please_choose_video_album), getString(R.string.alert), true, null, getString(R.string.ok))
                return false
            }
        }
        if (edt_en_title?.text.isNullOrEmpty()) {

            showAlert(getString(R.string.valid_engilsh_title), getString(R.string.alert), true, null, getString(R.string.ok))
        } else if (edt_ar_title?.text.isNullOrEmpty()) {

            showAlert(getString(R.string.arabic_title_validte), getString(R.string.alert), true, null, getString(R.string.ok))
        } else {
            return true
        }

        return false

    }

    private fun handleTelteriaViewType() {
        // The source's display name is inserted into the upload title format string.
        uploadTitle.text = String.format(getString(R.string.upload_video_title),getString(sourceType))
        uploadSubTitle.text = getString(R.string.uploadDescription)
        if (sourceType == R.string.education_source) {
            addToLibraryImage.setImageResource(R.drawable.ic_telteria_selected)
            categoryContent.visibility = View.VISIBLE
            setSelectedAlbums()
        }
        else{
            categoryContent.visibility = View.GONE
            addToLibraryImage.setImageResource(R.drawable.ic_my_video_selected)
        }
    }

    /**
     * Leaves attachedIds unchanged when the list is null or empty. With 3 selected albums, the
     * label is the plural "3" form followed by the "selected" text; with 0 it shows the
     * choose-albums prompt.
     */
    fun setSelectedAlbums(){
        if (listOfData != null && listOfData?.size!! > 0) {
            attachedIds = listOfData!!.getSelectedAlbums()
            categoryContentTitle.text = if(attachedIds!!.size > 0 ){"${context?.let { resources.getQuantityString(R.plurals.categoryPlural,attachedIds!!.size,attachedIds!!.size) } } ${getString(R.string.selected)} "}else{getString(R.string.choose_albums)}
        }
    }

    override fun onResume() {
        super.onResume()
        // Recomputing here picks up selections made in the full-screen album picker after it
        // closes.
        setSelectedAlbums()
    }

    private fun backToView() {
        (context as BaseActivity).backToHome()
    }

    private fun startUpload(
        file: File,
        title: String = "",
        arTitle: String = "",
        description: String = "",
        arDescription: String = ""
    ) {

        addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.UploadScreen.screenName,
                StatisticsActionEnum.StartUploadContent.actionName,
                Bundle().apply {
                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                }.toJsonString()
            )
        )

        val user = sharedPreferencesUtils.getUser()

        var title = title
        var arTitle = arTitle
        // The fallback name replaces both titles only when the English title is empty and the user
        // has an id and a profile.
        if (title.isEmpty() && !user.userId.isEmpty() && user.pocUserProfile != null) {
            title = getString(R.string.from_doctor) + user.getFullName(ConnectApplication.appLocalization)
            arTitle =  getString(R.string.from_doctor) + user.getFullName(ConnectApplication.appLocalization)
        }

        // the offline window comes from the first valid connect product, falling back to 1
        var offlineValue: Int? = 1
        // Uses the first valid product with the fixed connect license id, even if its
        // uploadOffline is null. That null later becomes 24 through the ?: below. For example, no
        // matching product gives 1, a null value gives 24, and 48 gives 48.
        if (user.pocUserProfile?.products != null) {
            val product = user.pocUserProfile?.products!!.firstOrNull {
                it.isValid && it.licenseId == "telteria_connect"
            }
            if (product != null) {
                offlineValue = product.uploadOffline
            }
        }
        uploadOfflineValue = offlineValue

        // Video has no display-name field, so the "dr_<user id>_<seconds>" name is not kept.
        val video = Video(
            name = title,
            description = description,
            arName = arTitle,
            ar_description = arDescription,
            fileSize = file.length().toString(),
            sourceType = getString(sourceType),
            createdAt = CustomTimeUtils.getCurrentDate(),
            file = file,
            attachedIds = attachedIds,
            expiry_date = CustomTimeUtils.addTimeToCurrnetDate(uploadOfflineValue ?: 24)
        )


        // The upload is started before UploadStart is posted and before leaving the screen, so
        // listeners see the event after the upload began.
        uploadInstance.uploadContent(context = context, video = video)

        EventBus.getDefault()
            .post(UploadStart())

        backToView()

    }

    override fun onStart() {
        super.onStart()

        try {
            // Registration sits in a try because EventBus throws if this object is already
            // registered; the error is only printed.
            EventBus.getDefault().register(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()

        try {
            // Both calls share one try, so an exception from hiding the keyboard also skips
            // unregistering.
            GeneralUtils.hideKeyboardFrom(requireActivity(), requireView())
            EventBus.getDefault().unregister(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Delivered on the main thread only while registered, which lets it touch the album label
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPatientUpdate(updateEvent: UpdateView) {
            setSelectedAlbums()
    }


}
