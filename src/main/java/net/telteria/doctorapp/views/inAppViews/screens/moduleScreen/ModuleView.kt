/*
 * Hosts a 3D human model screen that loads a module into the humanBody container through HKHuman
 * and lets the user toggle dissect, x-ray and isolate modes on the scene. The user can also switch
 * to a drawing overlay: a screenshot from ScreenShotUtils is handed to onScreenshot, which shows
 * the DrawingView with that bitmap as its background and hides the model, and the close and clear
 * controls reverse that. The mode flags, the body reference and the drawing flags are shared by
 * the button handlers, lifecycle methods and SDK callbacks. Most user actions are logged through
 * addStatistics. onStop reports the visit window from enterCalendar to exitCalendar, and back,
 * home and notification navigation first pass through a confirmation when a drawing exists.
 */
package net.telteria.doctorapp.views.inAppViews.screens.moduleScreen

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.LightingColorFilter
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import carbon.widget.ConstraintLayout

import com.biodigital.humansdk.HKAnnotation
import com.biodigital.humansdk.HKCamera
import com.biodigital.humansdk.HKChapter
import com.biodigital.humansdk.HKColor
import com.biodigital.humansdk.HKHuman
import com.biodigital.humansdk.HKHumanInterface
import com.biodigital.humansdk.HKTimeline
import com.biodigital.humansdk.HumanUIOptions
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.raed.drawingview.DrawingView

import de.hdodenhof.circleimageview.CircleImageView

import java.util.Calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.connectionStatusUtils.ConnectivityManager
import telteria.apps.services.utils.connectionStatusUtils.InternetStatus
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
import net.telteria.doctorapp.utils.extensions.getBaseActivity
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.screenShotUtils.ScreenShotUtils
import net.telteria.doctorapp.utils.statisticsPackage.StatisticsManager
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView

import org.greenrobot.eventbus.EventBus

import top.defaults.colorpicker.ColorObserver
import top.defaults.colorpicker.ColorPickerView

/**
 * Screen bound to module_view_layout that also registers itself as the HKHumanInterface of the
 * model it creates, so the SDK's events arrive at the override methods below.
 */
@ALayoutableView(layoutId = R.layout.module_view_layout)
class ModuleView : BaseView(), HKHumanInterface {


    /**
     * Each argument is read from the fragment arguments on first access and cast to String?, so a
     * missing key yields null.
     */
    private val moduleTitle by lazy { arguments?.getSerializable("MODULE_TITLE") as String? }
    private val moduleTitleAr by lazy { arguments?.getSerializable("MODULE_TITLE_AR") as String? }
    /**
     * moduleID, from the "MODULE_MESSAGE" key, is the value passed to human.load and must be
     * non-null there. moduleObjectId, from "id", is only reported in statistics and to
     * StatisticsManager.
     */
    private val moduleID by lazy { arguments?.getSerializable("MODULE_MESSAGE") as String? }
    private val moduleObjectId by lazy { arguments?.getSerializable("id") as String? }

    /**
     * enterCalendar is stamped once at the end of onViewCreated. exitCalendar is stamped in every
     * onStop, and both are handed to StatisticsManager.onModuleOpened.
     */
    private var enterCalendar: Calendar? = null
    private var exitCalendar: Calendar? = null
    /**
     * Becomes true only in onModelLoaded and is never reset, so onStop reports whether the model
     * ever finished loading during this view's life.
     */
    private var isFullyLoaded = false
    /**
     * Set on any tap of the dissect button, whether it turns dissect on or off, and reported in
     * onStop.
     */
    private var dissectButtonUsed = false
    /**
     * Holds the observer from the last picker opening so the next opening can unsubscribe it
     * first, leaving at most one observer attached to colorPicker.
     */
    private var colorObserver: ColorObserver? = null
    var shouldPutHintback: Boolean = false
    var userHaveDrawing = false
    /**
     * Guards the ModuleInteract event so it is logged at most once per onViewCreated, because the
     * flag is reset there and set on the first touch.
     */
    var drawingStatsAdded = false

    /**
     * Setup order matters here. bindHuman runs before any button handler can touch body.
     * setUpConsultation runs after bindViews, so for broadcasts or consultations its toolbar
     * parent text replaces the one bindViews sets on phones.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GeneralUtils.hideKeyboardFrom(requireActivity(),requireView())
        (requireActivity() as BaseActivity).setWhiteBoard(false)
        // Opening event; the campaign and consultation flags are logged as "true"/"false" strings
        // alongside both module titles and the object id.
        addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName,
                StatisticsActionEnum.OpenScreen.actionName,
                bundleOf(
                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                    "isCampaign" to isCampaign.toString(),
                    "isConsultation" to isConsultation.toString(),
                    "moduleID" to moduleObjectId,
                    "moduleTitle" to moduleTitle,
                    "moduleTitleAr" to moduleTitleAr,
                ).toJsonString()
            )
        )
        bindHuman()
        bindViews()
        bindDrawingActions()
        if (isBroadcasting || isConsultation) setUpConsultation()
        // The visit time reported in onStop is measured from this point, after the model load has
        // been started.
        enterCalendar = Calendar.getInstance()
        // For Arabic, a hardcoded label is applied in a posted runnable, so it runs after this
        // method finishes and overrides any text set synchronously here.
        if (ConnectApplication.appLocalization == AppLanguage.ARABIC){
            requireView().findViewById<CustomTextView>(R.id.takeScreenShotAndAddItToCart).post {
                requireView().findViewById<CustomTextView>(R.id.takeScreenShotAndAddItToCart).text = "\u0625\u0644\u062a\u0642\u0637 \u0635\u0648\u0631\u0629 \u0644\u0644\u0634\u0627\u0634\u0629 \u0648\u0623\u0636\u0641\u0647\u0627 \u0644\u0644\u0633\u0644\u0629"
            }
        }

        // Outside broadcasts and consultations, the label comes from R.string.shareAndShare. For
        // Arabic, a second runnable is posted after the one above, so it runs later and its label
        // is the one left on screen.
        if (!isBroadcasting && !isConsultation && !isBroadcasting) {
            requireView().findViewById<CustomTextView>(R.id.takeScreenShotAndAddItToCart).text = getString(R.string.shareAndShare)
            if (ConnectApplication.appLocalization == AppLanguage.ARABIC){
                requireView().findViewById<CustomTextView>(R.id.takeScreenShotAndAddItToCart).post {
                    requireView().findViewById<CustomTextView>(R.id.takeScreenShotAndAddItToCart).text = "\u062e\u0630 \u0644\u0642\u0637\u0629 \u0634\u0627\u0634\u0629 \u0648\u0634\u0627\u0631\u0643\u0647\u0627 \u0645\u0639 \u0645\u0631\u064a\u0636\u0643"
                }
            }
        }

        drawingStatsAdded = false
        // Returns false so the touch is not consumed and swipeView's normal handling continues.
        // The listener removes itself after its first logged touch. It is kept in mOnTouchListener
        // so a confirmed clear can re-attach it, but because drawingStatsAdded stays true, a
        // re-attached listener neither logs nor detaches again.
        mOnTouchListener = View.OnTouchListener { v, event ->
            if (!drawingStatsAdded) {
                drawingStatsAdded = true
                addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName,
                        StatisticsActionEnum.ModuleInteract.actionName,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                            "isCampaign" to isCampaign.toString(),
                            "isConsultation" to isConsultation.toString(),
                            "interact" to StatisticsActionEnum.ModuleInteract.actionName
                        ).toJsonString()
                    )
                )
                requireView().findViewById<View>(R.id.swipeView).setOnTouchListener(null)
            }
            return@OnTouchListener false
        }
        requireView().findViewById<View>(R.id.swipeView).setOnTouchListener(mOnTouchListener)
        // Starts the one-minute loading watchdog; it is harmless if onModelLoaded has already
        // hidden the loader by then.
        handleErrorMessage()
    }

    // If the model is still loading after a minute, hide the loader and report a lost connection
    private fun handleErrorMessage() {
        // The coroutine is tied to viewLifecycleOwner, so it is cancelled if the view is destroyed
        // before the 60 second delay ends.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(60_000)
            // A loader that is still visible means onModelLoaded never ran. onModelLoadError only
            // prints, so a failed load also ends up here and is reported as NotConnected.
            if (requireView().findViewById<CardView>(R.id.loading) != null && requireView().findViewById<CardView>(R.id.loading).visibility != View.GONE){
                requireView().findViewById<CardView>(R.id.loading).visibility = View.GONE
                // Uses a safe call, so nothing is reported when internetCheckLiveData is null.
                ConnectivityManager.internetCheckLiveData?.postValue(InternetStatus.NotConnected)
            }
        }
    }

    /**
     * Applied only for broadcasts and consultations. It gives the toolbar a module-specific parent
     * text and moves toolbarEndGuideline to percent 1, which places that guideline at the parent's
     * end edge.
     */
    private fun setUpConsultation() {
        requireView().findViewById<InnerToolBarLayout>(R.id.detailsToolBar).setParentText(getString(R.string.humanBodyModule))
        if (ConnectApplication.appLocalization == AppLanguage.ARABIC)
            // Arabic replaces the string resource with a hardcoded literal.
            requireView().findViewById<InnerToolBarLayout>(R.id.detailsToolBar).setParentText("مجسم تفصيلي 3D")
        requireView().findViewById<Guideline>(R.id.toolbarEndGuideline).setGuidelinePercent(1f)
    }

    /**
     * Configures the overlay canvas: undo/redo is enabled and the brush size is set to 0.2f on the
     * library's brush settings.
     */
    private fun bindDrawingActions() {
        requireView().findViewById<DrawingView>(R.id.drawingOverAppView).setUndoAndRedoEnable(true)
        requireView().findViewById<DrawingView>(R.id.drawingOverAppView).brushSettings.selectedBrushSize =
            0.2f

        // Entry into drawing mode. The click is ignored while the brush panel is open, and it is
        // refused with a toast while the model is still loading. Otherwise the screen chrome is
        // hidden, the chosen view is captured, and the bitmap is passed to onScreenshot.
        requireView().findViewById<CardView>(R.id.draw_over_module).setOnClickListener {

            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName,
                    StatisticsActionEnum.ChangePinColorClicked.actionName,
                    bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                    ).toJsonString()
                )
            )
            // The "showing" tag is written by showMoreDetailsView(true), so this blocks a second
            // capture while the brush panel is already up.
            if (requireView().findViewById<View>(R.id.brushMoreOptionView).tag != null && requireView().findViewById<View>(
                    R.id.brushMoreOptionView
                ).tag == "showing"
            ) {
                return@setOnClickListener
            }
            // The loading card is hidden only by onModelLoaded or by the watchdog, so before
            // either of those a capture would contain no model.
            if (requireView().findViewById<CardView>(R.id.loading).visibility != View.GONE) {
                Toast.makeText(requireActivity(), getString(R.string.pleaseWait), Toast.LENGTH_SHORT).show()
            } else {
                // Chrome is hidden before the capture and restored in the callback, so toolbars
                // and menus stay out of the image; the 50 ms delay lets the hide take effect
                // before the capture runs.
                hideScreenViews()
                Handler().postDelayed({
                    // Captures the drawing view when it is visible, otherwise the humanBody
                    // container.
                    ScreenShotUtils.getBitmapFromView(true,
                        requireActivity(),
                        if (requireView().findViewById<DrawingView>(R.id.drawingOverAppView).visibility == View.VISIBLE) requireView().findViewById<DrawingView>(
                            R.id.drawingOverAppView
                        ) else requireView().findViewById<RelativeLayout>(R.id.humanBody)
                    ) { bitmap ->
                        showScreenViews()
                        // When the bitmap is null the chrome is still restored, but drawing mode
                        // is not entered.
                        bitmap?.let { onScreenshot(it) }
                    }
                }, 50)
            }
        }

        // Wires the colour swatches, the custom colour picker, clear, close and share.
        setUpListener()
    }

    /**
     * Both super.onStart and the EventBus registration sit in the try, so any exception from
     * either is printed and the rest of onStart still runs.
     */
    override fun onStart() {
        try {
            super.onStart()
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // dissectmode is a field that survives stop and start, while onStop strips the button
        // highlight and hides undo, so both are re-applied here when dissect is still on.
        if (dissectmode) {
            view?.findViewById<Button>(R.id.dissectbutton)?.let {
                it.isSelected = true
                it.background.colorFilter = LightingColorFilter(-0x1, -0x560000)
                view?.findViewById<Button>(R.id.undobutton)?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The seven fixed swatches set the brush colour directly without logging; color_8 is wired
     * separately in showColorPicker to open the custom picker.
     */
    private fun setUpListener() {
        requireView().findViewById<CircleImageView>(R.id.color_1).setOnClickListener { setThePinColor(ContextCompat.getColor(requireActivity(), R.color.black)) }
        requireView().findViewById<CircleImageView>(R.id.color_2).setOnClickListener { setThePinColor(ContextCompat.getColor(requireActivity(), R.color.color_2)) }
        requireView().findViewById<CircleImageView>(R.id.color_3).setOnClickListener { setThePinColor(ContextCompat.getColor(requireActivity(), R.color.color_3)) }
        requireView().findViewById<CircleImageView>(R.id.color_4).setOnClickListener { setThePinColor(ContextCompat.getColor(requireActivity(), R.color.color_4)) }
        requireView().findViewById<CircleImageView>(R.id.color_5).setOnClickListener { setThePinColor(ContextCompat.getColor(requireActivity(), R.color.color_5)) }
        requireView().findViewById<CircleImageView>(R.id.color_6).setOnClickListener { setThePinColor(ContextCompat.getColor(requireActivity(), R.color.color_6)) }
        requireView().findViewById<CircleImageView>(R.id.color_7).setOnClickListener { setThePinColor(ContextCompat.getColor(requireActivity(), R.color.color_7)) }
        showColorPicker()

        // Clear keeps the overlay open. An already empty canvas is cleared at once and logged
        // under WhiteBoardScreen. A canvas with strokes asks for confirmation first, and a
        // confirmed delete is logged under AnatomyViewScreen.
        requireView().findViewById<ImageView>(R.id.clearDrawing)?.setOnClickListener {
            if (requireView().findViewById<DrawingView>(R.id.drawingOverAppView) == null || requireView().findViewById<DrawingView>(
                    R.id.drawingOverAppView
                ).isCleared()
            ) {
                addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.WhiteBoardScreen.screenName,
                        StatisticsActionEnum.ClearAllDrawing.actionName,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                        ).toJsonString()
                    )
                )
                requireView().findViewById<DrawingView>(R.id.drawingOverAppView)?.clear()
            } else {
                // Cancel does nothing. Delete resets userHaveDrawing, re-attaches the first-touch
                // listener, logs the event and clears the strokes.
                AlertDialog.Builder(requireActivity()).setTitle("").setCancelable(true).setMessage(getString(R.string.are_you_sure_to_clean_drawing))
                    .setNegativeButton(getString(R.string.cancel)) { dialog, which -> }
                    .setPositiveButton(getString(R.string.delete)) { dialog, which ->
                        userHaveDrawing = false
                        if (mOnTouchListener != null) requireView().findViewById<View>(R.id.swipeView).setOnTouchListener(mOnTouchListener)
                        addStatistics(
                            StatisticsData(
                                StatisticsScreenTypeEnum.AnatomyViewScreen.screenName,
                                StatisticsActionEnum.ClearAllDrawing.actionName,
                                bundleOf(
                                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                                ).toJsonString()
                            )
                        )
                        requireView().findViewById<DrawingView>(R.id.drawingOverAppView).clear()
                    }.show()
            }
        }

        // Close leaves drawing mode: after the same empty-or-confirm check as clear, it hides the
        // overlay, shows the model again and closes the brush panel through
        // showMoreDetailsView(false).
        requireView().findViewById<ImageView>(R.id.close_icon).setOnClickListener {
            if (requireView().findViewById<DrawingView>(R.id.drawingOverAppView) == null || requireView().findViewById<DrawingView>(
                    R.id.drawingOverAppView
                ).isCleared()
            ) {

                addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.WhiteBoardScreen.screenName,
                        StatisticsActionEnum.ClearAllDrawing.actionName,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                        ).toJsonString()
                    )
                )
                requireView().findViewById<DrawingView>(R.id.drawingOverAppView)?.clear()

                requireView().findViewById<DrawingView>(R.id.drawingOverAppView)?.visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.humanBody).visibility = View.VISIBLE
                showMoreDetailsView(false)
            } else {
                // On confirmation the steps run in this order: clear the strokes, hide the
                // overlay, show humanBody, then restore the menu, matching the branch for an empty
                // canvas.
                AlertDialog.Builder(requireActivity()).setTitle("").setCancelable(true).setMessage(getString(R.string.are_you_sure_to_clean_drawing))
                    .setNegativeButton(getString(R.string.cancel)) { dialog, which -> }
                    .setPositiveButton(getString(R.string.delete)) { dialog, which ->
                        userHaveDrawing = false
                        if (mOnTouchListener != null) requireView().findViewById<View>(R.id.swipeView).setOnTouchListener(mOnTouchListener)
                        addStatistics(
                            StatisticsData(
                                StatisticsScreenTypeEnum.AnatomyViewScreen.screenName,
                                StatisticsActionEnum.ClearAllDrawing.actionName,
                                bundleOf(
                                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                                ).toJsonString()
                            )
                        )
                        requireView().findViewById<DrawingView>(R.id.drawingOverAppView).clear()
                        requireView().findViewById<DrawingView>(R.id.drawingOverAppView)?.visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.humanBody).visibility = View.VISIBLE
                        showMoreDetailsView(false)
                    }.show()
            }
        }
        // Share follows the same loading guard and the same hide, wait 50 ms and capture sequence
        // as the draw button. Here the statistic is logged inside the delayed block, just before
        // the capture.
        requireView().findViewById<ConstraintLayout>(R.id.share).setOnClickListener {
            if (requireView().findViewById<CardView>(R.id.loading).visibility != View.GONE) {
                Toast.makeText(requireActivity(), getString(R.string.pleaseWait), Toast.LENGTH_SHORT).show()
            } else {
                hideScreenViews()
                Handler().postDelayed({
                    addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName,
                            StatisticsActionEnum.TakeScreenShot.actionName,
                            bundleOf(
                                "actionDate" to CustomTimeUtils.getCurrentDate(),
                                "isCampaign" to isCampaign.toString(),
                                "isConsultation" to isConsultation.toString(),
                                "moduleID" to moduleObjectId,
                                "moduleTitle" to moduleTitle,
                                "moduleTitleAr" to moduleTitleAr,
                            ).toJsonString()
                        )
                    )
                    // The first argument is true only when the overlay is hidden, that is, when
                    // the model itself is captured. The callback's bitmap is not used here; only
                    // the chrome is restored.
                    ScreenShotUtils.getBitmapFromView(requireView().findViewById<DrawingView>(R.id.drawingOverAppView).visibility != View.VISIBLE,
                        requireActivity(),
                        if (requireView().findViewById<DrawingView>(R.id.drawingOverAppView).visibility == View.VISIBLE) requireView().findViewById<DrawingView>(
                            R.id.drawingOverAppView
                        ) else requireView().findViewById<RelativeLayout>(R.id.humanBody)
                    ) {
                        showScreenViews()
                    }
                }, 50)

            }
        }
    }

    /**
     * Hides the activity-level items and this screen's toolbars, menu, share button and mobile
     * title before a capture. tipLayout is also collapsed to zero height, not only made invisible.
     */
    private fun hideScreenViews() {
        (this@ModuleView.activity as BaseActivity).hideScreenItems()
        requireView().findViewById<LinearLayout>(R.id.view_utils).visibility = View.GONE
        requireView().findViewById<InnerToolBarLayout>(R.id.detailsToolBar).visibility = View.GONE
        requireView().findViewById<InnerToolBarLayout>(R.id.detailsToolBar).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.menu).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.share).visibility = View.GONE
        requireView().findViewById<CustomTextView>(R.id.mobileTitle).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.share).clearAnimation()
        requireView().findViewById<ConstraintLayout>(R.id.tipLayout).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.tipLayout).layoutParams.height = 0
    }

    /**
     * Reverses hideScreenViews, except that mobileTitle returns only on phones, matching
     * bindViews. tipLayout is kept at zero height in both methods, so it stays collapsed after any
     * capture.
     */
    internal fun showScreenViews() {
        (this@ModuleView.activity as BaseActivity).showScreenItems()
        requireView().findViewById<LinearLayout>(R.id.view_utils).visibility = View.VISIBLE
        requireView().findViewById<InnerToolBarLayout>(R.id.detailsToolBar).visibility = View.VISIBLE
        requireView().findViewById<InnerToolBarLayout>(R.id.detailsToolBar).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.menu).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.share).visibility = View.VISIBLE
        if (!isTablet) requireView().findViewById<CustomTextView>(R.id.mobileTitle).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.share).clearAnimation()
        requireView().findViewById<ConstraintLayout>(R.id.tipLayout).visibility = View.GONE
        requireView().findViewById<ConstraintLayout>(R.id.tipLayout).layoutParams.height = 0
    }

    /**
     * Each time color_8 is tapped, the picker is reset to blue, a fresh observer is subscribed,
     * and the OK and Cancel handlers are re-bound so they capture this opening's selectedColor.
     */
    private fun showColorPicker() {
        requireView().findViewById<CircleImageView>(R.id.color_8).setOnClickListener {

            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName,
                    StatisticsActionEnum.ChangePinColorClicked.actionName,
                    bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                    ).toJsonString()
                )
            )
            requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.selectColorLayout).visibility = View.VISIBLE
            var selectedColor = Color.BLUE
            requireView().findViewById<ColorPickerView>(R.id.colorPicker).setInitialColor(selectedColor)
            // Detaches the previous opening's observer, so older closures no longer update the
            // preview or their own selectedColor.
            colorObserver?.let { requireView().findViewById<ColorPickerView>(R.id.colorPicker).unsubscribe(it) }
            val observer = ColorObserver { color, fromUser, fromPicker ->
                requireView().findViewById<View>(R.id.selectedColorView).setBackgroundColor(color)
                // Every colour change refreshes the preview, but only user-driven changes update
                // selectedColor; pressing OK without touching the picker applies blue.
                if (fromUser) selectedColor = color
            }
            colorObserver = observer
            requireView().findViewById<ColorPickerView>(R.id.colorPicker).subscribe(observer)
            // The colour is logged as #RRGGBB: masking with 0xFFFFFF drops the alpha byte, so
            // Color.BLUE (0xFF0000FF) is logged as "#0000FF".
            requireView().findViewById<CustomTextView>(R.id.okButton).setOnClickListener {
                requireView().findViewById<DrawingView>(R.id.drawingOverAppView).brushSettings.color = selectedColor
                addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.WhiteBoardScreen.screenName,
                        StatisticsActionEnum.ChangePinColor.actionName,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                            "color" to String.format("#%06X", (0xFFFFFF and selectedColor)).toString(),
                            "action" to getString(R.string.confirm)
                        ).toJsonString()
                    )
                )
                requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.selectColorLayout).visibility = View.GONE
            }
            // Closes the picker without changing the brush colour.
            requireView().findViewById<CustomTextView>(R.id.cancelButton).setOnClickListener {
                requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.selectColorLayout).visibility = View.GONE
            }
        }
    }

    /**
     * Returns whatever checkClearDrawingProcessFirst returns. When a drawing exists, going back
     * waits for the user to confirm, and it happens only if they do.
     */
    override fun onBack(): Boolean {
        return checkClearDrawingProcessFirst {
            activity?.onBackPressed()
        }
    }

    /**
     * Same guard as onBack, with going home run through the base activity instead.
     */
    override fun onHome(): Boolean {
        return checkClearDrawingProcessFirst {
            activity?.getBaseActivity {
                it.backToHome()
            }
        }
    }

    /**
     * Same guard, opening notifications through the base activity after confirmation.
     */
    override fun onNotification(): Boolean {
        return checkClearDrawingProcessFirst {
            activity?.getBaseActivity {
                it.openNotifications()
            }
        }
    }

    /**
     * When the canvas has strokes, shows an exit confirmation and returns true. In that case
     * actionAfterClear runs only on "yes", after the strokes are cleared. When the canvas is
     * empty, it returns false and does not run actionAfterClear itself.
     */
    private fun checkClearDrawingProcessFirst(actionAfterClear: () -> Unit): Boolean {
        if (requireView().findViewById<DrawingView>(R.id.drawingOverAppView) != null && !requireView().findViewById<DrawingView>(R.id.drawingOverAppView).isCleared()) {
            AlertDialog.Builder(requireActivity()).setTitle("").setCancelable(true).setMessage(getString(R.string.are_you_sure_to_exit_screen))
                .setNegativeButton(getString(R.string.no)) { dialog, which -> }
                .setPositiveButton(getString(R.string.yes)) { dialog, which ->
                    userHaveDrawing = false
                    requireView().findViewById<DrawingView>(R.id.drawingOverAppView)?.clear()
                    actionAfterClear()
                }.show()
            return true
        }
        return false
    }

    /**
     * Used by the fixed swatches; unlike the custom picker's OK button, it records no statistic.
     */
    private fun setThePinColor(color: Int) {
        requireView().findViewById<DrawingView>(R.id.drawingOverAppView).brushSettings.color = color
    }

    /**
     * Resets only the dissect button's look and the undo visibility. dissectmode itself is kept,
     * so onStart can restore the highlight. These view lookups run before super.onStop.
     */
    override fun onStop() {
        val dissectButton = requireView().findViewById<Button>(R.id.dissectbutton)
        if (dissectButton != null) {
            dissectButton.isSelected = false
            dissectButton.background.colorFilter = null
            val undoButton = requireView().findViewById<Button>(R.id.undobutton)
            undoButton.visibility = View.INVISIBLE
        }
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // onStop can run several times for one view, and each call reports a fresh exitCalendar
        // against the same enterCalendar stamped in onViewCreated.
        exitCalendar = Calendar.getInstance()

        StatisticsManager.onModuleOpened(
            moduleObjectId,
            moduleTitle,
            enterCalendar,
            exitCalendar,
            isFullyLoaded,
            dissectButtonUsed
        )
        super.onStop()
    }


    /**
     * Tablets show the module title in the toolbar, chosen by the stored app language. Phones
     * blank the toolbar title, set a generic parent text, and show the title in the separate
     * mobileTitle view.
     */
    private fun bindViews() {
        val currentAppLanguage = sharedPreferencesUtils.getCurrentAppLanguage()
        if (isTablet){
            if (currentAppLanguage == AppLanguage.ARABIC)
                requireView().findViewById<InnerToolBarLayout>(R.id.detailsToolBar).setTitle(moduleTitleAr)
            else
                requireView().findViewById<InnerToolBarLayout>(R.id.detailsToolBar).setTitle(moduleTitle)
        } else {
            requireView().findViewById<InnerToolBarLayout>(R.id.detailsToolBar).setTitle("")
            requireView().findViewById<InnerToolBarLayout>(R.id.detailsToolBar).setParentText(getString(R.string.humanBodyModule))
            requireView().findViewById<CustomTextView>(R.id.mobileTitle).visibility = View.VISIBLE
            if (currentAppLanguage == AppLanguage.ARABIC)
                requireView().findViewById<CustomTextView>(R.id.mobileTitle).text = moduleTitleAr
            else
                requireView().findViewById<CustomTextView>(R.id.mobileTitle).text = moduleTitle
        }
        requireView().findViewById<Button>(R.id.homebutton).setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Reset returns the scene to its initial state through the SDK, clears all three mode
        // flags and their button highlights, and hides undo.
        requireView().findViewById<Button>(R.id.resetbutton).setOnClickListener {
            body!!.scene.reset()
            xraymode = false
            isolatemode = false
            dissectmode = false
            requireView().findViewById<Button>(R.id.xraybutton).background.colorFilter = null
            requireView().findViewById<Button>(R.id.dissectbutton).background.colorFilter = null
            requireView().findViewById<Button>(R.id.isolatebutton).background.colorFilter = null
            requireView().findViewById<Button>(R.id.undobutton).visibility = View.INVISIBLE

            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName,
                    StatisticsActionEnum.ResetModuleClicked.actionName,
                    bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                    ).toJsonString()
                )
            )
        }
        // Toggles dissect and mirrors the new state on the button: isSelected, a highlight filter
        // while active, and the undo button visible only while dissecting.
        requireView().findViewById<Button>(R.id.dissectbutton).setOnClickListener {
            dissectButtonUsed = true
            dissectmode = !dissectmode
            body!!.scene.dissect(dissectmode)
            requireView().findViewById<Button>(R.id.dissectbutton).isSelected = dissectmode
            if (dissectmode) {
                requireView().findViewById<Button>(R.id.dissectbutton).background.colorFilter = LightingColorFilter(-0x1, -0x560000)
                requireView().findViewById<Button>(R.id.undobutton).visibility = View.VISIBLE
            } else {
                requireView().findViewById<Button>(R.id.dissectbutton).background.colorFilter = null
                requireView().findViewById<Button>(R.id.undobutton).visibility = View.INVISIBLE
            }

            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName,
                    StatisticsActionEnum.DissectModuleClicked.actionName,
                    bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                    ).toJsonString()
                )
            )
        }
        // Undo is passed straight to the scene; it is reachable only while dissect mode shows the
        // button.
        requireView().findViewById<Button>(R.id.undobutton).setOnClickListener {
            body!!.scene.undo()

            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName,
                    StatisticsActionEnum.UndoAllChangeOnModuleClicked.actionName,
                    bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                    ).toJsonString()
                )
            )
        }
        // xor true flips the flag. If dissect is active, it is sent to the scene again after the
        // x-ray change, so the scene keeps following dissectmode.
        requireView().findViewById<Button>(R.id.xraybutton).setOnClickListener {
            xraymode = xraymode xor true
            body!!.scene.xray(xraymode)
            if (xraymode) {
                requireView().findViewById<Button>(R.id.xraybutton).background.colorFilter = LightingColorFilter(-0x1, -0x560000)
            } else {
                requireView().findViewById<Button>(R.id.xraybutton).background.colorFilter = null
            }
            if (dissectmode) body!!.scene.dissect(true)
        }
        // Isolate is toggled like x-ray but gets no button highlight; dissect is re-sent in the
        // same way when it is on.
        requireView().findViewById<Button>(R.id.isolatebutton).setOnClickListener {
            isolatemode = isolatemode xor true
            body!!.scene.isolate(isolatemode)
            if (dissectmode) body!!.scene.dissect(true)
        }
        requireView().findViewById<Button>(R.id.sharebutton).setOnClickListener {
            body!!.scene.share()
        }
    }

    /**
     * With true, hides the menu, shows the brush panel, tags it "showing" and plays a zoom-in.
     * With false, shows the menu, tags the panel "notShowing" and plays a zoom-out. The panel's
     * visibility is not set back to GONE; only the animation runs on it. Both paths log an event
     * only when the panel exists.
     */
    internal fun showMoreDetailsView(setVisible: Boolean) {
        if (setVisible) {
            requireView().findViewById<LinearLayout>(R.id.menu)?.visibility = View.GONE
            if (requireView().findViewById<View>(R.id.brushMoreOptionView) != null) {

                addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName,
                        StatisticsActionEnum.ColorMenuOpened.actionName,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                            "isCampaign" to isCampaign.toString(),
                            "isConsultation" to isConsultation.toString(),
                            "moduleID" to moduleObjectId,
                            "moduleTitle" to moduleTitle,
                            "moduleTitleAr" to moduleTitleAr,
                        ).toJsonString()
                    )
                )
                requireView().findViewById<View>(R.id.brushMoreOptionView).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.brushMoreOptionView).tag = "showing"
                YoYo.with(Techniques.ZoomInDown).duration(400).playOn(requireView().findViewById<View>(R.id.brushMoreOptionView))
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.menu)?.visibility = View.VISIBLE
            if (requireView().findViewById<View>(R.id.brushMoreOptionView) != null) {

                addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.ThreeDAnatomyScreen.screenName,
                        StatisticsActionEnum.ColorMenuClosed.actionName,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                            "isCampaign" to isCampaign.toString(),
                            "isConsultation" to isConsultation.toString(),
                            "moduleID" to moduleObjectId,
                            "moduleTitle" to moduleTitle,
                            "moduleTitleAr" to moduleTitleAr,
                        ).toJsonString()
                    )
                )
                requireView().findViewById<View>(R.id.brushMoreOptionView).tag = "notShowing"
                requireView().findViewById<LinearLayout>(R.id.menu).visibility = View.VISIBLE
                YoYo.with(Techniques.ZoomOutUp).duration(400).playOn(requireView().findViewById<View>(R.id.brushMoreOptionView))
            }
        }
    }

    /**
     * Stored so the confirmed clear and close dialogs can re-attach the same listener to
     * swipeView.
     */
    var mOnTouchListener: View.OnTouchListener? = null

    /**
     * These flags mirror the toggles sent to the scene, and only the reset button clears all three
     * together.
     */
    private var dissectmode = false
    private var isolatemode = false
    private var xraymode = false

    /**
     * Null until bindHuman runs; the button handlers and onChapterTransition dereference it with
     * !!.
     */
    private var body: HKHuman? = null

    /**
     * Builds the model view with every built-in SDK UI option turned off, so only this screen's
     * own buttons control the scene. The interface is set before load, and picking is enabled and
     * dissect turned off before the model starts loading.
     */
    private fun bindHuman() {
        val humanHKVHUIOptions = HashMap<HumanUIOptions, Any>()
        humanHKVHUIOptions[HumanUIOptions.all] = false
        val human = HKHuman(requireView().findViewById<RelativeLayout>(R.id.humanBody), humanHKVHUIOptions)
        body = human
        human.setInterface(this)

        human.scene.enablePicking()
        human.scene.dissect(false)

        // Throws if the "MODULE_MESSAGE" argument was not supplied.
        human.load(moduleID!!)
    }

    override fun onAnimationComplete() {

    }

    override fun onObjectsShown(objects: MutableMap<String, Any>?) {
        println("ModuleView.onObjectsShown BioDigital")
    }

    /**
     * Marks the module as loaded for the onStop report. Hiding the loader is posted to the UI
     * thread, and once it is gone the draw and share buttons work and the watchdog does nothing.
     */
    override fun onModelLoaded(modelId: String?) {
        isFullyLoaded = true
        requireActivity().runOnUiThread {
            requireView().findViewById<CardView>(R.id.loading)?.visibility = View.GONE
        }
    }

    /**
     * Only prints, so the loader stays up until the one-minute watchdog hides it and reports
     * NotConnected.
     */
    override fun onModelLoadError(modelId: String?) {
        println("ModuleView.onModelLoadError BioDigital")
    }

    override fun onChapterTransition(chapterID: String) {
        val humanHKVChapter: HKChapter? = body!!.timeline.chapters[chapterID]
    }

    /**
     * Switches to drawing mode. The overlay becomes visible, the brush panel opens, the captured
     * bitmap becomes the canvas background, and the live model container is hidden until close
     * restores it.
     */
    override fun onScreenshot(bitmap: Bitmap) {
        requireView().findViewById<DrawingView>(R.id.drawingOverAppView)?.visibility = View.VISIBLE
        showMoreDetailsView(true)
        requireView().findViewById<DrawingView>(R.id.drawingOverAppView)?.setBackgroundImage(bitmap)
        requireView().findViewById<RelativeLayout>(R.id.humanBody).visibility = View.GONE
    }

    override fun onObjectSelected(objectID: String) {

    }

    override fun onObjectDeselected(objectId: String?) {

    }

    /**
     * Like most of the callbacks that follow, this one only prints a trace line and changes no
     * state.
     */
    override fun onSceneInit(title: String?) {
        println("ModuleView.onSceneInit BioDigital")
    }

    override fun onXrayEnabled(isEnabled: Boolean?) {
        println("ModuleView.onXrayEnabled BioDigital")

    }

    override fun onSceneRestore() {
        println("ModuleView.onSceneRestore BioDigital")

    }

    override fun onTimelineUpdated(timeline: HKTimeline?) {
        println("ModuleView.onTimelineUpdated BioDigital")

    }

    override fun onAnnotationCreated(annotationId: String?) {
        println("ModuleView.onAnnotationCreated BioDigital")

    }

    override fun onAnnotationDestroyed(annotationId: String?) {
        println("ModuleView.onAnnotationDestroyed BioDigital")

    }

    override fun onCameraUpdated(camera: HKCamera?) {
        println("ModuleView.onCameraUpdated BioDigital")

    }

    override fun onObjectPicked(objectId: String?, position: DoubleArray?) {
        println("ModuleView.onObjectPicked BioDigital")

    }

    override fun onAnnotationsShown(isShown: Boolean?) {
        println("ModuleView.onAnnotationsShown BioDigital")
    }

    override fun onAnnotationUpdated(annotation: HKAnnotation?) {
        println("ModuleView.onAnnotationUpdated BioDigital")
    }

    override fun onObjectColor(objectId: String?, color: HKColor?) {
        println("ModuleView.onObjectColor BioDigital")

    }

    override fun onSceneCapture(captureString: String?) {
        println("ModuleView.onSceneCapture BioDigital")

    }

    /**
     * The callback interface is cleared before the model is unloaded, and any exception from
     * either step is printed so that super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            body?.setInterface(null)
            body?.unload()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onDestroy()
    }
}
