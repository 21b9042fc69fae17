package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextClock

/**
 * The time shown in the home header and on the TV home screen.
 */
class TelteriaDigitalClock : TextClock {

    constructor(context: Context) : super(context) {
        FontManager.initializeFont(context, this, null, null, false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        FontManager.initializeFont(context, this, null, attrs, false)
    }

    /**
     * Hours and minutes, with AM/PM when the device uses the 12-hour clock.
     */
    fun changeFormat() {
        format12Hour = "hh:mm a"
        format24Hour = "HH:mm"
    }

    fun setTextFont(isBold: Boolean, fontName: String) {
        typeface = Fonts.getTypeFace(context, fontName, isBold)
    }
}
