/*
 * Callbacks for the soft keyboard showing and hiding, with its height in pixels when it opens.
 */
package net.telteria.doctorapp.utils

interface SoftKeyboardStateListener {
    fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
    fun onSoftKeyboardClosed()
}
