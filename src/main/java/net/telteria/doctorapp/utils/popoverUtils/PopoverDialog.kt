package net.telteria.doctorapp.utils.popoverUtils

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

/**
 * A coaching bubble beside an anchor view. The screen under it stays usable: a tap on the
 * clickable view closes the bubble and goes on (onClicked); a tap on the bubble ends the demo
 * (onEndDemo).
 */
class PopoverDialog(private val activity: Activity) {

    enum class ScrollOrientation { HORIZONTAL, VERTICAL }

    interface OnClickableViewListener {
        fun onEndDemo()
        fun onClicked()
    }

    /**
     * In a right-to-left layout the left and right margins are swapped.
     */
    var isSupportRtl = true
    private var popupWindow: PopupWindow? = null

    fun show(
        anchor: View?,
        content: View,
        size: Size,
        margin: Margin,
        scrollOrientation: ScrollOrientation,
        clickableView: View?,
        listener: OnClickableViewListener
    ) {
        dismiss()
        val root = activity.window.decorView
        val popup = PopupWindow(content, size.width, size.height, false)
        popupWindow = popup
        content.setOnClickListener { listener.onEndDemo() }
        clickableView?.setOnClickListener {
            dismiss()
            listener.onClicked()
        }
        val rtl = isSupportRtl && root.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val start = if (rtl) margin.right else margin.left
        val location = IntArray(2)
        anchor?.getLocationInWindow(location)
        val anchorBottom = location[1] + (anchor?.height ?: 0)
        val y = when {
            anchor == null -> (root.height - size.height) / 2
            scrollOrientation == ScrollOrientation.VERTICAL || anchorBottom + margin.top + size.height <= root.height ->
                anchorBottom + margin.top
            else -> location[1] - size.height - margin.bottom
        }
        val gravity = Gravity.TOP or if (rtl) Gravity.END else Gravity.START
        if (!activity.isFinishing) popup.showAtLocation(root, gravity, start, y.coerceAtLeast(0))
    }

    fun dismiss() {
        popupWindow?.dismiss()
        popupWindow = null
    }
}
