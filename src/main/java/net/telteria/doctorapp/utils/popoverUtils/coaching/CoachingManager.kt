/*
 * Runs one step of an in-app guided tour per call. startCoaching reads the tag in
 * coachingComponents and shows one of two things: a CoachingPopup dialog fragment, or a
 * PopoverDialog anchored to centerView with a click animation on the first additional view. The
 * step is reported through onDone when the popup's callback fires or the highlighted view is
 * tapped, so the caller can set up the next tag and call again. mPopoverDialog holds the latest
 * popover so each step's end-demo callback can dismiss it. The education category step also fills
 * a pre-selected card through bindEducationHolder, using selectedCategory or a fetched album.
 */
package net.telteria.doctorapp.utils.popoverUtils.coaching

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import carbon.widget.ConstraintLayout
import com.bumptech.glide.Glide
import telteria.apps.services.models.ContentResult
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.FetchPreDefinedContentListener
import net.telteria.doctorapp.utils.ContentManager
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtil
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.constansts.HomeScreenTags
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.popoverUtils.CoachingComponents
import net.telteria.doctorapp.utils.popoverUtils.Margin
import net.telteria.doctorapp.utils.popoverUtils.PopoverDialog
import net.telteria.doctorapp.utils.popoverUtils.Size
import net.telteria.doctorapp.utils.popoverUtils.dialogsAndViews.CoachingPopup
import net.telteria.doctorapp.views.consultations.ConsultationView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView

/**
 * The fields are public and mutable, so callers can set coachingComponents, isCoachingFlow and
 * selectedCategory before each startCoaching call. The constructor context is used for most
 * inflation, the click animation, Glide and string lookups. The activity passed on each call hosts
 * the popovers, fragments and popups.
 */
class CoachingManager(
    val context: Context,
    val sharedPreferencesUtils: SharedPreferencesUtils
) {
    /**
     * Chooses which step startCoaching shows through its homeScreenTags. If this is null, the when
     * subject is null, no tag matches, and the empty else branch runs. Every popover step reads
     * additionalViews[0] through !!, so those steps need a non-null value with at least one
     * additional view.
     */
    var coachingComponents: CoachingComponents? = null
    /**
     * Gate for startCoaching. When false, no step runs; only the background and pre-selected views
     * are hidden.
     */
    var isCoachingFlow: Boolean = false
    /**
     * Category shown on the pre-selected education card. When it is null, bindEducationHolder
     * fetches a predefined album instead.
     */
    var selectedCategory: ContentResult? = null
    /**
     * The onEndDemo listeners read this field when they run rather than a local copy, so they
     * dismiss whichever popover was stored most recently.
     */
    private var mPopoverDialog: PopoverDialog? = null

    /**
     * Shows exactly one step for the current tag. Every shown call of onDone passes true. It comes
     * either from a CoachingPopup callback or from the popover's onClicked; onEndDemo never calls
     * it, and neither does the else branch.
     */
    fun startCoaching(activity: Activity, fragment: BaseView, onDone: (result: Boolean) -> Unit) {
        if (isCoachingFlow) {
            (activity as BaseActivity).isConsultation()

            // Dispatch on the step tag. The order of branches here does not set the tour order;
            // the step labels and the caller's choice of tag do.
            when (coachingComponents?.homeScreenTags) {
                HomeScreenTags.COACHING -> {

                    // The trailing lambda passes completion on to onDone. The EDUCATION_BRANDING
                    // branch passes the same kind of callback by the name onDismiss.
                    val coachingPopup = CoachingPopup.newInstance(activity, sharedPreferencesUtils){
                        onDone(true)
                    }
                    // Shown through the fragment's child fragment manager. Unlike the delayed
                    // consultation popup, no exception from show is caught here.
                    coachingPopup.show(fragment.childFragmentManager, "Coaching popup")
                }
                // Same popup class as the COACHING branch, differing in the homeScreenTags
                // argument.
                HomeScreenTags.EDUCATION_BRANDING -> {

                    val coachingPopup = CoachingPopup.newInstance(
                        activity,
                        sharedPreferencesUtils,
                        homeScreenTags = HomeScreenTags.EDUCATION_BRANDING,
                        onDismiss = {
                            onDone(true)
                        }
                    )
                    coachingPopup.show(fragment.childFragmentManager, "Coaching popup")
                }
                // Dashboard step. Only the trigger layer is switched on here; there is no
                // showHideLayoutBackground(true, ...) call, yet onClicked still switches the
                // background off along with the trigger.
                HomeScreenTags.DASHBOARD -> {

                    CoachingHelper.showHideLayoutTriggerView(true, true, coachingComponents)
                    // The animation stays on additionalViews[0] until onClicked clears it;
                    // onEndDemo leaves it running.
                    CoachingHelper.showClickAnimation(
                        context,
                        coachingComponents!!.additionalViews[0]
                    )
                    // Runs before the layout is inflated, so the wrapper call for Arabic happens
                    // ahead of building the popover content. Other languages skip it.
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        GeneralUtils.setContextWrapper(activity, "ar")

                    // This step gets its inflater from the activity; every later popover step uses
                    // the constructor context instead.
                    val inflater: LayoutInflater =
                        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    // Inflated with a null root, so the view has no parent and its on-screen size
                    // comes from the Size passed to show.
                    val layout = inflater.inflate(R.layout.pop_over_coaching_home_layout, null)
                    val titleTextView = layout.findViewById<CustomTextView>(R.id.titleTextView)
                    val descriptionTextView =
                        layout.findViewById<CustomTextView>(R.id.descriptionTextView)
                    val action = layout.findViewById<CustomTextView>(R.id.action)

                    titleTextView.text = activity.getString(R.string.here_is_your_dashboard)
                    descriptionTextView.text =
                        activity.getString(R.string.rabih_is_a_patient_diagnosed_with_high_blood_pressure_let_s_start_a_new_consultation_to_educate_rabih_and_share_with_him_helpful_content_and_instructions)
                    action.text = activity.getString(R.string.next_tap_on_new_consultation)

                    // A new popover replaces the stored one. Unlike the consultation-stage steps,
                    // this one leaves isSupportRtl unchanged for Arabic.
                    mPopoverDialog = PopoverDialog(activity)
                    // Size and side margins scale with screen width. On a 1080 px wide screen the
                    // width is 1080 × 0.6 = 648, the height 1080 × 0.35 = 378, and the left and
                    // right margins 1080 × 0.05 = 54. toInt truncates any fraction. Top and bottom
                    // stay at 10 dp whatever the width.
                    mPopoverDialog!!.show(
                        coachingComponents!!.centerView,
                        layout,
                        Size(
                            (ScreenUtils.getScreenWidth(activity) * 0.6).toInt(),
                            (ScreenUtils.getScreenWidth(activity) * 0.35).toInt()
                        ),
                        Margin().apply {
                            left = (ScreenUtils.getScreenWidth(activity) * 0.05).toInt()
                            right = (ScreenUtils.getScreenWidth(activity) * 0.05).toInt()
                            bottom = ScreenUtil.dpToPx(10)
                            top = ScreenUtil.dpToPx(10)
                        },
                        PopoverDialog.ScrollOrientation.HORIZONTAL,
                        coachingComponents?.clickableView,
                        object : PopoverDialog.OnClickableViewListener {
                            // Ends the tour from the popover: dismisses the stored popover, then
                            // simulates a click on the activity's coachingFlow view. That id must
                            // be in the activity's current layout; otherwise findViewById returns
                            // null and performClick throws.
                            override fun onEndDemo() {
                                mPopoverDialog?.dismiss()
                                (activity.findViewById<ConstraintLayout>(R.id.coachingFlow).performClick())
                            }

                            // Tap on the highlighted view. It opens ConsultationView full screen
                            // with an empty Bundle, then switches both layers off and stops the
                            // click animation. onDone is called last, after the fragment has been
                            // added.
                            override fun onClicked() {
                                var consultationView =
                                    ConsultationView()
                                val data = Bundle()
                                activity.addFullScreenFragmentHome(
                                    consultationView,
                                    data
                                )
                                CoachingHelper.showHideLayoutBackground(
                                    false,
                                    false,
                                    coachingComponents
                                )
                                CoachingHelper.showHideLayoutTriggerView(
                                    false,
                                    false,
                                    coachingComponents
                                )
                                // Pairs with showClickAnimation at the start of this branch;
                                // without it the animation keeps running on the view after the
                                // step ends.
                                coachingComponents!!.additionalViews[0].clearAnimation()
                                onDone(true)
                            }
                        })
                }
                // First consultation step, labelled with R.string._1_0f_5. Background and trigger
                // layers are both switched on, and the click animation uses the default size.
                HomeScreenTags.CONSULTATION -> {
                    CoachingHelper.showHideLayoutBackground(true, true, coachingComponents)
                    CoachingHelper.showHideLayoutTriggerView(true, true, coachingComponents)
                    CoachingHelper.showClickAnimation(
                        context,
                        coachingComponents!!.additionalViews[0]
                    )
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        GeneralUtils.setContextWrapper(activity, "ar")
                    val inflater: LayoutInflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    val layout =
                        inflater.inflate(R.layout.pop_over_coaching_consultation_layout, null)
                    val titleTextView = layout.findViewById<CustomTextView>(R.id.stepTextView)
                    titleTextView.text = activity.getString(R.string._1_0f_5)
                    val subjectTextView =
                        layout.findViewById<CustomTextView>(R.id.titleTextView)
                    val descriptionTextView =
                        layout.findViewById<CustomTextView>(R.id.descriptionTextView)
                    val action = layout.findViewById<CustomTextView>(R.id.action)

                    subjectTextView.text =
                        activity.getString(R.string.these_are_your_consultation_tools)
                    descriptionTextView.text =
                        activity.getString(R.string.let_s_explain_to_rabih_more_about_his_health_condition)
                    action.text = activity.getString(R.string.next_tap_on_3d_anatomy)

                    mPopoverDialog = PopoverDialog(activity)
                    // For Arabic the popover's own RTL handling is switched off. Every step from
                    // here on repeats this.
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        mPopoverDialog?.isSupportRtl = false

                    // On a 1080 px screen this popover is 648 × 432 (0.6 and 0.4 of the width),
                    // with a 54 px left margin, no right margin and 10 dp above and below.
                    mPopoverDialog?.show(
                        coachingComponents!!.centerView,
                        layout,
                        Size(
                            (ScreenUtils.getScreenWidth(activity) * 0.6).toInt(),
                            (ScreenUtils.getScreenWidth(activity) * 0.4).toInt()
                        ),
                        Margin().apply {
                            left = (ScreenUtils.getScreenWidth(activity) * 0.05).toInt()
                            right = (ScreenUtil.dpToPx(0))
                            bottom = ScreenUtil.dpToPx(10)
                            top = ScreenUtil.dpToPx(10)
                        },
                        PopoverDialog.ScrollOrientation.HORIZONTAL,
                        coachingComponents?.clickableView,
                        object : PopoverDialog.OnClickableViewListener {
                            override fun onEndDemo() {
                                mPopoverDialog?.dismiss()
                                (activity.findViewById<ConstraintLayout>(R.id.coachingFlow).performClick())
                            }

                            // Unlike the other steps, this one only switches the background call,
                            // with (false, true), and makes no trigger-layer call. The next popup
                            // is shown after a delay rather than onDone being called at once.
                            override fun onClicked() {
                                CoachingHelper.showHideLayoutBackground(
                                    false,
                                    true,
                                    coachingComponents
                                )
                                coachingComponents!!.additionalViews[0].clearAnimation()
                                // Index 0 here; the whiteboard, education and cart steps pass 1, 2
                                // and 3.
                                activity.broadcastView?.translateToEnd(0)
                                // Handler() binds to the Looper of the thread running onClicked,
                                // so the Runnable later runs on that same thread.
                                val handler = Handler()
                                // The popup is built and shown 1400 ms after the tap, after
                                // translateToEnd(0) has been requested. Until then the Runnable
                                // keeps references to activity and fragment.
                                handler.postDelayed(Runnable {
                                    val coachingPopup = CoachingPopup.newInstance(
                                        activity,
                                        sharedPreferencesUtils,
                                        homeScreenTags = HomeScreenTags.CONSULTATION
                                    ) {
                                        // In this step onDone waits for the popup's callback, not
                                        // for the popover tap.
                                        onDone(true)
                                    }
                                    // After the delay the fragment may no longer be able to show a
                                    // dialog, for example if its state was already saved. show
                                    // would then throw. The exception is printed and the step is
                                    // reported as done so the tour can continue.
                                    try {
                                        coachingPopup.show(fragment.childFragmentManager, "Coaching popup")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        onDone(true)
                                    }
                                }, 1400)

                            }
                        })
                }
                // Step 2 of 5. Whiteboard, cart and education pass largerRequired = true to the click
                // animation; the other steps do not.
                HomeScreenTags.CONSULTATION_WHITEBOARD -> {
                    // Same layer setup as step 1. The click animation uses largerRequired here.
                    CoachingHelper.showHideLayoutBackground(true, true, coachingComponents)
                    CoachingHelper.showHideLayoutTriggerView(true, true, coachingComponents)
                    CoachingHelper.showClickAnimation(
                        context,
                        coachingComponents!!.additionalViews[0],
                        largerRequired = true
                    )
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        GeneralUtils.setContextWrapper(activity, "ar")
                    val inflater: LayoutInflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    val layout =
                        inflater.inflate(
                            R.layout.pop_over_coaching_consultation_whiteboard_layout,
                            null
                        )
                    // Created before the text views are filled. The popover is not shown until the
                    // show call below, so this order has no visible effect.
                    mPopoverDialog = PopoverDialog(activity)
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        mPopoverDialog?.isSupportRtl = false

                    val action = layout.findViewById<CustomTextView>(R.id.action)
                    val titleTextView =
                        layout.findViewById<CustomTextView>(R.id.titleTextView)
                    val stepTextView = layout.findViewById<CustomTextView>(R.id.stepTextView)


                    action.text = activity.getString(R.string.next_click_on_white_board)
                    titleTextView.text = activity.getString(R.string.whiteboard_is_your_second_communication_tool)
                    stepTextView.text = activity.getString(R.string._2_of_5)

                    // Same width as step 1 but shorter. On a 1080 px screen it is 648 × 259 (1080
                    // × 0.24 = 259.2, truncated), with a 54 px left margin and all other margins
                    // 0.
                    mPopoverDialog?.show(
                        coachingComponents!!.centerView,
                        layout,
                        Size(
                            (ScreenUtils.getScreenWidth(activity) * 0.6).toInt(),
                            (ScreenUtils.getScreenWidth(activity) * 0.24).toInt()
                        ),
                        Margin().apply {
                            left = (ScreenUtils.getScreenWidth(activity) * 0.05).toInt()
                            right = ScreenUtil.dpToPx(0)
                            bottom = ScreenUtil.dpToPx(0)
                            top = ScreenUtil.dpToPx(0)
                        },
                        PopoverDialog.ScrollOrientation.HORIZONTAL,
                        coachingComponents?.clickableView,
                        object : PopoverDialog.OnClickableViewListener {
                            override fun onEndDemo() {
                                mPopoverDialog?.dismiss()
                                (activity.findViewById<ConstraintLayout>(R.id.coachingFlow).performClick())
                            }

                            // Switches both layers off, stops the animation and requests
                            // translateToEnd(1), then completes the step at once, without the
                            // delay used in step 1.
                            override fun onClicked() {
                                CoachingHelper.showHideLayoutBackground(
                                    false,
                                    false,
                                    coachingComponents
                                )
                                CoachingHelper.showHideLayoutTriggerView(
                                    false,
                                    false,
                                    coachingComponents
                                )
                                coachingComponents!!.additionalViews[0].clearAnimation()
                                activity.broadcastView?.translateToEnd(1)
                                onDone(true)

                            }
                        })
                }
                // Cart step, labelled with R.string._5_of_5, although this branch comes before the
                // education branches in the when.
                HomeScreenTags.CONSULTATION_CART -> {
                    CoachingHelper.showHideLayoutBackground(true, true, coachingComponents)
                    CoachingHelper.showHideLayoutTriggerView(true, true, coachingComponents)
                    CoachingHelper.showClickAnimation(
                        context,
                        coachingComponents!!.additionalViews[0],
                        largerRequired = true
                    )
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        GeneralUtils.setContextWrapper(activity, "ar")
                    val inflater: LayoutInflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    val layout =
                        inflater.inflate(
                            R.layout.pop_over_coaching_consultation_cart_layout,
                            null
                        )
                    mPopoverDialog = PopoverDialog(activity)
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        mPopoverDialog?.isSupportRtl = false

                    val action = layout.findViewById<CustomTextView>(R.id.action)
                    val titleTextView =
                        layout.findViewById<CustomTextView>(R.id.titleTextView)
                    val stepTextView = layout.findViewById<CustomTextView>(R.id.stepTextView)


                    action.text = activity.getString(R.string.next_click_on_patient_cart)
                    titleTextView.text = activity.getString(R.string.now_let_s_send_content_to_rabih)
                    stepTextView.text = activity.getString(R.string._5_of_5)

                    // Same 648 × 259 popover and 54 px left margin as the whiteboard step on a
                    // 1080 px screen.
                    mPopoverDialog?.show(
                        coachingComponents!!.centerView,
                        layout,
                        Size(
                            (ScreenUtils.getScreenWidth(activity) * 0.6).toInt(),
                            (ScreenUtils.getScreenWidth(activity) * 0.24).toInt()
                        ),
                        Margin().apply {
                            left = (ScreenUtils.getScreenWidth(activity) * 0.05).toInt()
                            right = ScreenUtil.dpToPx(0)
                            bottom = ScreenUtil.dpToPx(0)
                            top = ScreenUtil.dpToPx(0)
                        },
                        PopoverDialog.ScrollOrientation.HORIZONTAL,
                        coachingComponents?.clickableView,
                        object : PopoverDialog.OnClickableViewListener {
                            override fun onEndDemo() {
                                mPopoverDialog?.dismiss()
                                (activity.findViewById<ConstraintLayout>(R.id.coachingFlow).performClick())
                            }

                            override fun onClicked() {
                                CoachingHelper.showHideLayoutBackground(
                                    false,
                                    false,
                                    coachingComponents
                                )
                                CoachingHelper.showHideLayoutTriggerView(
                                    false,
                                    false,
                                    coachingComponents
                                )
                                coachingComponents!!.additionalViews[0].clearAnimation()
                                // Index 3 for the cart step.
                                activity.broadcastView?.translateToEnd(3)
                                onDone(true)

                            }
                        })
                }
                // Education step, labelled with R.string._3_of_5.
                HomeScreenTags.CONSULTATION_EDUCATION -> {
                    CoachingHelper.showHideLayoutBackground(true, true, coachingComponents)
                    CoachingHelper.showHideLayoutTriggerView(true, true, coachingComponents)
                    CoachingHelper.showClickAnimation(
                        context,
                        coachingComponents!!.additionalViews[0],
                        largerRequired = true
                    )
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        GeneralUtils.setContextWrapper(activity, "ar")
                    val inflater: LayoutInflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    val layout =
                        inflater.inflate(
                            R.layout.pop_over_coaching_consultation_education_layout,
                            null
                        )
                    mPopoverDialog = PopoverDialog(activity)
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        mPopoverDialog?.isSupportRtl = false

                    val action = layout.findViewById<CustomTextView>(R.id.action)
                    val titleTextView =
                        layout.findViewById<CustomTextView>(R.id.titleTextView)
                    val stepTextView = layout.findViewById<CustomTextView>(R.id.stepTextView)


                    action.text = activity.getString(R.string.next_tap_on_education)
                    titleTextView.text = activity.getString(R.string.education_is_your_last_communication_tool)
                    stepTextView.text = activity.getString(R.string._3_of_5)

                    // The only popover at 0.7 of the screen width. On a 1080 px screen it is 756 ×
                    // 259, with a 54 px left margin and no other margins.
                    mPopoverDialog?.show(
                        coachingComponents!!.centerView,
                        layout,
                        Size(
                            (ScreenUtils.getScreenWidth(activity) * 0.7).toInt(),
                            (ScreenUtils.getScreenWidth(activity) * 0.24).toInt()
                        ),
                        Margin().apply {
                            left = (ScreenUtils.getScreenWidth(activity) * 0.05).toInt()
                            right = ScreenUtil.dpToPx(0)
                            bottom = ScreenUtil.dpToPx(0)
                            top = ScreenUtil.dpToPx(0)
                        },
                        PopoverDialog.ScrollOrientation.HORIZONTAL,
                        coachingComponents?.clickableView,
                        object : PopoverDialog.OnClickableViewListener {
                            override fun onEndDemo() {
                                mPopoverDialog?.dismiss()
                                (activity.findViewById<ConstraintLayout>(R.id.coachingFlow).performClick())
                            }

                            override fun onClicked() {
                                CoachingHelper.showHideLayoutBackground(
                                    false,
                                    false,
                                    coachingComponents
                                )
                                CoachingHelper.showHideLayoutTriggerView(
                                    false,
                                    false,
                                    coachingComponents
                                )
                                coachingComponents!!.additionalViews[0].clearAnimation()
                                // Index 2 for the education step.
                                activity.broadcastView?.translateToEnd(2)
                                onDone(true)

                            }
                        })
                }
                // Education category step, labelled with R.string._4_of_5. It positions and fills
                // the pre-selected card before anchoring the popover. The animation uses the
                // default size, not largerRequired.
                HomeScreenTags.CONSULTATION_EDUCATION_CATEGORY -> {
                    CoachingHelper.showHideLayoutBackground(true, true, coachingComponents)
                    CoachingHelper.showHideLayoutTriggerView(true, true, coachingComponents)
                    CoachingHelper.showClickAnimation(
                        context,
                        coachingComponents!!.additionalViews[0]
                    )

                    // Move the pre-selected card to its stored position
                    coachingComponents?.preSelectedX?.let {
                        // Runs only when preSelectedX is non-null. preSelectedY is then read with
                        // !!, so both coordinates must be set together.
                        coachingComponents?.preSelectedView?.translationX =
                            coachingComponents?.preSelectedX!!.toFloat()
                        coachingComponents?.preSelectedView?.translationY =
                            coachingComponents?.preSelectedY!!.toFloat()
                    }

                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        GeneralUtils.setContextWrapper(activity, "ar")
                    val inflater: LayoutInflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    val layout =
                        inflater.inflate(R.layout.pop_over_coaching_education_layout, null)
                    // Fills the card before the popover is created. When selectedCategory is null,
                    // the card's content arrives later, from the fetch callback.
                    bindEducationHolder(coachingComponents)
                    mPopoverDialog = PopoverDialog(activity)
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        mPopoverDialog?.isSupportRtl = false

                    // This layout uses the subjectDetails and stepView ids instead of the action
                    // and stepTextView ids used by the other popover layouts.
                    val action = layout.findViewById<CustomTextView>(R.id.subjectDetails)
                    val step = layout.findViewById<CustomTextView>(R.id.stepView)


                    action.text =
                        activity.getString(R.string.since_rabih_is_a_patient_with_high_blood_pressure_tap_on_his_condition_to_view_the_albums)
                    step.text = activity.getString(R.string._4_of_5)

                    // On a 1080 px screen this is 648 × 259, with a 54 px left margin, no right
                    // margin and 10 dp above and below.
                    mPopoverDialog?.show(
                        coachingComponents!!.centerView,
                        layout,
                        Size(
                            (ScreenUtils.getScreenWidth(activity) * 0.6).toInt(),
                            (ScreenUtils.getScreenWidth(activity) * 0.24).toInt()
                        ),
                        Margin().apply {
                            left = (ScreenUtils.getScreenWidth(activity) * 0.05).toInt()
                            right = ScreenUtil.dpToPx(0)
                            bottom = ScreenUtil.dpToPx(10)
                            top = ScreenUtil.dpToPx(10)
                        },
                        PopoverDialog.ScrollOrientation.HORIZONTAL,
                        coachingComponents?.clickableView,
                        object : PopoverDialog.OnClickableViewListener {
                            // Like the other steps, this listener dismisses mPopoverDialog
                            // before clicking coachingFlow.
                            override fun onEndDemo() {
                                mPopoverDialog?.dismiss()
                                (activity.findViewById<ConstraintLayout>(R.id.coachingFlow).performClick())
                            }

                            // No translateToEnd call in this step. It switches the layers off,
                            // clears the animation, then calls onDone.
                            override fun onClicked() {
                                CoachingHelper.showHideLayoutBackground(
                                    false,
                                    false,
                                    coachingComponents
                                )
                                CoachingHelper.showHideLayoutTriggerView(
                                    false,
                                    false,
                                    coachingComponents
                                )
                                coachingComponents!!.additionalViews[0].clearAnimation()
                                onDone(true)

                            }
                        })
                }
                // Last popover step. The layout carries no step number, and false is passed
                // positionally as the third argument of showClickAnimation.
                HomeScreenTags.SEND_NOW -> {
                    CoachingHelper.showHideLayoutBackground(true, true, coachingComponents)
                    CoachingHelper.showHideLayoutTriggerView(true, true, coachingComponents)
                    CoachingHelper.showClickAnimation(
                        context,
                        coachingComponents!!.additionalViews[0], false
                    )
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        GeneralUtils.setContextWrapper(activity, "ar")
                    val inflater: LayoutInflater =
                        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                    val layout =
                        inflater.inflate(R.layout.pop_over_coaching_send_now_layout, null)

                    mPopoverDialog = PopoverDialog(activity)
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
                        mPopoverDialog?.isSupportRtl = false

                    val action = layout.findViewById<CustomTextView>(R.id.action)
                    val stepTextView = layout.findViewById<CustomTextView>(R.id.titleTextView)
                    val stepTitle = layout.findViewById<CustomTextView>(R.id.stepTextView)


                    action.text = activity.getString(R.string.next_click_send)
                    stepTextView.text =
                        activity.getString(R.string.we_just_added_a_dummy_number_rabih_number_now_just_click_send_now_to_simulate_sending_data_to_rabih)
                    stepTitle.text =
                        activity.getString(R.string.we_are_almost_done_now)


                    mPopoverDialog?.show(
                        coachingComponents!!.centerView,
                        layout,
                        Size(
                            (ScreenUtils.getScreenWidth(activity) * 0.6).toInt(),
                            (ScreenUtils.getScreenWidth(activity) * 0.24).toInt()
                        ),
                        Margin().apply {
                            left = (ScreenUtils.getScreenWidth(activity) * 0.05).toInt()
                            right = ScreenUtil.dpToPx(0)
                            bottom = ScreenUtil.dpToPx(0)
                            top = ScreenUtil.dpToPx(0)
                        },
                        PopoverDialog.ScrollOrientation.HORIZONTAL,
                        coachingComponents?.clickableView,
                        object : PopoverDialog.OnClickableViewListener {
                            override fun onEndDemo() {
                                mPopoverDialog?.dismiss()
                                (activity.findViewById<ConstraintLayout>(R.id.coachingFlow).performClick())
                            }

                            // Only stops the animation and reports done. The background and
                            // trigger layers stay as they were set at the start of this branch.
                            override fun onClicked() {

                                coachingComponents!!.additionalViews[0].clearAnimation()
                                onDone(true)

                            }
                        })
                }
                else -> {

                }
            }
        } else {
            // Outside the flow only these two views are hidden. The trigger layer and any open
            // popover are left untouched, and onDone is not called.
            coachingComponents?.backgroundView?.visibility = View.GONE
            coachingComponents?.preSelectedView?.visibility = View.GONE
        }
    }


    /**
     * Fills the pre-selected education card. It applies defaults first, then overrides them from
     * selectedCategory when present, or otherwise from a predefined album fetched asynchronously.
     * The parameter shadows the field of the same name. It must be non-null with a non-null
     * preSelectedView, and every looked-up id must exist in that view, or the !! and visibility
     * calls throw.
     */
    private fun bindEducationHolder(coachingComponents: CoachingComponents?) {
            val contentImage = coachingComponents!!.preSelectedView!!.findViewById<ImageView>(R.id.card_view1)
            val brandImage = coachingComponents.preSelectedView!!.findViewById<TextView>(R.id.sponseredByTextView)
            // These two ids come from the telteria.apps.doctorApp R class, not this module's R.
            val brandRecyclerView = coachingComponents.preSelectedView!!.findViewById<RecyclerView>(telteria.apps.doctorApp.R.id.pharmaList)
            val titleTextView = coachingComponents.preSelectedView!!.findViewById<TextView>(telteria.apps.doctorApp.R.id.videoTitle)
            val openVideo = coachingComponents.preSelectedView!!.findViewById<TextView>(R.id.openVideo)

            // Defaults are set before any data is known, so the card shows this state until the
            // branch below or the fetch callback replaces it.
            brandImage.visibility = View.GONE
            brandRecyclerView.visibility = View.GONE
            openVideo.text = "View 6 topics"

            // Direct path: the category is already chosen, so the text is set now. The image still
            // loads asynchronously through Glide into contentImage.
            if (selectedCategory != null) {
                brandImage.visibility = View.GONE
                brandRecyclerView.visibility = View.GONE
                Glide.with(context).load(selectedCategory!!.media!!.getImage()).into(contentImage)
                // The text is the R.string.view string followed directly by the getAlbumsCount
                // value, with nothing added between them. String.format receives this single
                // concatenated string as its format.
                openVideo.text =
                    String.format(
                        context.getString(R.string.view) + selectedCategory!!.getAlbumsCount(
                            ConnectApplication.appLocalization
                        )
                    )

                titleTextView.text =
                    selectedCategory!!.getTitle(ConnectApplication.appLocalization)
            } else {
                // Async path. The listener captures the looked-up views and updates them only on
                // success; on failure the card keeps the defaults set above.
                ContentManager.getPreDefinedEducationAlbum(
                    context,
                    object : FetchPreDefinedContentListener {
                        override fun onSuccess(result: ContentResult) {
                            brandImage.visibility = View.GONE
                            brandRecyclerView.visibility = View.GONE
                            // media is read with !!, so a result without media throws inside this
                            // callback.
                            Glide.with(context).load(result.media!!.getImage()).into(contentImage)
                            openVideo.text = String.format(
                                context.getString(R.string.view) + result.getAlbumsCount(
                                    ConnectApplication.appLocalization
                                )
                            )
                            titleTextView.text =
                                result.getTitle(ConnectApplication.appLocalization)
                        }

                        override fun onFailure(error: String) {

                        }
                    })

            }
        }

}
