/*
 * Runs a campaign screen that hosts four tab icons and swaps child fragments into a container
 * through an AppFragmentManager, with the activity's sharingThings list as the shared cart state.
 * onViewReady logs a start statistic, builds the manager, registers the icons and their listeners,
 * opens the cart tab when items are already shared, and sets the toolbar guideline. A tab tap goes
 * through translateToEnd, which plays the MotionLayout transitions and then calls select to mark
 * the icon and load its fragment. The first pass waits for option1's transition to complete, and
 * later passes select at once, as tracked by isAnimated. While started, the screen listens on the
 * EventBus for AddToCartEvent to flash a banner and refresh the cart badge.
 */
package net.telteria.doctorapp.views.campaign

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import carbon.widget.LinearLayout
import carbon.widget.RelativeLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import net.telteria.doctorapp.events.AddToCartEvent
import net.telteria.doctorapp.utils.AppFragmentManager
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.constansts.HomeScreenTags
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.broadcastView.BroadcastView
import net.telteria.doctorapp.views.cart.CartView
import net.telteria.doctorapp.views.education.EducationView
import net.telteria.doctorapp.views.education.educationTab.videoView.VideoView
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.humanBody.HumanBodyView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.whiteBoard.WhiteBoardFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ALayoutableView(layoutId = net.telteria.doctorapp.R.layout.campaign_view)
class CampaignView : BroadcastView() {
    /**
     * This class only sets this to true, in initCartCheckup when the cart already holds items at
     * startup. select passes it to CartView as SHARE_DIRECTLY.
     */
    var directSharing: Boolean = false
    /**
     * Stays false until option1's first transition completes. It decides whether translateToEnd
     * selects the tab at once or waits for the animation.
     */
    private var isAnimated = false

    override fun onViewReady() {
        (requireActivity() as? BaseActivity)?.setCampaign(true)
        // Logs the campaign start, with the current date under actionDate in a JSON payload built
        // from a Bundle.
        val statisticsData = StatisticsData(
            screenType = StatisticsScreenTypeEnum.CampaignViewScreen.screenName,
            actionType = StatisticsActionEnum.StartCampaign.actionName,
            data = Bundle().apply {
                putString("actionDate", CustomTimeUtils.currentDate)
            }.toJsonString()
        )
        addStatistics(statisticsData)
        // The order matters. The manager must exist before anything reaches select, which
        // dereferences manager!!. initClickListeners must fill listOfContainers before
        // initCartCheckup, because translateToEnd(3) ends in select(3), and with an empty list no
        // index matches.
        initAppFragmentManager()
        initClickListeners()
        initCartCheckup()
        initView()
        validateBadging()
        // Opening the campaign pushes the toolbar end guideline to 100%. Both exit paths below put
        // it back to 0.
        requireView().findViewById<Guideline>(net.telteria.doctorapp.R.id.toolbarEndGuideline).setGuidelinePercent(1f)
        requireView().findViewById<LinearLayout>(net.telteria.doctorapp.R.id.exitConsultation).setOnClickListener {
            // The end statistic is logged on every tap of exit, before the alert. Choosing Cancel
            // in the alert still leaves an EndCampaign entry behind.
            val statisticsData = StatisticsData(
                screenType = StatisticsScreenTypeEnum.CampaignViewScreen.screenName,
                actionType = StatisticsActionEnum.EndCampaign.actionName,
                data = Bundle().apply {
                    putString("actionDate", CustomTimeUtils.currentDate)
                }.toJsonString()
            )
            addStatistics(statisticsData)
            // With an empty cart the screen leaves at once. Otherwise the guideline and the
            // broadcast flag are reset only on Discard, as Cancel keeps the campaign open.
            if ((requireActivity() as? BaseActivity)?.sharingThings.isNullOrEmpty()) {
                requireView().findViewById<Guideline>(net.telteria.doctorapp.R.id.toolbarEndGuideline).setGuidelinePercent(0f)
                (requireActivity() as? BaseActivity)?.setCampaign(false)
                BaseActivity.setBroadcast(false)
                (requireActivity() as? BaseActivity)?.backToHome()
            } else {
                // Cancel keeps the campaign open with its cart. Discard empties sharingThings,
                // refreshes the box and the badge, then goes home.
                // Ask before leaving while shared items are still in the cart
                AlertUtils.showOrHideAlert(
                    context = context,
                    message = getString(net.telteria.doctorapp.R.string.you_have_items),
                    showCancel = true,
                    addMessageTitle = true,
                    action1 = getString(net.telteria.doctorapp.R.string.cancel),
                    nameForOk = getString(net.telteria.doctorapp.R.string.discart),
                    action2 = {},
                    action3 = {
                        (requireActivity() as BaseActivity).sharingThings.clear()
                        (requireActivity() as BaseActivity).validateBox()
                        (requireActivity() as BaseActivity).sendUpdateEvent()
                        validateBadging()
                        requireView().findViewById<Guideline>(net.telteria.doctorapp.R.id.toolbarEndGuideline).setGuidelinePercent(0f)
                        BaseActivity.setBroadcast(false)
                        (requireActivity() as BaseActivity).setCampaign(false)
                        (requireActivity() as BaseActivity).backToHome()
                    }
                )
            }
        }
    }

    // Opens the cart tab right away when items are already shared
    private fun initCartCheckup() {
        // sharingThings is nullable, so a null list counts as empty, and the tab is not opened.
        if ((requireActivity() as BaseActivity).sharingThings.isNullOrEmpty().not()) {
            // Dispatchers.Main dispatches the coroutine instead of running it inline, so
            // translateToEnd(3) runs after onViewReady returns. Index 3 is the CART entry, the
            // fourth added in initClickListeners.
            lifecycleScope.launch(Dispatchers.Main) {
                translateToEnd(3)
            }
            // This is set before the launched coroutine runs, so select already sees true when it
            // builds the cart bundle.
            directSharing = true
        }
    }

    private fun initView() {
        requireView().findViewById<ImageView>(net.telteria.doctorapp.R.id.detailsViewBack).visibility = View.GONE
    }

    /**
     * Walks every registered icon. The one whose index equals position gets the selected holder
     * background, its unSelectedDrawable and scale 1, and its fragment is loaded. Every other icon
     * gets the plain holder, its selectedDrawable and scale 1.1. For example, select(1) loads
     * WhiteBoardFragment and enlarges icons 0, 2 and 3. A position with no matching index leaves
     * all icons unselected and loads nothing.
     */
    private fun select(position: Int) {
        listOfContainers.forEachIndexed { index, icon ->
            if (index == position) {
                icon.container.setBackgroundResource(net.telteria.doctorapp.R.drawable.ic_holder_selected)
                icon.imageView.setImageResource(icon.unSelectedDrawable)
                icon.imageView.scaleX = 1f
                icon.imageView.scaleY = 1f
                when (icon.tag) {
                    HomeScreenTags.HUMAN_BODY -> {
                        // Every tab fragment gets Consultation=true in its arguments, so it can
                        // tell that it runs inside this screen.
                        manager!!.replaceFragment(
                            HumanBodyView().javaClass,
                            Bundle().apply { putBoolean("Consultation", true) }
                        )
                    }
                    HomeScreenTags.EDUCATION -> {
                        manager!!.replaceFragment(
                            EducationView().javaClass,
                            Bundle().apply { putBoolean("Consultation", true) }
                        )
                    }
                    HomeScreenTags.GALLERY -> {
                        manager!!.replaceFragment(
                            VideoView().javaClass,
                            Bundle().apply {
                                // VideoView is given the GALLERY view type and an empty parent
                                // title.
                                putSerializable("VIEW_TYPE", ViewType.GALLERY)
                                putSerializable("PARENT_TITLE", "")
                                putBoolean("Consultation", true)
                            }
                        )
                    }
                    HomeScreenTags.CART -> {
                        manager!!.replaceFragment(
                            CartView().javaClass, Bundle().apply {
                                // Tells CartView whether the campaign opened with items already
                                // shared.
                                putSerializable("SHARE_DIRECTLY", directSharing)
                                putSerializable("VIEW_TYPE", ViewType.GALLERY)
                                putSerializable("PARENT_TITLE", "")
                                putBoolean("Consultation", true)
                            }
                        )
                    }
                    HomeScreenTags.WHITE_BOARD -> {
                        requireActivity().runOnUiThread {
                            if (isTablet) {
                                manager!!.replaceFragment(
                                    WhiteBoardFragment().javaClass,
                                    Bundle().apply { putBoolean("Consultation", true) }
                                )
                            } else {
                                manager!!.replaceFragment(
                                    WhiteBoardFragment().javaClass,
                                    Bundle().apply { putBoolean("Consultation", true) }
                                )
                            }
                        }
                    }
                    else -> {}
                }
            } else {
                // Non-selected icons are drawn larger, at 1.1, than the selected one.
                icon.container.setBackgroundResource(net.telteria.doctorapp.R.drawable.ic_holder)
                icon.imageView.setImageResource(icon.selectedDrawable)
                icon.imageView.scaleX = 1.1f
                icon.imageView.scaleY = 1.1f
            }
        }
    }

    /**
     * Hides the consultation text and drives all four option MotionLayouts and the background to
     * their end state. Each call runs transitionToEnd again, even when the layouts are already
     * there.
     */
    override fun translateToEnd(index: Int) {
        requireView().findViewById<CustomTextView>(net.telteria.doctorapp.R.id.consultationText).visibility = View.GONE
        requireView().findViewById<MotionLayout>(net.telteria.doctorapp.R.id.option1).transitionToEnd()
        requireView().findViewById<MotionLayout>(net.telteria.doctorapp.R.id.option2).transitionToEnd()
        requireView().findViewById<MotionLayout>(net.telteria.doctorapp.R.id.option3).transitionToEnd()
        requireView().findViewById<MotionLayout>(net.telteria.doctorapp.R.id.option4).transitionToEnd()
        requireView().findViewById<MotionLayout>(net.telteria.doctorapp.R.id.optionBackground).transitionToEnd()
        // After the first animation has finished, the tab is selected at once. The text hide and
        // the background colour are posted to the text view's queue, so they apply after the
        // current pass on the UI thread.
        if (isAnimated) {
            select(index)
            requireView().findViewById<CustomTextView>(net.telteria.doctorapp.R.id.consultationText).post {
                requireView().findViewById<CustomTextView>(net.telteria.doctorapp.R.id.consultationText).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(net.telteria.doctorapp.R.id.parentView).setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), net.telteria.doctorapp.R.color.appBackgroundColor
                    )
                )
            }
        } else {
            // First time: select the tab only after the opening animation finishes
            requireView().findViewById<MotionLayout>(net.telteria.doctorapp.R.id.option1).setTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(p0: MotionLayout?, p1: Int, p2: Int) {

                }

                override fun onTransitionChange(p0: MotionLayout?, p1: Int, p2: Int, p3: Float) {

                }

                // The listener stays on option1 and uses the index of the call that set it. A
                // second call before completion replaces the listener, so the later index wins.
                override fun onTransitionCompleted(p0: MotionLayout?, p1: Int) {
                    select(index)
                    requireView().findViewById<CustomTextView>(net.telteria.doctorapp.R.id.consultationText).visibility = View.GONE
                    requireView().findViewById<ConstraintLayout>(net.telteria.doctorapp.R.id.parentView).setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), net.telteria.doctorapp.R.color.appBackgroundColor
                        )
                    )
                    // From here on, translateToEnd takes the immediate branch and sets no new
                    // listener.
                    isAnimated = true
                }

                // The background colour is also applied as soon as a transition trigger fires, not
                // only on completion.
                override fun onTransitionTrigger(p0: MotionLayout?, p1: Int, p2: Boolean, p3: Float) {
                    requireView().findViewById<ConstraintLayout>(net.telteria.doctorapp.R.id.parentView).setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(), net.telteria.doctorapp.R.color.appBackgroundColor
                        )
                    )
                }
            })
        }
    }

    /**
     * Appends four NavIcon entries in this order: HUMAN_BODY (0), WHITE_BOARD (1), EDUCATION (2)
     * and CART (3). These positions are the indexes passed to translateToEnd and select, which is
     * what makes select(3) the cart. The method only appends, so the indexes hold as long as the
     * list starts empty.
     */
    private fun initClickListeners() {
        listOfContainers.add(
            NavIcon(
                requireView().findViewById<ConstraintLayout>(net.telteria.doctorapp.R.id.container1),
                requireView().findViewById<ImageView>(net.telteria.doctorapp.R.id.anatomyBoardIcon),
                net.telteria.doctorapp.R.drawable.dashboard_anatomy,
                net.telteria.doctorapp.R.drawable.dashboard_anatomy_un_selected,
                requireView().findViewById<CustomTextView>(net.telteria.doctorapp.R.id.option1Text),
                HomeScreenTags.HUMAN_BODY,
                requireView().findViewById<View>(net.telteria.doctorapp.R.id.action_container),
                requireView().findViewById<View>(net.telteria.doctorapp.R.id.selectedView1)
            )
        )
        listOfContainers.add(
            NavIcon(
                requireView().findViewById<ConstraintLayout>(net.telteria.doctorapp.R.id.container2),
                requireView().findViewById<ImageView>(net.telteria.doctorapp.R.id.whiteBoardIcon),
                net.telteria.doctorapp.R.drawable.dashboard_whiteboard,
                net.telteria.doctorapp.R.drawable.dashboard_whiteboard_un_selected,
                requireView().findViewById<CustomTextView>(net.telteria.doctorapp.R.id.option2Text),
                HomeScreenTags.WHITE_BOARD,
                requireView().findViewById<View>(net.telteria.doctorapp.R.id.action_container2),
                requireView().findViewById<View>(net.telteria.doctorapp.R.id.selectedView2)
            )
        )
        listOfContainers.add(
            NavIcon(
                requireView().findViewById<ConstraintLayout>(net.telteria.doctorapp.R.id.container3),
                requireView().findViewById<ImageView>(net.telteria.doctorapp.R.id.educationImage),
                net.telteria.doctorapp.R.drawable.dashboard_education,
                net.telteria.doctorapp.R.drawable.dashboard_education_un_selected,
                requireView().findViewById<CustomTextView>(net.telteria.doctorapp.R.id.option3Text),
                HomeScreenTags.EDUCATION,
                requireView().findViewById<View>(net.telteria.doctorapp.R.id.action_container3),
                requireView().findViewById<View>(net.telteria.doctorapp.R.id.selectedView3)
            )
        )
        listOfContainers.add(
            NavIcon(
                requireView().findViewById<ConstraintLayout>(net.telteria.doctorapp.R.id.container4),
                requireView().findViewById<ImageView>(net.telteria.doctorapp.R.id.shoppingImage),
                net.telteria.doctorapp.R.drawable.ic_shopping_cart_empty_2,
                net.telteria.doctorapp.R.drawable.ic_shopping_cart_empty_selected,
                requireView().findViewById<CustomTextView>(net.telteria.doctorapp.R.id.option4Text),
                HomeScreenTags.CART,
                requireView().findViewById<View>(net.telteria.doctorapp.R.id.action_container4),
                requireView().findViewById<View>(net.telteria.doctorapp.R.id.selectedView4)
            )
        )

        // Both the icon's option view and its label get the same handler. A CART tap with an empty
        // or null sharingThings shows the empty-cart alert and never reaches translateToEnd.
        listOfContainers.forEachIndexed { index, icon ->
            icon.option.setOnClickListener {
                if (icon.tag == HomeScreenTags.CART && (requireActivity() as BaseActivity).sharingThings.isNullOrEmpty()) {
                    AlertUtils.showOrHideAlert(
                        context = context,
                        description = getString(net.telteria.doctorapp.R.string.cartIsEmptyDesc),
                        showCancel = true,
                        addMessageTitle = true,
                        action1 = null,
                        nameForOk = getString(net.telteria.doctorapp.R.string.ok),
                        action3 = {},
                        action2 = {},
                        message = getString(net.telteria.doctorapp.R.string.cartIsEmpty)
                    )
                } else {
                    translateToEnd(index)
                }
            }
            icon.textView.setOnClickListener {
                if (icon.tag == HomeScreenTags.CART && (requireActivity() as BaseActivity).sharingThings.isNullOrEmpty()) {
                    AlertUtils.showOrHideAlert(
                        context = context,
                        description = getString(net.telteria.doctorapp.R.string.cartIsEmptyDesc),
                        showCancel = true,
                        addMessageTitle = true,
                        action1 = null,
                        nameForOk = getString(net.telteria.doctorapp.R.string.ok),
                        action3 = {},
                        action2 = {},
                        message = getString(net.telteria.doctorapp.R.string.cartIsEmpty)
                    )
                } else {
                    translateToEnd(index)
                }
            }
        }
        // The cart shortcut calls select(3) directly and skips translateToEnd's animations.
        // Handler() binds to the current thread's looper, which here is the main thread of the
        // click, and post defers select until the click handling returns.
        requireView().findViewById<RelativeLayout>(net.telteria.doctorapp.R.id.openCartViewInner).setOnClickListener {
            if ((requireActivity() as BaseActivity).sharingThings.isNullOrEmpty()) {
                AlertUtils.showOrHideAlert(
                    context = context,
                    description = getString(net.telteria.doctorapp.R.string.cartIsEmptyDesc),
                    showCancel = true,
                    addMessageTitle = true,
                    action1 = null,
                    nameForOk = getString(net.telteria.doctorapp.R.string.ok),
                    action3 = {},
                    action2 = {},
                    message = getString(net.telteria.doctorapp.R.string.cartIsEmpty)
                )
            } else {
                Handler().post {
                    select(3)
                }
            }
        }
    }

    /**
     * requireView throws when the fragment has no view. Such exceptions are swallowed, so hiding
     * the action bar and the exit button is a no-op then. showItems below does the same.
     */
    override fun hideItems() {
        try {
            requireView().findViewById<carbon.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.actionsViewContainer).visibility = View.GONE
            requireView().findViewById<LinearLayout>(net.telteria.doctorapp.R.id.exitConsultation).visibility = View.GONE
        } catch (_: Exception) {
        }
    }

    override fun showItems() {
        try {
            requireView().findViewById<carbon.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.actionsViewContainer).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(net.telteria.doctorapp.R.id.exitConsultation).visibility = View.VISIBLE
        } catch (_: Exception) {
        }
    }

    /**
     * Alpha hides the badge without removing it from layout. An empty or null cart sets both views
     * to 0. Otherwise the count shows the list size, so three shared items show "3".
     */
    fun validateBadging() {
        if ((requireActivity() as BaseActivity).sharingThings.isNullOrEmpty()) {
            requireView().findViewById<ImageView>(net.telteria.doctorapp.R.id.badgeIcon).alpha = 0f
            requireView().findViewById<TextView>(net.telteria.doctorapp.R.id.count).alpha = 0f
        } else {
            requireView().findViewById<ImageView>(net.telteria.doctorapp.R.id.badgeIcon).alpha = 1f
            requireView().findViewById<TextView>(net.telteria.doctorapp.R.id.count).alpha = 1f
            requireView().findViewById<TextView>(net.telteria.doctorapp.R.id.count).text = (requireActivity() as BaseActivity).sharingThings.count().toString()
        }
    }

    override fun onStart() {
        super.onStart()
        (requireActivity() as BaseActivity).setCampaign(true)
        // This is paired with unregister in onStop. greenrobot EventBus throws if the same
        // subscriber registers twice, so each start needs a matching stop.
        EventBus.getDefault().register(this)

    }

    /**
     * Keeping the handlers and their pending runnables lets each new event cancel the previous
     * show and hide timers before scheduling fresh ones.
     */
    private var showingTextHandler = Handler()
    private var showingTextRunnable: Runnable? = null
    private var startShowingHandler = Handler()
    private var startShowingRunnable: Runnable? = null

    // Shows the "added" banner briefly, restarting the timers on every new event
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddToCartEvent(event: AddToCartEvent) {
        // Timeline of one event: after 100 ms any pending start is cancelled and a new one is
        // scheduled 500 ms later. That start shows the banner, refreshes the badge and hides the
        // banner 2000 ms later. Two events 300 ms apart: the first schedules its show for 600 ms,
        // the second cancels it at 400 ms and reschedules for 900 ms, so the banner shows at 900
        // and hides at 2900.
        Handler().postDelayed({
            try {
                startShowingRunnable?.let {
                    startShowingHandler.removeCallbacks(it)
                }
                startShowingRunnable = Runnable {
                    try {
                        // requireView inside the delayed runnables throws if the view was
                        // destroyed meanwhile. Such exceptions are caught and printed instead of
                        // crashing.
                        requireView().findViewById<carbon.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.triggerSendingConsultation).visibility =
                            View.VISIBLE
                        showingTextRunnable?.let {
                            showingTextHandler.removeCallbacks(it)
                        }
                        showingTextRunnable = Runnable {
                            try {
                                requireView().findViewById<carbon.widget.ConstraintLayout>(net.telteria.doctorapp.R.id.triggerSendingConsultation).visibility =
                                    View.GONE
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        validateBadging()
                        // The hide timer restarts from each show, so the banner stays up a full
                        // 2000 ms after the latest one.
                        showingTextHandler.postDelayed(showingTextRunnable!!, 2000)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                startShowingHandler.postDelayed(startShowingRunnable!!, 500)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 100)
    }

    /**
     * The manager uses childFragmentManager, so the tab fragments live inside this fragment and
     * are replaced in consultation_container. The transaction callback does nothing.
     */
    private fun initAppFragmentManager() {
        manager = AppFragmentManager(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            layoutToReplace = telteria.apps.doctorApp.R.id.consultation_container
        )
        manager!!.setFragmentManagerActions(object : AppFragmentManager.FragmentManagerActions {
            override fun onTransactionOccur(transactionType: Int) {
            }
        })
    }

    /**
     * Campaign mode is switched off whenever this screen stops, before super.onStop. This class
     * turns it back on in onViewReady and in onStart. The frame's cart, which onResume moves below
     * the screen, comes back.
     */
    override fun onStop() {
        (requireActivity() as BaseActivity).setCampaign(false)
        (requireActivity() as BaseActivity).findViewById<Guideline?>(net.telteria.doctorapp.R.id.sharingTopGuideLine)?.setGuidelinePercent(0f)
        super.onStop()
        // The subscription is dropped after super.onStop, which ends AddToCartEvent delivery until
        // the next onStart registers again.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as BaseActivity).findViewById<Guideline?>(net.telteria.doctorapp.R.id.sharingTopGuideLine)?.setGuidelinePercent(1f)
    }
}
