/*
 * Runs a consultation screen: a strip of option buttons (anatomy, whiteboard, education and cart,
 * or only education and cart on a prescribe tablet) opens child screens in consultation_container
 * through an AppFragmentManager. onViewReady sets up the manager, the connectivity banner, the
 * cart badge, the saved-template list and the click handlers. A tap goes to translateToEnd, which
 * plays the MotionLayout transitions and then calls select to mark the chosen option and run
 * ConsultationSelectAction. The cart is BaseActivity.sharingThings; EventBus handlers, registered
 * from onStart to onStop, refresh the badge and reset the strip when it empties. Leaving with
 * items goes through endConsultation's discard prompt.
 */
package net.telteria.doctorapp.views.consultations

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import carbon.widget.LinearLayout
import carbon.widget.RelativeLayout
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telteria.apps.services.models.localConsltation.LocalConsultation
import telteria.apps.services.models.response.ConsultationTemplate
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.connectionStatusUtils.InternetStatus
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.AddToCartEvent
import net.telteria.doctorapp.events.RemoveFromCartEvent
import net.telteria.doctorapp.events.SharedItemChangeEvent
import net.telteria.doctorapp.events.UpdateNewConsultation
import net.telteria.doctorapp.utils.AppFragmentManager
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.InternetCheck
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.constansts.HomeScreenTags
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.TelteriaParentView
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingManger
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.broadcastView.BroadcastView
import net.telteria.doctorapp.views.cart.CartView
import net.telteria.doctorapp.views.consultationHistory.ConsultationHistoryView
import net.telteria.doctorapp.views.consultationSaved.AddSavedConsultationEvent
import net.telteria.doctorapp.views.consultationSaved.SavedConsultationViewModel
import net.telteria.doctorapp.views.education.EducationView
import net.telteria.doctorapp.views.humanBody.HumanBodyView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.screens.moduleScreen.ModuleView
import net.telteria.doctorapp.views.uploadView.contentView.ContentView
import net.telteria.doctorapp.views.whiteBoard.WhiteBoardFragment
import net.telteria.doctorapp.views.whiteBoard.WhiteBoardMobileView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every findViewById below goes through requireView(), so each of these methods throws
 * IllegalStateException if it runs while the fragment has no view; several callers catch
 * exceptions for that reason.
 */
@ALayoutableView(layoutId = R.layout.consultation_view)
class ConsultationView : BroadcastView() {


    /**
     * Each flag is read once, on first access, from the arguments bundle; a missing key gives
     * null, and initView treats null the same as false. requireArguments() throws if the fragment
     * was created without arguments.
     */
    val isAddNewConsultations: Boolean? by lazy {
        (requireArguments().getSerializable("isAddNewConsultations") as Boolean?)
    }
    val isUpdateConsultations: Boolean? by lazy {
        (requireArguments().getSerializable("isUpdateConsultations") as Boolean?)
    }
    /**
     * Stored under the "LocalConsultation" key but cast to ConsultationTemplate; in update mode
     * initView copies its getSharedModelForSend() list into the activity's cart.
     */
    val localConsultation: ConsultationTemplate? by lazy {
        (requireArguments().getSerializable("LocalConsultation") as ConsultationTemplate?)
    }

    /**
     * False until a strip transition finishes with isNeedClearBackground set; once true,
     * translateToEnd calls select directly instead of waiting for a transition. It goes back to
     * false when the cart is emptied and when a prescribe tablet opens the screen.
     */
    private var isAnimated = false
    /**
     * These keep the pending banner runnables, so a newer add-to-cart event can cancel the
     * previous show or hide before it runs, and only the latest event's timing applies.
     */
    private var showingTextRunnable: Runnable? = null
    private var startShowingRunnable: Runnable? = null
    /**
     * The no-argument Handler uses the looper of the thread that builds the fragment. EventBus
     * MAIN subscribers and onViewReady run on the main thread, so the posted runnables also run
     * there.
     */
    private var showingTextHandler = Handler()
    /**
     * These four stay empty unless checkDeepLinking's callback fills them from the deep-link
     * action.
     */
    var patientId: String = ""
    var patientName: String = ""
    var patientNumber: String = ""
    var deflang: String = ""
    private var startShowingHandler = Handler()

    /**
     * Set to false just before the cart-empty reset sends the strip back to its start. The
     * completion that follows then skips select, and the listener sets the flag back to true, so
     * the next forward transition selects again.
     */
    private var isNeedClearBackground = true

    /**
     * Holds the banner's layout height from the layout, taken before onViewReady collapses the
     * banner to 0. onAddToCartEvent restores it. For example, 120 is stored, the banner is set to
     * 0, and it goes back to 120 when an item is added.
     */
    private var sendingBannerHeight = 0


    /**
     * Koin supplies this view model. getConsultationTemplates observes its
     * consultationTemplatesResult and then asks it to load.
     */
    private val savedConsultationViewModel: SavedConsultationViewModel by viewModel()


    /**
     * Set true only inside checkDeepLinking's callback. While it is false, checkDeepLinking
     * records a StartConsultation statistic.
     */
    var fromDeepLinking = false
    /**
     * The order matters. The manager has to exist before anything reads manager, and
     * listOfContainers is filled by initClickListeners. The coroutine launched in initCartCheckup
     * uses Dispatchers.Main, which dispatches, so it runs after this method returns and after the
     * list is filled.
     */
    override fun onViewReady() {
        (requireActivity() as BaseActivity).setConsultation(true)
        // Errors from the manager or connectivity setup are printed and do not stop the rest of
        // the setup.
        try {
            initAppFragmentManager()
            checkInternetMode()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        initCartCheckup()
        initView()
        validateBadging()
        sendOpenScreen()
        initClickListeners()
        // The toolbar guideline is pushed to 1 for the consultation; every exit path sets it back
        // to 0 before going home.
        requireView().findViewById<Guideline>(R.id.toolbarEndGuideline).setGuidelinePercent(1F)
        requireView().findViewById<ConstraintLayout>(R.id.exitConsultation)?.setOnClickListener {
            exitConsultation()
        }
        requireView().findViewById<LinearLayout>(R.id.endConsultation)?.setOnClickListener {
            exitConsultation()
        }
        // lifecycleScope runs on Dispatchers.Main.immediate, so the steps before delay run right
        // away, inside onViewReady. Only the prescribe-tablet click waits the 500 ms.
        lifecycleScope.launch {
            // The height has to be read before it is zeroed on the next lines; otherwise
            // onAddToCartEvent would restore 0.
            sendingBannerHeight =
                requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.triggerSendingConsultation).layoutParams.height
            requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.triggerSendingConsultation).alpha = 0.0F
            requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.triggerSendingConsultation).layoutParams.height =
                0
            requireView().findViewById<TelteriaParentView>(R.id.parentView).setBackgroundColor(Color.WHITE)
            if (ScreenUtils.isPrescribeTablet()) {
                requireView().findViewById<FrameLayout>(R.id.consultation_container).visibility = View.VISIBLE
                // With isAnimated false, the click below goes through the MotionLayout listener
                // path. On a prescribe tablet, option3Text belongs to the education entry at index
                // 0, so the screen opens on education.
                isAnimated = false
                delay(500L)
                requireView().findViewById<CustomTextView>(R.id.option3Text).callOnClick()
            }
        }
    }

    companion object {
        /**
         * Shared by every instance through the companion object. The connectivity observer writes
         * it, and showItems reads it to decide whether the offline banner comes back.
         */
        var isOfflineMode = false
        var currentPage = -1
    }
    
    /**
     * Asks the current child screen to go home first. false means it did not, so an
     * EndConsultation statistic is recorded and the consultation closes: straight home with an
     * empty cart, or through the discard prompt otherwise. null, which happens when there is no
     * current child, closes the same way without the statistic. true leaves everything as it is.
     * manager!! throws if initAppFragmentManager failed.
     */
    fun exitConsultation() {
        println("exitConsultation is clicked")
        val isBack = (manager!!.currentFragment)?.onHome()
        if (isBack == false) {
            println("#TrackBack: ConsultationView.onViewReady 1")
            println("exitConsultation is clicked $isBack")
            requireView().findViewById<Guideline>(R.id.toolbarEndGuideline).setGuidelinePercent(0.0F)
            val screenName = StatisticsScreenTypeEnum.ConsultationFragmentScreen.screenName
            val actionName = StatisticsActionEnum.EndConsultation.actionName
            val data = Bundle()

            data.putString("actionDate", CustomTimeUtils.currentDate)
            addStatistics(StatisticsData(screenName, actionName, data.toJsonString()))

            // isNullOrEmpty covers both a null and an empty cart. Only then is the consultation
            // flag cleared here; with items, endConsultation clears it only if the user confirms
            // the discard.
            if ((requireActivity() as BaseActivity).sharingThings.isNullOrEmpty()) {
                println("#TrackBack: ConsultationView.onViewReady 1_2")
                requireView().findViewById<Guideline>(R.id.toolbarEndGuideline)
                    .setGuidelinePercent(0.0F)
                (requireActivity() as BaseActivity).setConsultation(false)
                (requireActivity() as BaseActivity).backToHome()
            } else {
                println("#TrackBack: ConsultationView.onViewReady 1_3")
                endConsultation()
            }
        } else {
            println("#TrackBack: ConsultationView.onViewReady 1_4")
            if (isBack == null) {
                if ((requireActivity() as BaseActivity).sharingThings.isNullOrEmpty()) {
                    requireView().findViewById<Guideline>(R.id.toolbarEndGuideline)
                        .setGuidelinePercent(0.0F)
                    (requireActivity() as BaseActivity).setConsultation(false)
                    (requireActivity() as BaseActivity).backToHome()
                } else {
                    println("#TrackBack: ConsultationView.onViewReady 1_3")
                    endConsultation()
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * The cart can change while another screen is on top, so the badge is refreshed on every
     * resume. The Arabic branch also moves sharingEndGuide to 0.1.
     */
    override fun onResume() {
        super.onResume()
        BaseActivity.setBroadcast(true)
        validateBadging()
        val guideline =
            (requireActivity() as BaseActivity).findViewById<Guideline?>(R.id.sharingTopGuideLine)
        guideline?.setGuidelinePercent(1F)
        if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
            val guideline =
                (requireActivity() as BaseActivity).findViewById<Guideline?>(R.id.sharingEndGuide)
            guideline?.setGuidelinePercent(0.1F)
        }
    }

    /**
     * Clears the broadcast and consultation flags that onResume and onViewReady set on the
     * activity.
     */
    override fun onDestroy() {
        BaseActivity.setBroadcast(false)
        (requireActivity() as BaseActivity).setConsultation(false)
        super.onDestroy()

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
        // onResume moved the frame's cart below the screen; it comes back for the screens after this one
        (requireActivity() as BaseActivity).findViewById<Guideline?>(R.id.sharingTopGuideLine)?.setGuidelinePercent(0F)

    }

    /**
     * The two branches differ in what happens when the child screen does not handle back. With an
     * empty cart, a ModuleView on top is removed, or super.onBack() decides. With items in the
     * cart, a ContentView on top returns true, and otherwise the discard prompt is shown. Example:
     * with 2 items, a CartView that returns false is not removed; the top is neither ModuleView
     * nor ContentView, so endConsultation runs and true is returned.
     */
    override fun onBack(): Boolean {
        if ((requireActivity() as BaseActivity).sharingThings.isNullOrEmpty()) {
            val isBack = (manager!!.currentFragment)?.onBack()
            var shouldTryBack = true

            // When the child does not handle back and is none of the five listed types, the child
            // is removed and true is returned right away. Those five types fall through to the
            // checks below.
            if (isBack == false) {
                //onBack failed
                if (manager!!.currentFragment !is WhiteBoardFragment
                    && manager!!.currentFragment !is HumanBodyView
                    && manager!!.currentFragment !is WhiteBoardMobileView
                    && manager!!.currentFragment !is EducationView
                    && manager!!.currentFragment !is CartView
                ) {
                    manager!!.removeFragment()
                    return shouldTryBack
                }
            }
            // A ModuleView on top is removed and true is returned, whatever the child's answer
            // was.
            if (manager!!.topFragment is ModuleView) {
                manager!!.removeFragment()
            } else if (isBack == true) {
                shouldTryBack = isBack
            } else {
                // The choice is left to the base class only when the child did not answer true and
                // the top is not a ModuleView.
                shouldTryBack = super.onBack()
            }
            return shouldTryBack
        } else {
            var shouldTryBack = true
            val isBack = (manager!!.currentFragment)?.onBack()
            if (isBack == false) {
                //onBack failed
                if (manager!!.currentFragment !is WhiteBoardFragment
                    && manager!!.currentFragment !is HumanBodyView
                    && manager!!.currentFragment !is WhiteBoardMobileView
                    && manager!!.currentFragment !is EducationView
                    && manager!!.currentFragment !is CartView
                ) {
                    manager!!.removeFragment()
                    return shouldTryBack
                }
            }
            if (manager!!.topFragment is ModuleView) {
                manager!!.removeFragment()
            } else if (manager!!.topFragment is ContentView)
                return shouldTryBack
            else if (isBack == true) {
                return isBack
            } else {
                endConsultation()
            }
            return shouldTryBack
        }
    }

    private fun initCartCheckup() {
        // If items are already being shared on entry, the view jumps to the cart entry, index 3
        // (index 1 on the prescribe tablet), and directSharing is set.
        if (!(requireActivity() as BaseActivity).sharingThings.isNullOrEmpty()) {
            directSharing = true
            // The exception handler stops a failure inside translateToEnd from ending the
            // coroutine with an uncaught error. The 1 and 3 come from the order that
            // initClickListeners adds entries to listOfContainers.
            lifecycleScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                translateToEnd(if (ScreenUtils.isPrescribeTablet()) 1 else 3)
            }
        }

    }

    private fun initView() {
        // A read error counts as no stored consultations, so the history button is hidden instead
        // of the screen failing.
        val localConsultationsList = try {
            sharedPreferencesUtils.getStoredConsultations()
        } catch (e: Exception) {
            e.printStackTrace()
            arrayListOf<LocalConsultation>()
        }

        requireView().findViewById<ImageView>(R.id.detailsViewBack).visibility = View.GONE

        if (localConsultationsList.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.consultationHistory).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.consultationHistory).visibility = View.VISIBLE
        }
        requireView().findViewById<LinearLayout>(R.id.consultationHistory).setOnClickListener {
            val data = Bundle()
            // Broadcast is turned off before the full-screen history view opens; onResume turns it
            // back on when this fragment resumes.
            BaseActivity.setBroadcast(false)
            (activity as BaseActivity).addFullScreenFragment(ConsultationHistoryView(), data)
        }
        // Add-new mode hides the saved-template section and never loads templates. Every other
        // case, null included, loads them.
        if (isAddNewConsultations != null && isAddNewConsultations!!) {
            requireView().findViewById<CustomTextView>(R.id.savedConsultationText).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.listOfSavedConsultation).visibility = View.GONE
            requireView().findViewById<View>(R.id.dividerCenter).visibility = View.GONE

            // Update mode loads the template's items into the activity cart and then opens the
            // cart entry; a template with no items changes nothing.
            if (isUpdateConsultations != null && isUpdateConsultations!! && localConsultation != null) {
                if (localConsultation!!.getSharedModelForSend().size > 0) {
                    (requireActivity() as BaseActivity).sharingThings =
                        localConsultation!!.getSharedModelForSend()
                    // initView runs before initClickListeners, so the click is delayed until the
                    // listeners are attached. Because the cart now has items, the click passes the
                    // empty-cart check and opens index 3, or index 1 on a prescribe tablet.
                    // viewLifecycleOwner's scope cancels the click if the view is destroyed first.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                        delay(200)
                        requireView().findViewById<CustomTextView>(R.id.option4Text).callOnClick()
                    }
                }
            }
        } else {
            getConsultationTemplates()
        }
    }

    fun getConsultationTemplates() {
        // The observer is attached before getSavedConsultations is called, so the result is
        // received whether it comes back right away or later.
        savedConsultationViewModel.consultationTemplatesResult.observe(
            viewLifecycleOwner,
            ViewObserver({ data: Resource<ArrayList<ConsultationTemplate>?> ->
                when (data.status) {
                    Status.SUCCESS -> {
                        dismissLoader()

                        // A null or empty result hides the template heading, list and divider, the
                        // same as add-new mode.
                        if (data.data.isNullOrEmpty()) {
                            requireView().findViewById<CustomTextView>(R.id.savedConsultationText).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.listOfSavedConsultation).visibility = View.GONE
                            requireView().findViewById<View>(R.id.dividerCenter).visibility = View.GONE

                        } else {
                            val list = data.data!!

                            // The grid scrolls horizontally, so the span count is the number of
                            // rows. On a tablet, 5 templates give 2 rows and 4 templates give 1
                            // row; phones always get 1 row.
                            val spanCount = if (ScreenUtils.isTablet() && list.size > 4) {
                                2
                            } else {
                                1
                            }

                            requireView().findViewById<RecyclerView>(R.id.listOfSavedConsultation).layoutManager =
                                GridLayoutManager(
                                    requireContext(), spanCount,
                                    RecyclerView.HORIZONTAL, false
                                )


                            val appLanguage = sharedPreferencesUtils.getCurrentAppLanguage()

                            // Items are shown with the stored app language. Taps on them go to
                            // SavedConsultationsListener, which receives this fragment.
                            val listOfSavedConsultationsAdapter =
                                ListOfSavedConsultationsAdapter(
                                    appLanguage,
                                    SavedConsultationsListener(this@ConsultationView)
                                )
                            listOfSavedConsultationsAdapter.submitList(list)

                            requireView().findViewById<RecyclerView>(R.id.listOfSavedConsultation).adapter =
                                listOfSavedConsultationsAdapter

                            requireView().findViewById<CustomTextView>(R.id.savedConsultationText).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.listOfSavedConsultation).visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.dividerCenter).visibility = View.VISIBLE
                        }

                    }

                    // On error only the loader is dismissed, and the template views keep their
                    // current visibility. Other statuses, such as loading, are ignored.
                    Status.ERROR -> {
                        dismissLoader()
                    }

                    else -> {}
                }
            })
        )
        savedConsultationViewModel.getSavedConsultations(DataSourceType.LocalOrRemote)
    }


    /**
     * The order of the adds sets each entry's index for translateToEnd and select. Normally
     * anatomy is 0, whiteboard 1, education 2 and cart 3. On a prescribe tablet the first two are
     * not added, so education is 0 and cart is 1.
     */
    private fun initClickListeners() {

        if (!ScreenUtils.isPrescribeTablet()) {
            listOfContainers.add(
                NavIcon(
                    requireView().findViewById<ConstraintLayout>(R.id.container1),
                    requireView().findViewById<ImageView>(R.id.anatomyBoardIcon),
                    R.drawable.dashboard_anatomy,
                    R.drawable.dashboard_anatomy_un_selected,
                    requireView().findViewById<CustomTextView>(R.id.option1Text),
                    HomeScreenTags.HUMAN_BODY,
                    requireView().findViewById<View>(R.id.action_container),
                    requireView().findViewById<View>(R.id.selectedView1)
                )
            )
            listOfContainers.add(
                NavIcon(
                    requireView().findViewById<ConstraintLayout>(R.id.container2),
                    requireView().findViewById<ImageView>(R.id.whiteBoardIcon),
                    R.drawable.dashboard_whiteboard,
                    R.drawable.dashboard_whiteboard_un_selected,
                    requireView().findViewById<CustomTextView>(R.id.option2Text),
                    HomeScreenTags.WHITE_BOARD,
                    requireView().findViewById<View>(R.id.action_container2),
                    requireView().findViewById<View>(R.id.selectedView2)
                )
            )
        } else {
            hideViewsToPrescribeTablet()
        }
        listOfContainers.add(
            NavIcon(
                requireView().findViewById<ConstraintLayout>(R.id.container3),
                requireView().findViewById<ImageView>(R.id.educationImage),
                R.drawable.dashboard_education,
                R.drawable.dashboard_education_un_selected,
                requireView().findViewById<CustomTextView>(R.id.option3Text),
                HomeScreenTags.EDUCATION,
                requireView().findViewById<View>(R.id.action_container3),
                requireView().findViewById<View>(R.id.selectedView3)
            )
        )
        listOfContainers.add(
            NavIcon(
                requireView().findViewById<ConstraintLayout>(R.id.container4),
                requireView().findViewById<ImageView>(R.id.shoppingImage),
                R.drawable.ic_shopping_cart_empty_2,
                R.drawable.ic_shopping_cart_empty_selected,
                requireView().findViewById<CustomTextView>(R.id.option4Text),
                HomeScreenTags.CART,
                requireView().findViewById<View>(R.id.action_container4),
                requireView().findViewById<View>(R.id.selectedView4)
            )
        )
        // The container, the label and the icon each get the same handler. A cart tap with an
        // empty cart shows the empty-cart alert and stops; any other tap passes the entry's own
        // index to translateToEnd.
        listOfContainers.forEachIndexed { index, icon ->
            icon.option.setOnClickListener {
                if (icon.tag == HomeScreenTags.CART && (requireActivity() as BaseActivity).sharingThings.isNullOrEmpty()) {
                    AlertUtils.showOrHideAlert(
                        context, getString(R.string.cartIsEmptyDesc), true, false, null,
                        getString(R.string.ok), {}, {}, getString(R.string.cartIsEmpty)
                    )
                    return@setOnClickListener
                }
                translateToEnd(index)
            }
            icon.textView.setOnClickListener {
                if (icon.tag == HomeScreenTags.CART && (requireActivity() as BaseActivity).sharingThings.isNullOrEmpty()) {
                    AlertUtils.showOrHideAlert(
                        context, getString(R.string.cartIsEmptyDesc), true, false, null,
                        getString(R.string.ok), {}, {}, getString(R.string.cartIsEmpty)
                    )
                    return@setOnClickListener
                }
                translateToEnd(index)
            }
            icon.imageView.setOnClickListener {
                if (icon.tag == HomeScreenTags.CART && (requireActivity() as BaseActivity).sharingThings.isNullOrEmpty()) {
                    AlertUtils.showOrHideAlert(
                        context, getString(R.string.cartIsEmptyDesc), true, false, null,
                        getString(R.string.ok), {}, {}, getString(R.string.cartIsEmpty)
                    )
                    return@setOnClickListener
                }
                translateToEnd(index)
            }
        }
        // This cart button calls select directly and skips translateToEnd, so the strip
        // transitions are not played. The post lets the select run after the current click has
        // been handled.
        requireView().findViewById<RelativeLayout>(R.id.openCartViewInner).setOnClickListener {
            if ((requireActivity() as BaseActivity).sharingThings.isNullOrEmpty()) {
                AlertUtils.showOrHideAlert(
                    context, getString(R.string.cartIsEmptyDesc), true, false, null,
                    getString(R.string.ok), {}, {}, getString(R.string.cartIsEmpty)
                )
            } else {
                Handler(Looper.getMainLooper()).post {
                    select(if (ScreenUtils.isPrescribeTablet()) 1 else 3)
                }
            }
        }
    }

    /**
     * The badge is hidden by alpha rather than visibility, so it keeps its space in the layout.
     * With 3 items in the cart the count reads "3" and the full-cart icon is shown.
     */
    internal fun validateBadging() {
        if ((requireActivity() as BaseActivity).sharingThings.isNullOrEmpty()) {
            requireView().findViewById<ImageView>(R.id.badgeIcon).alpha = 0.0F
            requireView().findViewById<TextView>(R.id.count).alpha = 0.0F

            requireView().findViewById<ImageView>(R.id.shoppingImage).setImageResource(R.drawable.ic_shopping_cart_empty_2)

        } else {
            requireView().findViewById<ImageView>(R.id.badgeIcon).alpha = 1.0F
            requireView().findViewById<TextView>(R.id.count).alpha = 1.0F
            requireView().findViewById<TextView>(R.id.count).text =
                (requireActivity() as BaseActivity).sharingThings.size.toString()
            requireView().findViewById<ImageView>(R.id.shoppingImage)
                .setImageResource(R.drawable.ic_shopping_cart_full)
        }
    }

    private fun initAppFragmentManager() {
        // Child screens go into consultation_container through this fragment's
        // childFragmentManager, so they belong to this consultation screen.
        manager =
            AppFragmentManager(
                requireContext(), childFragmentManager, telteria.apps.doctorApp.R.id.consultation_container
            )
        manager!!.setFragmentManagerActions(FragmentTransactionListener())
    }

    private fun checkInternetMode() {
        // Observed with the fragment itself as lifecycle owner. No connection, no internet and
        // server offline show the offline banner, pulse the wifi icon with no end (repeat -1) and
        // set isOfflineMode. Any other status, including null, hides the banner and clears the
        // flag.
        InternetCheck.internetCheckLiveData.observe(this) { status ->
            if (status != null
                && (status == InternetStatus.NotConnected
                        || status == InternetStatus.NoInternetConnection
                        || status == InternetStatus.ServerOffline)
            ) {
                requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.offlineMode)?.visibility = View.VISIBLE
                YoYo.with(Techniques.Pulse)
                        .repeat(-1)
                        .duration(1000)
                        .playOn(requireView().findViewById<AppCompatImageView>(R.id.wifiIcon))
                isOfflineMode = true
            } else {
                isOfflineMode = false
                requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.offlineMode)?.visibility = View.GONE

            }
        }
        // Starts a connectivity check once the observer is in place; the result reaches the
        // observer above.
        InternetCheck.checkConnection(requireContext())
    }

    override fun checkDeepLinking() {
        // The !! on each field throws if the deep-link action has no data or any of these values
        // is missing.
        DeepLinkingManger.checkDeepLinkingProcess(arguments) { _, action ->
            patientId = action.data!!.patientId!!
            patientName = action.data!!.patientName!!
            patientNumber = action.data!!.patientMobileNumber!!
            deflang = action.data!!.defLang!!
            fromDeepLinking = true
        }

        // The flag is read as soon as checkDeepLinkingProcess returns; StartConsultation is
        // recorded only when the callback has not set it.
        if (!fromDeepLinking) {
            val screenName = StatisticsScreenTypeEnum.ConsultationFragmentScreen.screenName
            val actionName = StatisticsActionEnum.StartConsultation.actionName
            val data = Bundle()

            data.putString("actionDate", CustomTimeUtils.currentDate)
            addStatistics(StatisticsData(screenName, actionName, data.toJsonString()))
        }

    }

    /**
     * initCartCheckup sets this to true when the screen opens with items already in the cart.
     */
    var directSharing = false

    /**
     * Asks before throwing the cart away. The second callback clears sharingThings, lets the
     * activity refresh its box and send its update event, resets the badge and toolbar guideline,
     * clears the consultation flag and goes home. The first callback does nothing, so the user
     * stays on the screen.
     */
    private fun endConsultation() {
        AlertUtils.showOrHideAlert(
            context,
            requireActivity().getString(R.string.you_have_items),
            true,
            false, getString(R.string.cancel),
            getString(R.string.discart), {}, {
                // requireActivity and requireView throw IllegalStateException once the fragment is
                // detached; if the button is tapped then, the remaining steps are skipped
                // silently.
                try {
                    (requireActivity() as BaseActivity).sharingThings.clear()
                    (requireActivity() as BaseActivity).validateBox()
                    (requireActivity() as BaseActivity).sendUpdateEvent()
                    validateBadging()
                    requireView().findViewById<Guideline>(R.id.toolbarEndGuideline)
                        .setGuidelinePercent(0.0F)
                    (requireActivity() as BaseActivity).setConsultation(false)
                    (requireActivity() as BaseActivity).backToHome()
                } catch (e: IllegalStateException) {
                }
            }, "")
    }

    /**
     * Sends the same statistic shape as the start and end events: the screen name, an action name,
     * and a JSON bundle holding only actionDate.
     */
    private fun sendOpenScreen() {
        val screenName = StatisticsScreenTypeEnum.ConsultationFragmentScreen.screenName
        val actionName = StatisticsActionEnum.OpenScreen.actionName
        val data = Bundle()

        data.putString("actionDate", CustomTimeUtils.currentDate)
        addStatistics(StatisticsData(screenName, actionName, data.toJsonString()))

    }

    /**
     * Walks every entry: the one at index gets the selected look at scale 1.0 and runs
     * ConsultationSelectAction; all others get the plain holder and scale 1.1. An index outside
     * the list, such as the 5 that onSharedItemsChanges passes, gives every entry the plain look
     * and runs no action. The history and template views are hidden afterwards in every case.
     */
    private fun select(index: Int) {
        //reset all other elements
        listOfContainers.forEachIndexed { innerIndex, item ->
            if (innerIndex == index) {
                requireView().findViewById<FrameLayout>(R.id.consultation_container).visibility = View.VISIBLE
                // The tablet look changes the holder and icon; on phones only the selection strip
                // under the entry gets the rounded background.
                if (isTablet || ScreenUtils.isScreenTablet(requireContext())) {
                    item.container.setBackgroundResource(R.drawable.ic_holder_selected)
                    // Position 3 is tinted with a colour filter instead of having its drawable
                    // swapped. The chosen entry gets unSelectedDrawable and the others get
                    // selectedDrawable, exactly as the code pairs them.
                    if (innerIndex == 3) {
                        item.imageView.setColorFilter(Color.WHITE)
                    } else {
                        item.imageView.setImageResource(item.unSelectedDrawable)
                    }
                    item.mobileSelectionView.setBackgroundColor(Color.WHITE)
                } else {
                    item.mobileSelectionView.setBackgroundResource(R.drawable.rounded_all_side_consultation)
                }
                item.imageView.scaleX = 1.0f
                item.imageView.scaleY = 1.0f

                // The scale is set to 1 again after ConsultationSelectAction, so the chosen icon ends
                // at normal size whatever that call changed.
                lifecycleScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                    ConsultationSelectAction(item, this@ConsultationView).perform()
                    item.imageView.scaleX = 1.0f
                    item.imageView.scaleY = 1.0f
                    requireView().findViewById<FrameLayout>(R.id.consultation_container).visibility = View.VISIBLE
                }
            } else {
                item.container.setBackgroundResource(R.drawable.ic_holder)
                if (innerIndex == 3) {
                    item.imageView.setColorFilter(Color.parseColor("#4D0598"))
                } else {
                    item.imageView.setImageResource(item.selectedDrawable)
                }
                item.imageView.scaleX = 1.1f
                item.imageView.scaleY = 1.1f
                item.mobileSelectionView.setBackgroundColor(Color.WHITE)
            }
        }
        // These are hidden after the loop, so callers that want the history button back, such as
        // onSharedItemsChanges, have to show it again after calling select.
        requireView().findViewById<LinearLayout>(R.id.consultationHistory).visibility = View.GONE
        requireView().findViewById<CustomTextView>(R.id.savedConsultationText).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.listOfSavedConsultation).visibility = View.GONE
        requireView().findViewById<View>(R.id.dividerCenter).visibility = View.GONE
    }

    /**
     * The intro views are always hidden first. After the first completed transition (isAnimated
     * true), the option is selected right away, and the background and container change are
     * posted. Before that, a completion listener is set to do the select once the transition
     * finishes. In both cases all five MotionLayouts are then driven to their end state.
     */
    override fun translateToEnd(index: Int) {

        requireView().findViewById<CustomTextView>(R.id.consultationText).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.consultationHistory).visibility = View.GONE
        requireView().findViewById<CustomTextView>(R.id.savedConsultationText).visibility = View.GONE
        requireView().findViewById<RecyclerView>(R.id.listOfSavedConsultation).visibility = View.GONE
        requireView().findViewById<View>(R.id.dividerCenter).visibility = View.GONE

        if (isAnimated) {
            // The post runs on the next main-thread pass, after the select call below has already
            // run.
            requireView().findViewById<CustomTextView>(R.id.consultationText).post {
                requireView().findViewById<CustomTextView>(R.id.consultationText).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.consultationHistory).visibility = View.GONE
                requireView().findViewById<TelteriaParentView>(R.id.parentView)
                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appBackgroundColor))
                requireView().findViewById<FrameLayout>(R.id.consultation_container).visibility = View.VISIBLE
            }
            select(index)
        } else {
            if (ScreenUtils.isPrescribeTablet()) {
                // option1 is GONE on a prescribe tablet (see hideViewsToPrescribeTablet), so the
                // listener goes on option3 there instead. Each call replaces the previous
                // listener, so the index captured in the latest tap is the one selected.
                requireView().findViewById<MotionLayout>(R.id.option3)
                    .setTransitionListener(object : MotionLayout.TransitionListener {
                        override fun onTransitionStarted(
                            motionLayout: MotionLayout?, startId: Int, endId: Int
                        ) {
                        }

                        override fun onTransitionChange(
                            motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float
                        ) {
                        }

                        // Only a completion with isNeedClearBackground true selects the entry and
                        // sets isAnimated. The backward run from onSharedItemsChanges arrives with
                        // the flag false; it is skipped, and the flag is then restored.
                        override fun onTransitionCompleted(
                            motionLayout: MotionLayout?, currentId: Int
                        ) {
                            if (isNeedClearBackground) {
                                select(index)
                                requireView().findViewById<CustomTextView>(R.id.consultationText).visibility = View.GONE
                                requireView().findViewById<LinearLayout>(R.id.consultationHistory).visibility = View.GONE
                                requireView().findViewById<TelteriaParentView>(R.id.parentView)
                                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appBackgroundColor))
                                isAnimated = true
                            }
                            if (!isNeedClearBackground) {
                                isNeedClearBackground = true
                            }
                        }

                        // While the flag is set, a trigger during the transition switches the
                        // background to the app colour before the transition completes.
                        override fun onTransitionTrigger(
                            motionLayout: MotionLayout?,
                            triggerId: Int,
                            positive: Boolean,
                            progress: Float
                        ) {
                            if (isNeedClearBackground) {
                                requireView().findViewById<TelteriaParentView>(R.id.parentView)
                                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appBackgroundColor))
                            }
                        }
                    })
            } else {
                requireView().findViewById<MotionLayout>(R.id.option1)
                    .setTransitionListener(object : MotionLayout.TransitionListener {
                        override fun onTransitionStarted(
                            motionLayout: MotionLayout?, startId: Int, endId: Int
                        ) {
                        }

                        override fun onTransitionChange(
                            motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float
                        ) {
                        }

                        override fun onTransitionCompleted(
                            motionLayout: MotionLayout?, currentId: Int
                        ) {
                            if (isNeedClearBackground) {
                                select(index)
                                requireView().findViewById<CustomTextView>(R.id.consultationText).visibility = View.GONE
                                requireView().findViewById<LinearLayout>(R.id.consultationHistory).visibility = View.GONE
                                requireView().findViewById<TelteriaParentView>(R.id.parentView)
                                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appBackgroundColor))
                                isAnimated = true
                            }
                            if (!isNeedClearBackground) {
                                isNeedClearBackground = true
                            }
                        }

                        override fun onTransitionTrigger(
                            motionLayout: MotionLayout?,
                            triggerId: Int,
                            positive: Boolean,
                            progress: Float
                        ) {
                            if (isNeedClearBackground) {
                                requireView().findViewById<TelteriaParentView>(R.id.parentView)
                                    .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appBackgroundColor))
                            }
                        }
                    })
            }
        }


        // Driving every option and the background together keeps the strip moving as one unit. Any
        // completion callback comes from the listener set above on option1, or on option3 on a
        // prescribe tablet.
        requireView().findViewById<MotionLayout>(R.id.option1).transitionToEnd()
        requireView().findViewById<MotionLayout>(R.id.option2).transitionToEnd()
        requireView().findViewById<MotionLayout>(R.id.option3).transitionToEnd()
        requireView().findViewById<MotionLayout>(R.id.option4).transitionToEnd()
        requireView().findViewById<MotionLayout>(R.id.optionBackground).transitionToEnd()


    }

    /**
     * Removes the anatomy and whiteboard entries on a prescribe tablet: option1 is set to GONE,
     * and container2 is collapsed to zero height and made transparent along with its label. The
     * three guidelines are then moved to 0.15, 0.1 and 0.8.
     */
    private fun hideViewsToPrescribeTablet()
    {
        requireView().findViewById<MotionLayout>(R.id.option1).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.container2).layoutParams.height = 0
        requireView().findViewById<ConstraintLayout>(R.id.container2).alpha = 0.0F
        requireView().findViewById<CustomTextView>(R.id.option2Text).alpha = 0.0F
        requireView().findViewById<Guideline>(R.id.moreCenterGuide).setGuidelinePercent(0.15F)
        requireView().findViewById<Guideline>(R.id.lessCenterGuide).setGuidelinePercent(0.1F)
        requireView().findViewById<Guideline>(R.id.endGuideline).setGuidelinePercent(0.8F)
    }

    /**
     * Any exception, such as requireView failing when there is no view, is swallowed, so calling
     * this without a view does nothing.
     */
    override fun hideItems() {
        try {
            requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.actionsViewContainer).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.exitConsultation).visibility = View.GONE
            requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.offlineMode).visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    /**
     * The offline banner comes back only if the last connectivity status set isOfflineMode; the
     * actions bar and exit button always come back.
     */
    override fun showItems() {
        try {
            requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.actionsViewContainer).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.exitConsultation).visibility = View.VISIBLE
            if (isOfflineMode) {
                requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.offlineMode).visibility = View.VISIBLE
            }
        } catch (e: Exception) {

        }
    }


    /**
     * Removing an item only affects the badge; the strip and the open child screen stay as they
     * are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveFromCartEvent(event: RemoveFromCartEvent) {

        validateBadging()
    }

    /**
     * Confirming the saved-consultation alert empties the cart and goes home. The as? casts skip
     * each step if the host is not a BaseActivity, but requireActivity still throws if the
     * fragment is detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddSavedConsultation(event: AddSavedConsultationEvent) {
        val title = getString(R.string.Consultation_Saved_Successfully)
        val secondButtonText = getString(R.string.ok)
        showAlertWithClick(title,
            actionText = secondButtonText,
            icon = R.drawable.ic_info_alert,
            cancelClick = {},
            okClick = {
                (requireActivity() as? BaseActivity)?.sharingThings?.clear()
                (requireActivity() as? BaseActivity)?.validateBox()
                (requireActivity() as? BaseActivity)?.sendUpdateEvent()
                (requireActivity() as? BaseActivity)?.backToHome()
            })
    }

    /**
     * Re-reads the stored consultations so the history button appears after the first one is
     * saved.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateNewConsultatoin(updateNewConsultation: UpdateNewConsultation) {
        val localConsultationsList = sharedPreferencesUtils.getStoredConsultations()
        if (localConsultationsList.isNullOrEmpty()) {
            requireView().findViewById<LinearLayout>(R.id.consultationHistory).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.consultationHistory).visibility = View.VISIBLE
        }
    }

    /**
     * Timeline: 100 ms after the event the badge is refreshed; 500 ms later the banner is shown at
     * full height and alpha; 2000 ms after that it is hidden. Example: events at 0 and 300 ms. The
     * second handler runs at 400 and cancels the first show, which was due at 600, then schedules
     * its own for 900. The banner is hidden at 2900.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddToCartEvent(event: AddToCartEvent) {
        Handler().postDelayed({
            try {
                validateBadging()
                startShowingRunnable?.let {
                    startShowingHandler.removeCallbacks(it)

                }
                startShowingRunnable = Runnable {
                    try {
                        // Hiding later only sets GONE, so each show sets alpha and height again in
                        // case the initial collapse left them at 0.
                        requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.triggerSendingConsultation).visibility = View.VISIBLE
                        val banner = requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.triggerSendingConsultation)
                        banner.alpha = 1.0F
                        banner.layoutParams.height = sendingBannerHeight
                        banner.requestLayout()

                        showingTextRunnable?.let {
                            showingTextHandler.removeCallbacks(it)

                        }
                        showingTextRunnable = Runnable {
                            try {
                                requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.triggerSendingConsultation)
                                    .visibility = View.GONE
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Any pending hide from an earlier show is removed first, so the banner
                        // always stays up a full 2000 ms after the latest show.
                        showingTextHandler.postDelayed(showingTextRunnable!!, 2000L)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                startShowingHandler.postDelayed(startShowingRunnable!!, 500L)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, 100L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSharedItemsChanges(event: SharedItemChangeEvent) {
        // Only an empty list that comes from the cart resets the screen; any other change just
        // refreshes the badge.
        if (event.finalList.isNullOrEmpty() && event.isFromCart != null && event.isFromCart == true) {
            try {
                if (event.finalList.isNullOrEmpty()) {
                    // Both flags are cleared before the backward transitions start. The completion
                    // they cause then skips select, and the next tap goes through the transition
                    // listener again.
                    isNeedClearBackground = false
                    isAnimated = false
                    validateBadging()
                    requireView().findViewById<CustomTextView>(R.id.consultationText).visibility = View.VISIBLE
                    requireView().findViewById<LinearLayout>(R.id.consultationHistory).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.consultation_container).visibility = View.GONE
                    requireView().findViewById<MotionLayout>(R.id.option1).transitionToStart()
                    requireView().findViewById<MotionLayout>(R.id.option2).transitionToStart()
                    requireView().findViewById<MotionLayout>(R.id.option3).transitionToStart()
                    requireView().findViewById<MotionLayout>(R.id.option4).transitionToStart()
                    requireView().findViewById<MotionLayout>(R.id.optionBackground)
                        .transitionToStart()
                    requireView().findViewById<TelteriaParentView>(R.id.parentView)
                        .setBackgroundColor(Color.WHITE)

                    // 5 is outside the list, so every entry returns to its plain look. The history
                    // button is shown again on the next line because select hides it.
                    select(5)
                    requireView().findViewById<LinearLayout>(R.id.consultationHistory).visibility = View.VISIBLE

                    // Reloads the saved templates so that section can show again on the start
                    // screen.
                    getConsultationTemplates()
                }

            } catch (e: Exception) {
            }
        } else {
            validateBadging()
        }

    }


}
