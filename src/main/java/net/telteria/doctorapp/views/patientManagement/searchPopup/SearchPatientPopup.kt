/*
 * Shows a dialog with its own number keypad where the user enters a phone number, searches for a
 * patient by that number and is sent on to the matching screen. The OK card calls
 * searchForPatient, which sends "+<country code><digits>" to searchViewModel.searchPatient. A
 * successful search chains to getPatientProfile, and a loaded profile opens PatientDetails. A
 * search error goes to handlerSearchPatientErrorIssues, which can add the patient through
 * addPatientToPocResult or hand the number to createNewPatient. While the dialog is up, the host
 * BaseActivity's countDownTimer is stopped, and dismiss and onCancel start it again.
 */
package net.telteria.doctorapp.views.patientManagement.searchPopup

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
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

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.hbb20.CountryCodePicker

import java.util.Locale

import telteria.apps.services.repository.prescriptions.response.ValidatePatientResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.Keyboard
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.patientManagement.patientDetails.PatientDetails

import org.koin.android.ext.android.inject

/**
 * createNewPatient receives the picker's selected country code (without "+") and the phone field's
 * text exactly as it stands, spaces included, after a search answers with code 1.
 */
class SearchPatientPopup(val createNewPatient: (String, String) -> Unit) : DialogFragment() {
    private val TAG = "#SearchPopup= "
    private val searchViewModel: SearchViewModel by inject()
    /**
     * Twelve labels for a 3×4 keypad. Positions 0–8 are "1"–"9", position 10 is "0", and positions
     * 9 and 11 have blank labels. initKeyboard ignores position 9 and treats position 11 as
     * backspace.
     */
    private val keyboardKeys = arrayOf(
        "1", "2", "3",
        "4", "5", "6", "7", "8", "9", "", "0", ""
    )
    /**
     * Last text passed to animateToEditText. A shorter new text is treated as a deletion and set
     * without animation.
     */
    private var oldText = ""
    /**
     * Holds the running pop-in animation so the next key press can cancel it before it writes
     * stale text into the field.
     */
    private var textAnimator: ValueAnimator? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // intiView uses requireView throughout, so it can only run once the view exists, which is
        // why it is called from here.
        intiView()
    }

    private fun intiView() {
        requireView().findViewById<ImageView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        initKeyboard()
        val user = searchViewModel.sharedPreferencesUtils.getUser()
        // The picker starts at the user's country and then excludes "il". If "il" is still the
        // selection, auto-detection is turned off and "ps" becomes the default.
        requireView().findViewById<CountryCodePicker>(R.id.phone_picker).setCountryForNameCode(user.getCountry())
        requireView().findViewById<CountryCodePicker>(R.id.phone_picker).setExcludedCountries("il")
        if (requireView().findViewById<CountryCodePicker>(R.id.phone_picker).selectedCountryNameCode.equals("il", true)) {
            requireView().findViewById<CountryCodePicker>(R.id.phone_picker).setAutoDetectedCountry(false)
            requireView().findViewById<CountryCodePicker>(R.id.phone_picker).setDefaultCountryUsingNameCode("ps")
        }

        // While the popup is open, the host is told its timer is canceled and the countdown is
        // stopped. restartPrescribeVideoTimer undoes both on dismiss or cancel.
        if (activity is BaseActivity) {

            (activity as BaseActivity).setTimerIsCanceledForPrescribeVideoPopup(true)
            val countDownTimer = (activity as BaseActivity).countDownTimer
            countDownTimer?.cancel()
        }
        // This is the second stage of a search. On SUCCESS it re-enables OK, hides the loader and
        // fades in the overlay with the patientFound message. Two seconds later it opens
        // PatientDetails with the profile under "SelectedPatient". LOADING changes nothing, so the
        // loader shown by searchForPatient stays up.
        searchViewModel.userProfileLiveDate.observe(viewLifecycleOwner, ViewObserver({ resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<CardView>(R.id.okLayout).isClickable = true
                    requireView().findViewById<RelativeLayout>(R.id.loaderView).visibility =
                        View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.successLayout)?.let {
                        YoYo.with(Techniques.FadeIn).duration(400)
                            .onStart {
                                requireView().findViewById<RelativeLayout>(R.id.successLayout).visibility =
                                    View.VISIBLE
                                requireView().findViewById<CustomTextView>(R.id.message)
                                    ?.text = getString(R.string.patientFound)
                            }
                            .onEnd {
                                // The delayed block looks up the overlay through view?, so if the
                                // fragment's view is gone after the 2000 ms delay, both dismiss
                                // and navigation are skipped.
                                Handler().postDelayed({
                                    view?.findViewById<RelativeLayout>(R.id.successLayout)
                                        ?.let {
                                            dismiss()
                                            val patientDetails = PatientDetails()
                                            val bundle = Bundle()
                                            bundle.putSerializable("SelectedPatient", resource.data)
                                            (context as BaseActivity).addFullScreenFragment(
                                                patientDetails,
                                                bundle
                                            )
                                        }
                                }, 2 * 1000.toLong())
                            }
                            .playOn(requireView().findViewById<RelativeLayout>(R.id.successLayout))
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<CardView>(R.id.okLayout).isClickable = true
                    requireView().findViewById<RelativeLayout>(R.id.loaderView).visibility =
                        View.GONE
                }
                Status.LOADING -> {}
            }
        }))
        // This is the first stage. SUCCESS does not re-enable OK or hide the loader, because the
        // profile observer does that once the chained request finishes.
        searchViewModel.searchPatientLiveData.observe(viewLifecycleOwner, ViewObserver({ it ->
            when (it.status) {

                Status.SUCCESS -> {
                    // The code expects a successful search to carry data with a non-null
                    // patient_id.
                    searchViewModel.getPatientProfile(it.data!!.patient_id!!)
                }
                Status.ERROR -> {
                    requireView().findViewById<CardView>(R.id.okLayout).isClickable = true
                    requireView().findViewById<RelativeLayout>(R.id.loaderView).visibility =
                        View.GONE
                    // The loader is hidden and OK re-enabled before the error is examined, so
                    // every error branch leaves the dialog ready for another attempt.
                    handlerSearchPatientErrorIssues(it)
                }
                Status.LOADING -> {}
            }
        }))
        // This holds the result of adding an already known patient, which starts from the
        // alreadyAddedPatient alert. Success plays the same overlay as a found profile but leaves
        // the message text unchanged, then opens PatientDetails with resource.data.
        searchViewModel.addPatientToPocResult.observe(viewLifecycleOwner, ViewObserver({ resource ->
            when (resource.status) {

                Status.SUCCESS -> {
                    requireView().findViewById<CardView>(R.id.okLayout).isClickable = true
                    requireView().findViewById<RelativeLayout>(R.id.loaderView).visibility =
                        View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.successLayout)?.let {
                        YoYo.with(Techniques.FadeIn).duration(400)
                            .onStart {
                                requireView().findViewById<RelativeLayout>(R.id.successLayout).visibility =
                                    View.VISIBLE
                            }
                            .onEnd {
                                Handler().postDelayed({
                                    view?.findViewById<RelativeLayout>(R.id.successLayout)
                                        ?.let {
                                            dismiss()
                                            val patientDetails = PatientDetails()
                                            val bundle = Bundle()
                                            bundle.putSerializable("SelectedPatient", resource.data!!)
                                            (context as BaseActivity).addFullScreenFragment(
                                                patientDetails,
                                                bundle
                                            )
                                        }
                                }, 2 * 1000.toLong())
                            }
                            .playOn(requireView().findViewById<RelativeLayout>(R.id.successLayout))
                    }
                }
                Status.ERROR -> {
                    requireView().findViewById<CardView>(R.id.okLayout).isClickable = true
                    requireView().findViewById<RelativeLayout>(R.id.loaderView).visibility =
                        View.GONE
                    // Shows the server's message with cancel and ok labels, and neither button
                    // does anything beyond closing the alert.
                    AlertUtils.showOrHideAlert(
                        context,
                        resource.message,
                        true,
                        false,
                        getString(R.string.cancel),
                        getString(R.string.ok),
                        {},
                        {}
                    )
                }
                Status.LOADING -> {}
            }
        }))
        requireView().findViewById<CardView>(R.id.okLayout).setOnClickListener {
            searchForPatient()
        }
    }

    private fun searchForPatient() {
        // Numbers shorter than five characters get a plain alert and no request, so "1234" is
        // refused and "12345" is sent.
        if (requireView().findViewById<CustomEditText>(R.id.phoneNumber).text.toString().length < 5) {
            with(AlertDialog.Builder(context)) {
                setMessage(R.string.pleaseEnterMobileNumber)
                setCancelable(true)
                setPositiveButton(R.string.ok, null)
                show()
            }
        } else {
            // Worked case: a country code of "970" and a field of "59 123 4567" give "+97059 123
            // 4567", which becomes "+970591234567" once spaces are removed.
            val phoneNumber = "+" + requireView().findViewById<CountryCodePicker>(R.id.phone_picker).selectedCountryCode +
                    requireView().findViewById<CustomEditText>(R.id.phoneNumber).text.toString()
            // OK is made unclickable so a second tap can't start a parallel search. Only the
            // observers make it clickable again.
            requireView().findViewById<CardView>(R.id.okLayout).isClickable = false
            requireView().findViewById<RelativeLayout>(R.id.loaderView).visibility = View.VISIBLE
            searchViewModel.searchPatient(phoneNumber.replace(" ", ""))
        }
    }

    /**
     * If data or its code is null, nothing is shown at all. The message "patient_id_not_found" is
     * checked before any code value, so it wins even when the code is 1 or 2.
     */
    private fun handlerSearchPatientErrorIssues(it: Resource<ValidatePatientResponse?>) {
        if (it.data?.code != null) {
            if (it.data?.message == "patient_id_not_found") {
                AlertUtils.showOrHideAlert(
                    context,
                    it.data!!.message!!,
                    true,
                    false,
                    getString(R.string.cancel),
                    getString(R.string.ok),
                    {},
                    {}
                )
            } else if (it.data!!.code!! == 2) {
                // The number is rebuilt the same way as in searchForPatient, so the alert text and
                // the add request both use "+<code><digits>" without spaces.
                val phoneNumber = ("+" + requireView().findViewById<CountryCodePicker>(R.id.phone_picker).selectedCountryCode +
                        requireView().findViewById<CustomEditText>(R.id.phoneNumber).text.toString()).replace(" ", "")
                // Of the two callbacks, only the second does anything. It passes the number to
                // addThisPatient, and the outcome arrives through addPatientToPocResult.
                AlertUtils.showOrHideAlert(
                    context,
                    getString(R.string.alreadyAddedPatient, phoneNumber),
                    true,
                    false,
                    getString(R.string.cancel),
                    getString(R.string.ok),
                    {

                    },
                    {
                        addThisPatient(phoneNumber)
                    }
                )

            } else if (it.data!!.code!! == 1) {
                // Code 1 shows the overlay with the "does not exist" message. After two seconds it
                // closes the dialog and calls createNewPatient with the raw country code and field
                // text instead of the joined number.
                requireView().findViewById<RelativeLayout>(R.id.successLayout)?.let {
                    YoYo.with(Techniques.FadeIn).duration(400)
                        .onStart {
                            requireView().findViewById<RelativeLayout>(R.id.successLayout).visibility =
                                View.VISIBLE
                            requireView().findViewById<CustomTextView>(R.id.message)
                                ?.text = getString(R.string.patient_does_not_exist_in_telteria)
                        }
                        .onEnd {
                            Handler().postDelayed({
                                view?.findViewById<RelativeLayout>(R.id.successLayout)
                                    ?.let {
                                        dismiss()
                                        createNewPatient(
                                            requireView().findViewById<CountryCodePicker>(R.id.phone_picker).selectedCountryCode,
                                            requireView().findViewById<CustomEditText>(R.id.phoneNumber).text.toString()
                                        )
                                    }
                            }, 2 * 1000.toLong())
                        }
                        .playOn(requireView().findViewById<RelativeLayout>(R.id.successLayout))
                }
            } else {
                // Any other code shows the Resource's message, or generalErrorMessage when that
                // message is null. A null negative label is passed, so only the ok label is given.
                AlertUtils.showOrHideAlert(
                    context,
                    it.message ?: getString(R.string.generalErrorMessage),
                    true,
                    false,
                    null,
                    getString(R.string.ok),
                    {},
                    {}
                )
            }
        }

    }

    /**
     * The request's result is delivered to the addPatientToPocResult observer set up in intiView.
     */
    private fun addThisPatient(phoneNumber: String) {
        searchViewModel.addCurrentSelectedPatientToPocAccount(phoneNumber)
    }

    /**
     * The timer is restarted on every programmatic close, including the ones that come just before
     * opening PatientDetails or creating a patient.
     */
    override fun dismiss() {
        super.dismiss()
        restartPrescribeVideoTimer()
    }

    // The back key and a tap outside cancel the dialog without going through dismiss().
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        restartPrescribeVideoTimer()
    }

    /**
     * This clears the flag set in intiView, then cancels and starts the host's countDownTimer.
     * Nothing happens if the host isn't a BaseActivity or its timer is null.
     */
    private fun restartPrescribeVideoTimer() {
        if (activity is BaseActivity) {

            (activity as BaseActivity).setTimerIsCanceledForPrescribeVideoPopup(false)
            var countDownTimer = (activity as BaseActivity).countDownTimer
            countDownTimer?.cancel()
            countDownTimer = (activity as BaseActivity).countDownTimer
            countDownTimer?.start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val locale =
            Locale(searchViewModel.sharedPreferencesUtils.getCurrentAppLanguage().localValue)
        // The language from preferences is applied to the context through GeneralUtils before
        // super.onCreate runs.
        GeneralUtils.setContextWrapper(
            requireContext(),
            searchViewModel.sharedPreferencesUtils.getCurrentAppLanguage().localValue
        )
        super.onCreate(savedInstanceState)
        ScreenUtils.hideBottomNaviagationBarFromDialog(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background removes the default dialog frame, so only the inflated
        // layout is drawn.
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        // This is called again here because the dialog may not exist yet when onCreate runs.
        ScreenUtils.hideBottomNaviagationBarFromDialog(dialog)
        return inflater.inflate(R.layout.search_patient_popup, container)
    }

    /**
     * Key presses edit the phone field only through animateToEditText, which lets oldText track
     * what was last written.
     */
    private fun initKeyboard() {
        requireView().findViewById<Keyboard>(R.id.appKeyboard).setKeyboardKeys(keyboardKeys)
        requireView().findViewById<Keyboard>(R.id.appKeyboard)
            .setOnClickKeyboardListener(object : Keyboard.OnClickKeyboardListener {
                override fun onKeyClick(position: Int, value: String) {
                    // Worked case: with "059" in the field, pressing position 10 ("0") passes
                    // "0590". Position 11 removes the last character, and position 9 is ignored.
                    if (position < 11 && position != 9) {
                        animateToEditText("${requireView().findViewById<CustomEditText>(R.id.phoneNumber).text}$value")
                    } else if (position == 11) {
                        animateToEditText(requireView().findViewById<CustomEditText>(R.id.phoneNumber).text.toString().dropLast(1))
                    }
                }

                override fun onKeyLongClick(position: Int, value: String) {

                    // A long press on backspace clears the field directly without going through
                    // animateToEditText, so oldText keeps its old value. The next digit is then
                    // shorter than oldText and is set without animation.
                    if (position == 11) {
                        requireView().findViewById<CustomEditText>(R.id.phoneNumber).setText("")
                    }
                }

            })
    }

    /**
     * Text that gets shorter is written at once. Text that grows is written with its last
     * character scaling up from zero to full size over 200 ms.
     */
    private fun animateToEditText(text: String) {
        // Cancelling first stops the previous animation's update listener from overwriting the
        // field with the older text.
        textAnimator?.cancel()
        if (text.length < oldText.length) {
            requireView().findViewById<CustomEditText>(R.id.phoneNumber).setText(text);
            oldText = text;
            return;
        }
        oldText = text;
        if (text.isEmpty()) {
            requireView().findViewById<CustomEditText>(R.id.phoneNumber).setText("")
            return;
        }
        val valueAnimator = ValueAnimator();
        valueAnimator.setDuration(200);
        valueAnimator.setInterpolator(AccelerateDecelerateInterpolator());
        // The start and end values only give the animator something to interpolate, because the
        // evaluator below ignores them and always builds from text.
        valueAnimator.setObjectValues(text.dropLast(1), text);
        valueAnimator.setEvaluator(object : TypeEvaluator<CharSequence> {
            override fun evaluate(fraction: Float, startValue: CharSequence, endValue: CharSequence): CharSequence {
                // Worked case: for "0591" at fraction 0.5, "059" draws at normal size and "1" at
                // half size. At fraction 1 the last digit reaches full size.
                val spannableString = SpannableString(text);
                spannableString.setSpan(
                    RelativeSizeSpan(1f * fraction),
                    text.length - 1,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                );
                return spannableString;
            }

        });
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // Each frame replaces the field's text with the newly spanned string.
                requireView().findViewById<CustomEditText>(R.id.phoneNumber)
                    .setText(animation.animatedValue as CharSequence);
            }

        });
        textAnimator = valueAnimator
        valueAnimator.start();
    }
}
