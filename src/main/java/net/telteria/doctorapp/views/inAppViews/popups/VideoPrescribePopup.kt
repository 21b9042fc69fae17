/*
 * A dialog collects a phone number through an on-screen keypad and a country picker. onCreate
 * applies the stored app language. onCreateView inflates the layout on a transparent window.
 * onViewCreated wires the cancel button, keypad, picker and OK button, and pauses the host
 * activity's countdown timer. The OK button checks that at least five characters were entered,
 * builds the international number, disables itself and shows a loader. Every path that closes the
 * dialog, whether dismiss() or a cancel, restarts that countdown.
 */
package net.telteria.doctorapp.views.inAppViews.popups

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment

import com.hbb20.CountryCodePicker

import java.util.Locale

import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.customViews.Keyboard
import net.telteria.doctorapp.views.inAppViews.BaseActivity

import org.koin.android.ext.android.inject
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

class VideoPrescribePopup(val sharedPreferencesUtils: SharedPreferencesUtils, val callback: (Boolean) -> Unit) :
    DialogFragment(), KoinComponent {

    private val videoPrescribeViewModel: VideoPrescribeViewModel by inject { parametersOf() }
    /**
     * Twelve keypad slots: positions 0–8 are digits 1–9, position 10 is 0, and the blank slots 9
     * and 11 are handled by position in onKeyClick.
     */
    private val keyboardKeys = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "")
    /**
     * The last text set by animateToEditText, used to tell a deletion from an added digit.
     */
    private var oldText = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        initKeyboard()

        // The cast fails if the arguments lack the "SELECTED_CONTENT" entry, so the dialog must be
        // created with it.
        val selectedVideos = arguments?.getSerializable("SELECTED_CONTENT") as ArrayList<SharedItemModel>

        val user = sharedPreferencesUtils.getUser()

        // "il" is removed from the picker's choices before the user's stored country is applied.
        requireView().findViewById<CountryCodePicker>(R.id.phone_picker)
            .setExcludedCountries("il")
        requireView().findViewById<CountryCodePicker>(R.id.phone_picker)
            .setCountryForNameCode(user.getCountryISO())
        // If the country still resolves to "il", auto-detection is turned off and the picker is
        // reset to "ps" as its default.
        if (requireView().findViewById<CountryCodePicker>(R.id.phone_picker).selectedCountryNameCode.equals(
                "il",
                ignoreCase = true
            )
        ) {
            requireView().findViewById<CountryCodePicker>(R.id.phone_picker).setAutoDetectedCountry(false)
            requireView().findViewById<CountryCodePicker>(R.id.phone_picker)
                .setDefaultCountryUsingNameCode("ps")
            requireView().findViewById<CountryCodePicker>(R.id.phone_picker).resetToDefaultCountry()
        }
        // The activity's timer is flagged and stopped while the dialog is open;
        // restartPrescribeVideoTimer reverses this.
        if (activity is BaseActivity) {
            (activity as BaseActivity).setTimerIsCanceledForPrescribeVideoPopup(true)
            (activity as BaseActivity).countDownTimer?.cancel()
        }

        requireView().findViewById<CardView>(R.id.okLayout).setOnClickListener {
            // Fewer than five characters, for example "5912", shows an alert and keeps the dialog
            // open.
            if (requireView().findViewById<CustomEditText>(R.id.phoneNumber).text.toString().length < 5) {
                AlertDialog.Builder(context)
                    .setMessage(R.string.pleaseEnterMobileNumber)
                    .setCancelable(true)
                    .setPositiveButton(R.string.ok, null)
                    .show()
            } else {

                // Example: country code 970 with "59 123" typed gives "+97059123"; spaces are
                // stripped after joining.
                val phoneNumber = ("+" + requireView().findViewById<CountryCodePicker>(R.id.phone_picker).selectedCountryCode +
                        requireView().findViewById<CustomEditText>(R.id.phoneNumber).text)
                    .replace(" ", "")

                // Disabling the button stops repeated taps while the loader is visible.
                requireView().findViewById<CardView>(R.id.okLayout).isClickable=false
                requireView().findViewById<RelativeLayout>(R.id.loaderView).visibility=View.VISIBLE
            }

        }
    }

    override fun dismiss() {
        super.dismiss()
        // Restarts the timer after the dialog closes through an explicit dismiss.
        restartPrescribeVideoTimer()
    }

    // The back key and a tap outside cancel the dialog without going through dismiss().
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        restartPrescribeVideoTimer()
    }

    /**
     * Cancelling before starting makes the countdown begin again from its full length.
     */
    private fun restartPrescribeVideoTimer() {
        if (activity is BaseActivity) {
            (activity as BaseActivity).setTimerIsCanceledForPrescribeVideoPopup(false)
            (activity as BaseActivity).countDownTimer?.cancel()
            (activity as BaseActivity).countDownTimer?.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val myLocale = Locale(sharedPreferencesUtils.getCurrentAppLanguage().localValue)
        // The language wrapper is applied before super.onCreate so the dialog is built under the
        // stored app language.
        GeneralUtils.setContextWrapper(
            context!!,
            sharedPreferencesUtils.getCurrentAppLanguage().localValue
        )
        super.onCreate(savedInstanceState)
        ScreenUtils.hideBottomNaviagationBarFromDialog(dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A transparent window background lets the layout's own shape show without the default
        // dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        ScreenUtils.hideBottomNaviagationBarFromDialog(dialog)


        return inflater.inflate(R.layout.video_prescribe_popup, container)
    }


    private fun initKeyboard() {
        requireView().findViewById<Keyboard>(R.id.appKeyboard).setKeyboardKeys(keyboardKeys)
        requireView().findViewById<Keyboard>(R.id.appKeyboard).setOnClickKeyboardListener(object :
            Keyboard.OnClickKeyboardListener {
            override fun onKeyClick(position: Int, value: String) {
                // Positions 0–8 and 10 append their digit. Position 9 does nothing, and position
                // 11 removes the last character.
                if (position < 11 && position != 9) {
                    animateToEditText("${requireView().findViewById<CustomEditText>(R.id.phoneNumber).text!!}$value")
                } else if (position == 11) {
                    val newText = requireView().findViewById<CustomEditText>(R.id.phoneNumber).text!!.toString()
                        .dropLast(1)

                    animateToEditText(newText)
                }
            }

            override fun onKeyLongClick(position: Int, value: String) {
                // A long press on position 11 clears the field. oldText is not reset here, so the
                // next digit is shorter than oldText and appears without animation.
                if (position == 11) {
                    requireView().findViewById<CustomEditText>(R.id.phoneNumber).setText("")
                }
            }

        })
    }

    private fun animateToEditText(text: String) {
        // Deletions are set directly with no animation.
        if (text.length < oldText.length) {
            requireView().findViewById<CustomEditText>(R.id.phoneNumber).setText(text)
            oldText = text
            return
        }

        oldText = text

        if (text.isEmpty()) {
            requireView().findViewById<CustomEditText>(R.id.phoneNumber).setText("")
            return
        }

        // The animation grows only the newly added last character. Example: "059" shows "9"
        // scaling from 0× to 1× of normal size over 200 ms.
        val animator = ValueAnimator()
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.setObjectValues(text.dropLast(1), text)

        // The evaluator ignores the start and end values and rebuilds the spanned text from the
        // fraction on each frame.
        animator.setEvaluator { fraction: Float, _: Any, _: Any ->
            val result = SpannableString(text)
            result.setSpan(
                RelativeSizeSpan(fraction * 1.0f),
                text.length - 1,
                text.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            result
        }

        // The safe calls skip frames that arrive after the dialog's view has been destroyed.
        animator.addUpdateListener { animation -> view?.findViewById<CustomEditText>(R.id.phoneNumber)?.setText(animation.animatedValue as CharSequence) }
        animator.start()
    }
}
