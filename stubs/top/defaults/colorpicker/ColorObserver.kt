// Stand-in for the colorpicker library's ColorObserver (top.defaults.colorpicker), not served here.
package top.defaults.colorpicker

/** Told each colour change of a [ColorPickerView] it subscribed to. */
fun interface ColorObserver {
    fun onColor(color: Int, fromUser: Boolean, shouldPropagate: Boolean)
}
