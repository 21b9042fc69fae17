/*
 * Watches the PIN field: while typing it toggles the clear button, and once six characters are
 * present it clicks the OK view after 300 ms on the main thread. oldPin holds the last trimmed
 * text, so a repeated callback with an unchanged value does not click OK twice.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.telteria.doctorapp.R

class PinCodeTextWatcher(
    private val clear: TextView?,
    private val context: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    private val ok: View
) : TextWatcher {

    private var oldPin = ""

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val pinCode = charSequence.toString()
        // Empty text hides the clear button; at exactly six characters its state is left as it
        // was.
        if(pinCode.isEmpty()) {
            clear?.visibility = View.GONE
        }
        else if(pinCode.length != 6) {
            clear?.text = context.getString(R.string.clear)
            clear?.visibility = View.VISIBLE
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        val pinCode = editable.toString().trim()
        if(pinCode == oldPin)
            return
        oldPin = pinCode
        // The length check uses the untrimmed text, while the duplicate check above compares
        // trimmed text.
        if (editable?.length == 6) {
            // lifecycleScope cancels this coroutine if the owner is destroyed during the wait.
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // Wait briefly before clicking the OK button
                delay(300)
                ok.callOnClick()
            }
        }
    }
}
