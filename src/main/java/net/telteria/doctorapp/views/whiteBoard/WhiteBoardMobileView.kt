/*
 * Runs a whiteboard screen where the user draws on a DrawingView, picks a pen or eraser, brush
 * size and colour, clears the canvas and saves a screenshot, and logs a statistics event for most
 * of these actions. onViewCreated wires everything: the toolbar and brush controls are set up
 * inside the block given to DrawnListener, while the settings panel toggle, colour confirm and
 * first-touch tracking are wired directly. Three flags are shared between handlers:
 * userHaveDrawing decides whether clearing needs confirmation, drawingStatsAdded makes the
 * interaction event fire once per drawing, and selectedColor carries the picker's choice until it
 * is confirmed. Back, home and notification presses all go through checkClearDrawingProcessFirst,
 * which asks before leaving a non-empty canvas.
 */
package net.telteria.doctorapp.views.whiteBoard

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.raed.drawingview.BrushView
import com.raed.drawingview.DrawingView

import kotlinx.android.synthetic.main.fragment_white_board_mobile.*

import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum

import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.OnUserInteraction
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
import net.telteria.doctorapp.utils.extensions.DrawnListener
import net.telteria.doctorapp.utils.extensions.getBaseActivity
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.screenShotUtils.ScreenShotUtils
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ALayoutableView(layoutId = R.layout.fragment_white_board_mobile)
class WhiteBoardMobileView() : BaseView() {
    /**
     * Set when the first-touch interaction event has been logged; reset by a confirmed clear so
     * the next drawing is logged again.
     */
    var drawingStatsAdded = false
    /**
     * Kept in a field so the clear-confirm handler can reattach the same listener to swipeView
     * after it has removed itself.
     */
    var mOnTouchListener: View.OnTouchListener? = null
    /**
     * Set by the first touch on swipeView and reset on a confirmed clear or exit; the clear button
     * asks for confirmation only while it is true.
     */
    var userHaveDrawing = false

    /**
     * The DrawingView must exist before its brush, seek bar and colour handlers run, so all of
     * them are attached here once the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseActivity).setWhiteBoard(true)

        // Logs an OpenScreen event with the campaign and consultation flags each time the view is
        // created.
        val clearConsultationEvent = StatisticsData(StatisticsScreenTypeEnum.WhiteBoardScreen.screenName, StatisticsActionEnum.OpenScreen.actionName, Bundle().apply {
            putString("actionDate", CustomTimeUtils.getCurrentDate())
            putString("isCampaign", isCampaign.toString())
            putString("isConsultation", isConsultation.toString())
        }.toJsonString())
        addStatistics(clearConsultationEvent)


        // Links the brush preview to the canvas so it reflects the canvas brush settings; the same
        // link is made again inside the block below.
        requireView().findViewById<BrushView>(R.id.brush_view).setDrawingView(
            requireView().findViewById(R.id.drawing_view)
        )
        // Everything that touches the canvas toolbar (size bar, back button, brushes, colours,
        // screenshot button) is set up inside this block.
        brush_view.DrawnListener {
            drawing_view.visibility = View.VISIBLE
            // Hiding and then showing boardLayout, followed by requestLayout, makes the board be
            // laid out again with drawing_view now visible.
            boardLayout.visibility = View.GONE
            boardLayout.visibility = View.VISIBLE
            boardLayout.requestLayout()
            drawing_view.setUndoAndRedoEnable(true)
            brush_view.setDrawingView(drawing_view)

            // The bar runs 0 to 100 and maps to a brush size of progress / 100, so progress 25
            // gives a size of 0.25.
            size_seek_bar.max = 100
            val brushSettings = drawing_view.brushSettings

            // Default size depends on the device: a tablet starts at 0.2 (bar at 20), a phone at
            // 0.1 (bar at 10).
            if (ScreenUtils.isTablet())
                brushSettings.selectedBrushSize = 0.2f
            else
                brushSettings.selectedBrushSize = 0.1f
            size_seek_bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    drawing_view.brushSettings.selectedBrushSize = progress / 100f
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
            // Set after the listener is attached so the change reaches the brush. The bar is
            // moved to match the default brush size chosen above.
            size_seek_bar.progress = (brushSettings.selectedBrushSize * 100).toInt()
            detailsViewBack.setOnClickListener {
                activity?.onBackPressed()
            }

            setUpListener()
            setupBrushes()
            setupColorViews()
            // Consultation layout tweaks apply only while broadcasting.
            if(isBroadcasting)
                setUpConsultation()


            // Tapping the canvas reveals the screenshot button and pulses it for 200 ms to draw
            // attention to it.
            requireView().findViewById<DrawingView>(R.id.drawing_view).setOnClickListener {
                takeScreenShotLayout?.visibility = View.VISIBLE

                takeScreenShotLayout?.apply {
                    YoYo.with(Techniques.Pulse)
                        .duration(200)
                        .playOn(requireView().findViewById<ConstraintLayout>(R.id.takeScreenShotLayout))
                }

            }
            takeScreenShotLayout.setOnClickListener {
                takeScreenShot()
            }
        }

        // The pen options panel starts non-clickable and the second colour picker hidden; the
        // toggle below switches both.
        penOption.isClickable = false
        colorPicker_2.visibility = View.GONE
        // Local flag captured by the click handlers; it blocks a second toggle while the 300 ms
        // panel animation is still running.
        var isAnimating = false

        v_settings.setOnClickListener { _ ->

            if (isAnimating){
                return@setOnClickListener
            }

            isAnimating = true

            // The panel state is kept in its tag: "hidden" opens it, and any other value, "show"
            // included, takes the closing branch.
            if (penOption.tag == "hidden") {
                // The picker is reset to the current selection on both open and close, so colours
                // the user picked but never confirmed are shown only until the next toggle.
                colorPicker_2.setInitialColor(selectedColor)

                penOption.visibility = View.VISIBLE
                penOption.isClickable = true
                penOption.tag = "show"
                settings.setImageResource(R.drawable.ic_top_arrow)
                topToolbarView.setBackgroundColor(Color.parseColor("#F0F2F6"))
                colorPicker_2.visibility = View.VISIBLE
                // Opening scales the panel to full size and fades it in; pen_stroke appears and
                // the guard is released only when the animation ends.
                penOption.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(300)
                    .setInterpolator(AccelerateInterpolator())
                    .withEndAction {
                        isAnimating = false
                        pen_stroke.visibility = View.VISIBLE
                    }
            } else {
                colorPicker_2.setInitialColor(selectedColor)

                settings.setImageResource(R.drawable.ic_settings)
                penOption.isClickable = false
                topToolbarView.setBackgroundColor(Color.parseColor("#f8f8f8"))
                penOption.tag = "hidden"
                colorPicker_2.visibility = View.GONE

                // Closing collapses the panel vertically and fades it out, then removes it and
                // pen_stroke from layout once the animation finishes.
                penOption.animate()
                    .scaleX(1f)
                    .scaleY(0f)
                    .alpha(0f)
                    .withEndAction {
                        isAnimating = false
                        penOption.visibility = View.GONE
                        pen_stroke.visibility = View.GONE
                    }
                    .setDuration(300)
                    .setInterpolator(AccelerateInterpolator())
            }
        }

        goTextView.setOnClickListener {
            // Forcing the tag to "show" makes performClick take the hide branch, which closes the
            // panel. While a toggle animation is running, the tag is left alone, that click returns
            // early and the panel stays as it is.
            if (!isAnimating)
                penOption.tag = "show"
            v_settings.performClick()
            // The brush colour changes only here, on confirm; picking a colour by itself only
            // updates selectedColor.
            drawing_view.brushSettings.color = selectedColor

            val clearDrawingEvent = StatisticsData(StatisticsScreenTypeEnum.WhiteBoardScreen.screenName, StatisticsActionEnum.ChangePinColor.actionName, Bundle().apply {
                putString("actionDate", CustomTimeUtils.getCurrentDate())
                // Masking with 0xFFFFFF drops the alpha byte, so Color.BLUE (0xFF0000FF) is logged
                // as "#0000FF".
                putString("color", String.format("#%06X", 0xFFFFFF and selectedColor).toString())
                putString("action", getString(R.string.confirm))
            }.toJsonString())
            addStatistics(clearDrawingEvent)
        }

        drawingStatsAdded = false
        // Fires on the first touch of swipeView after the screen opens or after a confirmed clear,
        // logs one interaction event and then detaches itself so later touches cost nothing.
        mOnTouchListener = View.OnTouchListener { _, _ ->
            if(!drawingStatsAdded) {
                userHaveDrawing = true
                drawingStatsAdded = true
                val clearConsultationEvent = StatisticsData(StatisticsScreenTypeEnum.WhiteBoardScreen.screenName, StatisticsActionEnum.OpenScreen.actionName, Bundle().apply {
                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                    putString("isCampaign", isCampaign.toString())
                    putString("isConsultation", isConsultation.toString())
                    putString("interact", StatisticsActionEnum.WhiteBoardInteract.actionName)
                }.toJsonString())
                addStatistics(clearConsultationEvent)
                requireView().findViewById<View>(R.id.swipeView).setOnTouchListener(null)
            }
            // Returning false leaves the touch unconsumed, so it still reaches the views that do
            // the drawing.
            return@OnTouchListener false
        }
        requireView().findViewById<View>(R.id.swipeView).setOnTouchListener(mOnTouchListener)
    }

    /**
     * EventBus is registered for the visible lifetime of the screen, from onStart to onStop.
     */
    override fun onStart() {
        super.onStart()
        // EventBus throws if this object is already registered; the catch only prints that error
        // and keeps the screen running.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Back, home and notification presses all defer to the same check, and each one passes its own
     * navigation to run after the user confirms.
     */
    override fun onBack(): Boolean {
        return checkClearDrawingProcessFirst {
            activity?.onBackPressed()
        }
    }
    override fun onHome(): Boolean {
        return checkClearDrawingProcessFirst {
            activity?.getBaseActivity { it.backToHome() }
        }
    }
    override fun onNotification(): Boolean {
        return checkClearDrawingProcessFirst {
            activity?.getBaseActivity { it.openNotifications() }
        }
    }

    /**
     * Returns true when the canvas holds a drawing: a dialog is shown and nextProcess runs only if
     * the user chooses Yes, after the canvas is cleared; No keeps the drawing and the screen.
     * Returns false on an empty canvas, leaving the press to the caller's normal handling.
     */
    private fun checkClearDrawingProcessFirst(nextProcess : () -> Unit):Boolean{
        // This check uses the canvas's own isCleared state, not userHaveDrawing, which only tracks
        // touches on swipeView.
        if (!drawing_view.isCleared ){

            AlertDialog.Builder(requireActivity()).setTitle("")
                .setCancelable(true)
                .setMessage(getString(R.string.are_you_sure_to_exit_screen))
                .setNegativeButton(getString(R.string.no)) { _, _ ->

                }
                .setPositiveButton(getString(R.string.yes)) { _, _ ->
                    requireView().findViewById<DrawingView>(R.id.drawing_view).clear()
                    userHaveDrawing = false
                    nextProcess()
                }.show()
            return true
        }
        return false

    }

    //region ### OnUserInteraction ###

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInteraction(event: OnUserInteraction){

    }

    //endregion


    //region screenShot
    private fun takeScreenShot() {
        // The UI chrome is hidden first so the captured image shows only the drawing.
        hideScreenItems()
        // The 50 ms delay lets the visibility changes be drawn before the capture; the Handler
        // posts on the thread that calls this, which is the main thread for a click.
        Handler().postDelayed({// After all have been collapsed, take a picture.
            val clearConsultationEvent = StatisticsData(StatisticsScreenTypeEnum.WhiteBoardScreen.screenName, StatisticsActionEnum.TakeScreenShot.actionName, Bundle().apply {
                putString("actionDate", CustomTimeUtils.getCurrentDate())
                putString("isCampaign", isCampaign.toString())
                putString("isConsultation", isConsultation.toString())
            }.toJsonString())
            addStatistics(clearConsultationEvent)

            // The callback passed to getBitmapFromView brings the hidden controls back once the
            // capture is done.
            ScreenShotUtils.getBitmapFromView(false,
                requireActivity(),
                requireView().findViewById<DrawingView>(R.id.drawing_view)
            ) {
                showScreenItems()
            }
        }, 50)
    }
    /**
     * Hides the screen's own controls and the pen panel, and asks the host activity to hide its
     * items too; showScreenItems undoes each of these steps.
     */
    private fun hideScreenItems() {
        drawing_utils_view.visibility = View.INVISIBLE
        titleLayout.visibility = View.INVISIBLE
        takeScreenShotLayout?.visibility = View.GONE
        (activity as BaseActivity).hideScreenItems()
        requireView().findViewById<ConstraintLayout>(R.id.penOption).visibility = View.GONE
        // clearAnimation stops any running pulse so the screenshot button stays hidden and does
        // not appear in the capture.
        requireView().findViewById<ConstraintLayout>(R.id.takeScreenShotLayout).clearAnimation()
        requireView().findViewById<ConstraintLayout>(R.id.takeScreenShotLayout).visibility = View.GONE
    }
    /**
     * Called from the screenshot callback; it makes penOption visible again whatever its state was
     * before the capture.
     */
    internal fun showScreenItems() {
        drawing_utils_view.visibility = View.VISIBLE
        titleLayout.visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.penOption).visibility = View.VISIBLE
        takeScreenShotLayout?.visibility = View.VISIBLE
        (activity as BaseActivity).showScreenItems()
        requireView().findViewById<ConstraintLayout>(R.id.takeScreenShotLayout).clearAnimation()
    }
    //endregion

    //region ### Whiteboard controllers ###
    private fun setUpConsultation(){
        // Sets the toolbar title to its current value again.
        requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout).setTitle(titleLayout.getTitle())
        requireView().findViewById<ImageView>(R.id.detailsViewBack).visibility = View.GONE
        // Moving the end guideline to 100% lets the toolbar use the full width once the back
        // button is hidden.
        requireView().findViewById<Guideline>(R.id.toolbarEndGuideline).setGuidelinePercent(1f)
    }
    private fun setUpListener() {
        requireView().findViewById<DrawingView>(R.id.drawing_view).apply {
            setOnDrawListener {
            }
        }
    }

    /**
     * Only one of pen and eraser is highlighted at a time: its view gets square_white and the
     * other two get square.
     */
    private fun setupBrushes() {
        /**
         * Makes the pen, eraser and clear views selectable.
         * Selecting the pen or eraser highlights its view and sets the DrawingView brush ID.
         */
        requireView().findViewById<RelativeLayout>(R.id.v_pen).setOnClickListener {
            // pen brush
            setBrushSelected(0)
            requireView().findViewById<RelativeLayout>(R.id.v_pen).background =
                resources.getDrawable(R.drawable.square_white)
            requireView().findViewById<RelativeLayout>(R.id.v_eraser).background =
                resources.getDrawable(R.drawable.square)
            requireView().findViewById<RelativeLayout>(R.id.v_clear).background =
                resources.getDrawable(R.drawable.square)

            val clearDrawingEvent = StatisticsData(StatisticsScreenTypeEnum.WhiteBoardScreen.screenName, StatisticsActionEnum.PinSelected.actionName, Bundle().apply {
                putString("actionDate", CustomTimeUtils.getCurrentDate())
            }.toJsonString())
            addStatistics(clearDrawingEvent)
        }

        requireView().findViewById<RelativeLayout>(R.id.v_eraser).setOnClickListener {
            // eraser brush
            setBrushSelected(4)
            requireView().findViewById<RelativeLayout>(R.id.v_pen).background =
                resources.getDrawable(R.drawable.square)
            requireView().findViewById<RelativeLayout>(R.id.v_clear).background =
                resources.getDrawable(R.drawable.square)
            requireView().findViewById<RelativeLayout>(R.id.v_eraser).background =
                resources.getDrawable(R.drawable.square_white)

            val clearDrawingEvent = StatisticsData(StatisticsScreenTypeEnum.WhiteBoardScreen.screenName, StatisticsActionEnum.BrushSelected.actionName, Bundle().apply {
                putString("actionDate", CustomTimeUtils.getCurrentDate())
            }.toJsonString())
            addStatistics(clearDrawingEvent)
        }

        requireView().findViewById<RelativeLayout>(R.id.v_clear).setOnClickListener {
            // Confirmation is asked only after a touch has been recorded; otherwise the canvas is
            // cleared and the event logged at once.
            if (userHaveDrawing) { //if drawing is not empty or not cleared show confirmation

                AlertDialog.Builder(requireActivity()).setTitle("").setCancelable(true)
                    .setMessage(getString(R.string.are_you_sure_to_clean_drawing))
                    .setNegativeButton(getString(R.string.cancel)) { _, _ ->

                    }
                    .setPositiveButton(getString(R.string.delete)) { _, _ ->
                        userHaveDrawing = false
                        // Re-arming the first-touch listener means the next drawing on the cleared
                        // canvas is logged as a new interaction.
                        drawingStatsAdded = false
                        mOnTouchListener?.let{
                            requireView().findViewById<View>(R.id.swipeView).setOnTouchListener(it)
                        }
                        val clearDrawingEvent = StatisticsData(StatisticsScreenTypeEnum.WhiteBoardScreen.screenName, StatisticsActionEnum.ClearAllDrawing.actionName, Bundle().apply {
                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                        }.toJsonString())
                        addStatistics(clearDrawingEvent)
                        requireView().findViewById<DrawingView>(R.id.drawing_view).clear()
                    }.show()
            } else { // if it is already cleared just clear it but no need for confirm

                val clearDrawingEvent = StatisticsData(StatisticsScreenTypeEnum.WhiteBoardScreen.screenName, StatisticsActionEnum.ClearAllDrawing.actionName, Bundle().apply {
                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                }.toJsonString())
                addStatistics(clearDrawingEvent)
                requireView().findViewById<DrawingView>(R.id.drawing_view).clear()

            }
        }
    }

    /**
     * After changing the brush, the bar is moved to match the stored size; its listener then
     * writes progress / 100 back, e.g. a size of 0.3 gives progress 30 and stays 0.3.
     */
    private fun setBrushSelected(brushID: Int) {
        val brushSettings = requireView().findViewById<DrawingView>(R.id.drawing_view).brushSettings
        brushSettings.selectedBrush = brushID
        val progress = (brushSettings.selectedBrushSize * 100).toInt()
        size_seek_bar.progress = progress
    }

    /**
     * Starts as blue and holds the last colour the user touched in the picker; the canvas brush
     * only gets it when the user confirms.
     */
    var selectedColor = Color.BLUE
    private fun setupColorViews() {
        colorPicker_2.setInitialColor(selectedColor)
        // Only changes made by the user update selectedColor; calls to setInitialColor do not.
        colorPicker_2.subscribe { color, fromUser, _ ->

            if (fromUser) {
                selectedColor = color
            }
        }
    }
    //endregion
}
