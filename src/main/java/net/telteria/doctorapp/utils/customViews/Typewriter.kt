/*
 * Types text out on the main thread: animateText resets the state and posts characterAdder, which
 * shows one more character per run and reposts itself until the whole text is shown.
 */
package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet

/**
 * Shows a text one character at a time, characterDelay milliseconds apart.
 */
class Typewriter : CustomTextView {

    private var fullText: CharSequence = ""
    private var index = 0
    private var characterDelay: Long = 150
    private val typeHandler = Handler(Looper.getMainLooper())
    private val characterAdder: Runnable = object : Runnable {
        override fun run() {
            // The first run shows index 0, which is nothing, so a three-character text takes four
            // runs and stops once index reaches 4.
            text = fullText.subSequence(0, index++)
            if (index <= fullText.length) {
                typeHandler.postDelayed(this, characterDelay)
            }
        }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun animateText(newText: CharSequence) {
        fullText = newText
        index = 0
        text = ""
        // Dropping the pending run keeps an earlier text from going on typing.
        typeHandler.removeCallbacks(characterAdder)
        typeHandler.postDelayed(characterAdder, characterDelay)
    }

    fun setCharacterDelay(millis: Long) {
        characterDelay = millis
    }
}
