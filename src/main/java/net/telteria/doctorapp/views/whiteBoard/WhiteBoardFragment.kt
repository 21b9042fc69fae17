/*
 * Runs the whiteboard screen, where the user draws with pen or eraser, picks a color and size,
 * undoes and redoes strokes, clears the board and captures the drawing as a screenshot. Most setup
 * happens inside the block given to DrawnListener in onViewCreated: it wires the brush preview,
 * the size seek bar, undo and redo, the brush and color buttons, and the screenshot button. The
 * fields drawingStatsAdded, userHaveDrawing and mOnTouchListener are shared by the swipe-view
 * touch handler and the clear button so the first interaction is logged once per cleared board.
 * Navigation callbacks go through checkClearDrawingProcessFirst, which asks for confirmation while
 * the canvas holds a drawing.
 */
package net.telteria.doctorapp.views.whiteBoard

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.SeekBar.OnSeekBarChangeListener
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.os.bundleOf
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.raed.drawingview.BrushView
import com.raed.drawingview.DrawingView
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.OnUserInteraction
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout
import net.telteria.doctorapp.utils.customViews.TelteriaParentView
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
import top.defaults.colorpicker.ColorObserver
import top.defaults.colorpicker.ColorPickerView

@ALayoutableView(layoutId = R.layout.fragment_white_board)
class WhiteBoardFragment : BaseView() {

    /**
     * Set on the first touch of swipeView so the interaction statistic is sent once; the clear
     * button resets it to false so it can be sent again.
     */
    var drawingStatsAdded = false
    /**
     * Kept in a field so the clear button can reattach the same one-shot listener after the touch
     * handler has detached itself.
     */
    var mOnTouchListener: View.OnTouchListener? = null
    /**
     * Tracks touches on swipeView, not the canvas content; the clear button and the exit dialog
     * use it, and it only decides whether clearing asks for confirmation first.
     */
    var userHaveDrawing = false

    /**
     * The observer currently subscribed to the color picker, kept so the next opening of the
     * picker can unsubscribe it before adding a new one.
     */
    private var colorObserver: ColorObserver? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host activity must be a BaseActivity, because the cast throws otherwise.
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as BaseActivity).setWhiteBoard(true)

        // Logs the screen opening with the campaign and consultation flags written as the strings
        // "true" or "false".
        addStatistics(
            StatisticsData(
                screenType = StatisticsScreenTypeEnum.WhiteBoardScreen.screenName,
                actionType = StatisticsActionEnum.OpenScreen.actionName,
                data = bundleOf(
                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                    "isCampaign" to isCampaign.toString(),
                    "isConsultation" to isConsultation.toString()
                ).toJsonString()
            )
        )
        // Linking the brush preview to the canvas before DrawnListener lets the preview follow the
        // canvas brush settings right away; the same link is set again inside the block.
        requireView().findViewById<BrushView>(R.id.brush_view)
            .setDrawingView(requireView().findViewById(R.id.drawing_view))
        // Everything in this block runs only when DrawnListener calls it, so the listeners below
        // are not attached before that point.
        requireView().findViewById<BrushView>(R.id.brush_view).DrawnListener {
            requireView().findViewById<DrawingView>(R.id.drawing_view).visibility = View.VISIBLE
            // Hiding and then showing boardLayout, followed by requestLayout, makes it measure and
            // lay out again once the canvas is visible.
            requireView().findViewById<TelteriaParentView>(R.id.boardLayout).visibility = View.GONE
            requireView().findViewById<TelteriaParentView>(R.id.boardLayout).visibility = View.VISIBLE
            requireView().findViewById<TelteriaParentView>(R.id.boardLayout).requestLayout()

            requireView().findViewById<DrawingView>(R.id.drawing_view)
                .setUndoAndRedoEnable(true)
            requireView().findViewById<BrushView>(R.id.brush_view)
                .setDrawingView(requireView().findViewById(R.id.drawing_view))

            // The seek bar works in hundredths of the brush size: progress 0 to 100 maps to a size
            // of 0.0 to 1.0.
            requireView().findViewById<AppCompatSeekBar>(R.id.size_seek_bar).max = 100

            requireView().findViewById<DrawingView>(R.id.drawing_view)
                .brushSettings.also {


                    // Tablets start with a thicker brush, 0.2 compared with 0.1 on phones.
                    if (ScreenUtils.isTablet())
                        it.selectedBrushSize = 0.2F
                    else
                        it.selectedBrushSize = 0.1F
                }

            requireView().findViewById<AppCompatSeekBar>(R.id.size_seek_bar).setOnSeekBarChangeListener(
                object :
                    OnSeekBarChangeListener {
                    // Nothing happens at the start or end of a drag; only changes in progress are
                    // used.
                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean,
                    ) {
                        // Converts progress to a size; for example, progress 35 gives 35 / 100.0f
                        // = 0.35. Changes made in code, such as those from setBrushSelected,
                        // arrive here as well as drags by the user.
                        requireView().findViewById<DrawingView>(R.id.drawing_view)
                            .brushSettings
                            .selectedBrushSize = progress / 100.0f

                    }
                },
            )

            // The listener is already attached, so setting the progress goes through
            // onProgressChanged. The progress matches the 0.1/0.2 chosen above.
            requireView().findViewById<AppCompatSeekBar>(R.id.size_seek_bar).progress =
                if (ScreenUtils.isTablet()) 20 else 10
            // The back arrow calls the activity's back handling directly, so any exit confirmation
            // depends on that handling reaching onBack.
            requireView().findViewById<ImageView>(R.id.detailsViewBack).setOnClickListener {
                activity?.onBackPressed()
            }

            // The three setup calls only attach click and draw listeners, so their order does not
            // change the result.
            setUpListener()

            setupBrushes()

            setupColorViews()

            // In broadcast mode the toolbar is laid out differently and the back arrow is hidden.
            if (isBroadcasting) {
                setUpConsultation()
            }
            // Tapping the canvas shows the screenshot button and pulses it for 200 ms; both steps
            // are skipped when the layout has no such view.
            requireView().findViewById<DrawingView>(R.id.drawing_view).setOnClickListener {
                if ((requireView().findViewById(R.id.takeScreenShotLayout) as ConstraintLayout?) != null) {
                    (requireView().findViewById(R.id.takeScreenShotLayout) as ConstraintLayout).visibility =
                        View.VISIBLE
                }
                if ((requireView().findViewById(R.id.takeScreenShotLayout) as ConstraintLayout?) != null) {
                    YoYo.with(Techniques.Pulse)
                        .duration(200)
                        .playOn(
                            requireView().findViewById(R.id.takeScreenShotLayout) as ConstraintLayout,
                        )
                }

            }

            // This lookup is not null-checked like the ones above, so the layout must contain
            // takeScreenShotLayout.
            requireView().findViewById<ConstraintLayout>(R.id.takeScreenShotLayout)
                .setOnClickListener {
                    takeScreenShot()
                }

        }

        // The share text is replaced only when the screen is neither broadcasting nor in a
        // consultation.
        if (!isBroadcasting && !isConsultation && !isBroadcasting) {
            requireView().findViewById<CustomTextView>(R.id.shareText)
                .text = getString(R.string.shareAndShare)
        }

        // Records the first interaction with the board once, then detaches itself
        mOnTouchListener = View.OnTouchListener { _, _ ->
            if (!drawingStatsAdded) {
                // Both flags are set before logging, so any further touch before a clear skips
                // this branch.
                userHaveDrawing = true
                drawingStatsAdded = true
                // Sent with the OpenScreen action like the opening log, and told apart from it by
                // the extra "interact" entry.
                addStatistics(
                    StatisticsData(
                        screenType = StatisticsScreenTypeEnum.WhiteBoardScreen.screenName,
                        actionType = StatisticsActionEnum.OpenScreen.actionName,
                        data = bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                            "isCampaign" to isCampaign.toString(),
                            "isConsultation" to isConsultation.toString(),
                            "interact" to StatisticsActionEnum.WhiteBoardInteract.actionName
                        ).toJsonString()
                    )
                )
                // Detaching the listener keeps later touches from running this handler; the clear
                // button puts it back.
                requireView().findViewById<View>(R.id.swipeView).setOnTouchListener(null)
            }
            // Returning false leaves the touch unconsumed, so swipeView still handles the gesture
            // itself.
            false
        }
        // Attached last, after every view above has been set up.
        requireView().findViewById<View>(R.id.swipeView).setOnTouchListener(mOnTouchListener)
    }

    private fun setUpConsultation() {
        // Sets the title to its own current value and then changes its alignment, leaving the text
        // itself unchanged.
        requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout).setTitle(
            requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout).getTitle(),
        )
        requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout).updateTitleAlign(true)
        requireView().findViewById<ImageView>(R.id.detailsViewBack).visibility = View.GONE
        // A guideline percent of 1f moves the toolbar's end guideline to the far edge of the
        // parent, so the toolbar can use the space the back arrow left.
        requireView().findViewById<Guideline>(R.id.toolbarEndGuideline).setGuidelinePercent(1f)
    }

    /**
     * Returns true while the confirmation dialog is showing; the actual back step happens only if
     * the user taps yes.
     */
    override fun onBack(): Boolean {
        return checkClearDrawingProcessFirst {
            activity?.onBackPressed()
        }
    }

    /**
     * Goes home only after confirmation when the canvas is not cleared; with an empty canvas it
     * returns false and does not run the callback.
     */
    override fun onHome(): Boolean {
        return checkClearDrawingProcessFirst {
            activity?.let {
                it.getBaseActivity { baseActivity -> baseActivity.backToHome() }
            }
        }
    }

    /**
     * Same confirmation rule as onHome, leading to the notifications screen.
     */
    override fun onNotification(): Boolean {
        return checkClearDrawingProcessFirst {
            activity?.let {
                it.getBaseActivity { baseActivity -> baseActivity.openNotifications() }
            }
        }
    }

    // Asks before leaving when something is drawn; returns true if the dialog was shown
    private fun checkClearDrawingProcessFirst(callback: () -> Unit): Boolean {
        // The check uses the canvas's own cleared state, not userHaveDrawing, so an untouched
        // canvas exits without a prompt.
        if (!requireView().findViewById<DrawingView>(R.id.drawing_view).isCleared) {
            // The dialog has an empty title and can be dismissed; tapping no or dismissing it
            // leaves the drawing and the screen as they were.
            AlertDialog.Builder(requireActivity())
                .setTitle("").setCancelable(true)
                .setMessage(getString(R.string.are_you_sure_to_exit_screen))
                .setNegativeButton(
                    getString(R.string.no),
                ) { _, _ -> }
                .setPositiveButton(
                    getString(R.string.yes),
                ) { _, _ ->
                    requireView().findViewById<DrawingView>(R.id.drawing_view).clear()
                    // Only this flag is reset; drawingStatsAdded stays true, so no new interaction
                    // is logged if the screen stays open.
                    userHaveDrawing = false
                    callback()


                }.show()
            // The callback runs later, from the dialog, so true here only means the event was
            // handled by showing the prompt.
            return true
        }
        // False tells the caller that nothing was drawn and the callback was not run.
        return false
    }


    override fun onStart() {
        super.onStart()
        // EventBus throws when a subscriber registers twice, and the catch keeps a repeated
        // onStart from crashing.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        // Matches the registration in onStart so no events reach the fragment while it is stopped.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInteraction(event: OnUserInteraction) {
    }

    /**
     * Fires after each stroke and keeps the undo and redo buttons in step with the canvas history.
     */
    private fun setUpListener() {
        requireView().findViewById<DrawingView>(R.id.drawing_view)
            .setOnDrawListener {
                // With an empty undo stack both buttons are hidden; otherwise both are shown, even
                // when the redo stack is empty, until a click sets each one separately.
                if (requireView().findViewById<DrawingView>(R.id.drawing_view).isUndoStackEmpty) {
                    requireView().findViewById<RelativeLayout>(R.id.v_undo).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.v_redo).visibility = View.GONE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.v_undo).visibility =
                        View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.v_redo).visibility =
                        View.VISIBLE
                    // Attaches fresh click listeners after every stroke; each call replaces the
                    // previous listeners instead of adding to them.
                    setupUndoAndRedo()
                }
            }
    }

    /**
     * Selects a brush and then moves the seek bar to the size the settings report for it, which
     * also sends that size back through onProgressChanged.
     */
    private fun setBrushSelected(brushID: Int) {

        requireView().findViewById<DrawingView>(R.id.drawing_view).brushSettings.also {
            it.setSelectedBrush(brushID)

            // toInt truncates, so a size of 0.2 becomes progress 20 and any fraction below a whole
            // step is dropped.
            val selectedBrushSizeProgress = (it.selectedBrushSize * 100).toInt()
            requireView().findViewById<AppCompatSeekBar>(R.id.size_seek_bar).progress =
                selectedBrushSizeProgress
        }
    }

    /**
     * Each button performs its action and then sets undo and redo visibility separately from their
     * own stacks, so after undoing the last stroke undo hides while redo shows.
     */
    private fun setupUndoAndRedo() {
        requireView().findViewById<RelativeLayout>(R.id.v_undo).setOnClickListener {
            requireView().findViewById<DrawingView>(R.id.drawing_view).undo()
            if (requireView().findViewById<DrawingView>(R.id.drawing_view).isUndoStackEmpty) {
                requireView().findViewById<RelativeLayout>(R.id.v_undo).visibility = View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.v_undo).visibility = View.VISIBLE
            }
            if (requireView().findViewById<DrawingView>(R.id.drawing_view).isRedoStackEmpty) {
                requireView().findViewById<RelativeLayout>(R.id.v_redo).visibility = View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.v_redo).visibility = View.VISIBLE
            }
        }
        requireView().findViewById<RelativeLayout>(R.id.v_redo).setOnClickListener {
            requireView().findViewById<DrawingView>(R.id.drawing_view).redo()
            if (requireView().findViewById<DrawingView>(R.id.drawing_view).isUndoStackEmpty) {
                requireView().findViewById<RelativeLayout>(R.id.v_undo).visibility = View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.v_undo).visibility = View.VISIBLE
            }
            if (requireView().findViewById<DrawingView>(R.id.drawing_view).isRedoStackEmpty) {
                requireView().findViewById<RelativeLayout>(R.id.v_redo).visibility = View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.v_redo).visibility = View.VISIBLE
            }
        }
    }

    /**
     * The picker panel is set up again each time the colors button is tapped, so the starting
     * color, observer and button listeners are renewed for each opening.
     */
    private fun setupColorViews() {

        requireView().findViewById<RelativeLayout>(R.id.v_colors).setOnClickListener {

            // Logs the tap on the colors button before the picker is shown, whether or not a color
            // is later confirmed.
            addStatistics(
                StatisticsData(
                    screenType = StatisticsScreenTypeEnum.WhiteBoardScreen.screenName,
                    actionType = StatisticsActionEnum.ChangePinColorClicked.actionName,
                    data = bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                    ).toJsonString()
                )
            )

            requireView().findViewById<ConstraintLayout>(R.id.selectColorLayout).visibility =
                View.VISIBLE

            // A new local on each opening, starting at blue; the observer and the OK button below
            // both capture this same variable.
            var selectedColor: Int = Color.BLUE

            // Starts the picker at blue every time, not at the brush's current color.
            requireView().findViewById<ColorPickerView>(R.id.colorPicker).setInitialColor(selectedColor)
            // Unsubscribing the previous observer keeps observers from earlier openings from
            // writing to their own, older selectedColor.
            colorObserver?.let {
                requireView().findViewById<ColorPickerView>(R.id.colorPicker).unsubscribe(it)
            }
            val observer = ColorObserver { color: Int, fromUser: Boolean, _: Boolean ->
                    requireView().findViewById<View>(R.id.selectedColorView)
                        .setBackgroundColor(color)
                    // Every change updates the preview swatch, but only changes made by the user
                    // become the color that OK applies.
                    if (fromUser)
                        selectedColor = color
                }
            colorObserver = observer
            requireView().findViewById<ColorPickerView>(R.id.colorPicker).subscribe(observer)

            // Reassigned on each opening, so OK always applies the selectedColor of the current
            // opening.
            requireView().findViewById<CustomTextView>(R.id.okButton).setOnClickListener() {

                requireView().findViewById<DrawingView>(R.id.drawing_view).brushSettings.also {
                    // If the user never touched the picker, OK applies blue.
                    it.color = selectedColor
                }

                // The mask drops the alpha byte before formatting; for example blue, 0xFF0000FF,
                // is logged as "#0000FF".
                addStatistics(
                    StatisticsData(
                        screenType = StatisticsScreenTypeEnum.WhiteBoardScreen.screenName,
                        actionType = StatisticsActionEnum.ChangePinColor.actionName,
                        data = bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                            "color" to String.format(
                                "#%06X",
                                0xFFFFFF and selectedColor
                            ).toString(),
                            "action" to getString(R.string.confirm)
                        ).toJsonString()
                    )
                )

                // Closing the panel leaves the observer subscribed until the next opening replaces
                // it.
                requireView().findViewById<ConstraintLayout>(R.id.selectColorLayout).visibility =
                    View.GONE
            }
            // Cancel only hides the panel; the brush color stays as it was.
            requireView().findViewById<CustomTextView>(R.id.cancelButton).setOnClickListener() {

                requireView().findViewById<ConstraintLayout>(R.id.selectColorLayout).visibility =
                    View.GONE

            }
        }

    }

    /**
     * Hides the toolbars and controls first so they are not in the captured image.
     */
    private fun takeScreenShot() {
        hideScreenItems()
        // The 50 ms delay gives the views hidden just before time to leave the screen before the
        // canvas is captured.
        Handler().postDelayed({
            addStatistics(
                StatisticsData(
                    screenType = StatisticsScreenTypeEnum.WhiteBoardScreen.screenName,
                    actionType = StatisticsActionEnum.TakeScreenShot.actionName,
                    data = bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                        "isCampaign" to isCampaign.toString(),
                        "isConsultation" to isConsultation.toString()
                    ).toJsonString()
                )
            )

            // The trailing lambda is where the hidden items are brought back.
            ScreenShotUtils.getBitmapFromView(
                false, requireActivity(),
                requireView().findViewById<DrawingView>(R.id.drawing_view)
            ) {
                // Shows the toolbars, drawing controls and screenshot button again.
                showScreenItems()
            }
        }, 50)
    }

    /**
     * Uses INVISIBLE for the tool panel and title so they keep their space and the canvas does not
     * shift during the capture.
     */
    private fun hideScreenItems() {
        requireView().findViewById<ConstraintLayout>(R.id.drawing_utils_view).visibility =
            View.INVISIBLE
        requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout).visibility =
            View.INVISIBLE
        (requireView().findViewById(R.id.takeScreenShotLayout) as ConstraintLayout?)?.visibility = View.GONE

        (this.activity as BaseActivity).hideScreenItems()
        // Stops any pulse that is still running on the screenshot button before it is hidden.
        requireView().findViewById<ConstraintLayout>(R.id.takeScreenShotLayout).clearAnimation()
        requireView().findViewById<ConstraintLayout>(R.id.takeScreenShotLayout).visibility =
            View.GONE
    }

    /**
     * Mirrors hideScreenItems and also asks the host activity to show its own items again.
     */
    private fun showScreenItems() {
        requireView().findViewById<ConstraintLayout>(R.id.drawing_utils_view).visibility =
            View.VISIBLE
        requireView().findViewById<InnerToolBarLayout>(R.id.titleLayout).visibility =
            View.VISIBLE
        (requireView().findViewById(R.id.takeScreenShotLayout) as ConstraintLayout?)?.visibility =
            View.VISIBLE
        (this.activity as BaseActivity).showScreenItems()
        // Clears any leftover animation so the button reappears in a steady state.
        requireView().findViewById<ConstraintLayout>(R.id.takeScreenShotLayout).clearAnimation()
    }

    /**
     * Gives the pen and eraser buttons exclusive highlighting: the tapped one gets the white
     * square and the other two the plain square.
     */
    private fun setupBrushes() {
        requireView().findViewById<RelativeLayout>(R.id.v_pen).setOnClickListener {
            // Brush index 0 is passed to setSelectedBrush for the pen.
            setBrushSelected(0)
            requireView().findViewById<RelativeLayout>(R.id.v_pen).background =
                resources.getDrawable(R.drawable.square_white)
            requireView().findViewById<RelativeLayout>(R.id.v_eraser).background =
                resources.getDrawable(R.drawable.square)
            requireView().findViewById<RelativeLayout>(R.id.v_clear).background =
                resources.getDrawable(R.drawable.square)

            // Logs the pen choice as PinSelected.
            addStatistics(
                StatisticsData(
                    screenType = StatisticsScreenTypeEnum.WhiteBoardScreen.screenName,
                    actionType = StatisticsActionEnum.PinSelected.actionName,
                    data = bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                    ).toJsonString()
                )
            )

        }
        requireView().findViewById<RelativeLayout>(R.id.v_eraser).setOnClickListener {
            // Brush index 4 is passed to setSelectedBrush for the eraser.
            setBrushSelected(4)
            requireView().findViewById<RelativeLayout>(R.id.v_pen).background =
                resources.getDrawable(R.drawable.square)
            requireView().findViewById<RelativeLayout>(R.id.v_clear).background =
                resources.getDrawable(R.drawable.square)
            requireView().findViewById<RelativeLayout>(R.id.v_eraser).background =
                resources.getDrawable(R.drawable.square_white)

            // Logs the eraser choice as BrushSelected.
            addStatistics(
                StatisticsData(
                    screenType = StatisticsScreenTypeEnum.WhiteBoardScreen.screenName,
                    actionType = StatisticsActionEnum.BrushSelected.actionName,
                    data = bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                    ).toJsonString()
                )
            )

        }

        // Asks for confirmation only when userHaveDrawing is set; otherwise the canvas is logged
        // as cleared and emptied right away.
        requireView().findViewById<RelativeLayout>(R.id.v_clear).setOnClickListener {
            if (userHaveDrawing) {
                // Dismissing the dialog or tapping cancel keeps the drawing and all flags as they
                // were.
                AlertDialog.Builder(requireActivity()).setTitle("").setCancelable(true)
                    .setMessage(getString(R.string.are_you_sure_to_clean_drawing))
                    .setNegativeButton(
                        getString(R.string.cancel),
                    ) { _, _ -> }
                    .setPositiveButton(
                        getString(R.string.delete),
                    ) { _, _ ->
                        mOnTouchListener?.let {
                            // Reattaches the one-shot touch listener that removed itself after the
                            // first touch, so the next interaction is logged again.
                            requireView().findViewById<View>(R.id.swipeView)
                                .setOnTouchListener(mOnTouchListener)
                        }
                        // Both flags go back to false, matching the state when the screen opened.
                        drawingStatsAdded = false
                        userHaveDrawing = false

                        addStatistics(
                            StatisticsData(
                                screenType = StatisticsScreenTypeEnum.WhiteBoardScreen.screenName,
                                actionType = StatisticsActionEnum.ClearAllDrawing.actionName,
                                data = bundleOf(
                                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                                ).toJsonString()
                            )
                        )

                        // Cleared after the statistic is sent, so the canvas is emptied only when
                        // the user confirms.
                        requireView().findViewById<DrawingView>(R.id.drawing_view).clear()

                    }.show()
            } else {
                // Without a recorded touch the clear happens right away and is logged the same
                // way, with the touch flags left unchanged.
                addStatistics(
                    StatisticsData(
                        screenType = StatisticsScreenTypeEnum.WhiteBoardScreen.screenName,
                        actionType = StatisticsActionEnum.ClearAllDrawing.actionName,
                        data = bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                        ).toJsonString()
                    )
                )
                requireView().findViewById<DrawingView>(R.id.drawing_view).clear()
            }
        }

    }
}
