/*
 * Gives typed access to the eighteen child views of the pincode_popup layout. These are four
 * Guidelines, a PinEntryEditText and a CustomPinCodeView4DigitDash, a KeyboardCircle inside its
 * own RelativeLayout, and text views for OK, clear, resend, forgotten PIN and the title. Either
 * inflate overload ends in bind, which looks the views up one by one in the fixed order of the
 * fields and builds the binding only when every one is found. The first missing view stops the
 * search, so later views are never looked up, and it is reported by resource name.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.alertUtils.PinEntryEditText;
import net.telteria.doctorapp.utils.customViews.CustomPinCodeView4DigitDash;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.KeyboardCircle;

public final class PincodePopupBinding implements ViewBinding {
    /**
     * The root is private; dialogView is a separate ConstraintLayout found by id beneath it, not
     * the root itself.
     */
    private final ConstraintLayout rootView;

    public final KeyboardCircle appKeyboard;

    /**
     * The four Guideline fields are bound like any other view, so a layout lacking one of them
     * fails bind just as a missing button would.
     */
    public final Guideline bottomHorizontal;

    public final Guideline centerHorizontal;

    public final CustomTextView clearButton;

    public final ImageView close;

    public final ConstraintLayout dialogView;

    public final Guideline endVertical;

    public final CustomTextView forgetPinCode;

    public final RelativeLayout keyboardLayout;

    public final ImageView lockView;

    public final RelativeLayout mobileNumberLayout;

    public final CustomTextView okButton;

    public final CustomPinCodeView4DigitDash otpCode;

    public final PinEntryEditText pinCodeView;

    public final CustomTextView resendCode;

    public final Guideline startVertical;

    public final CustomTextView textTitle;

    /**
     * Typed as plain View, so a widget of any class with this id satisfies the lookup.
     */
    public final View view3;

    private PincodePopupBinding(
            ConstraintLayout rootView,
            KeyboardCircle appKeyboard,
            Guideline bottomHorizontal,
            Guideline centerHorizontal,
            CustomTextView clearButton,
            ImageView close,
            ConstraintLayout dialogView,
            Guideline endVertical,
            CustomTextView forgetPinCode,
            RelativeLayout keyboardLayout,
            ImageView lockView,
            RelativeLayout mobileNumberLayout,
            CustomTextView okButton,
            CustomPinCodeView4DigitDash otpCode,
            PinEntryEditText pinCodeView,
            CustomTextView resendCode,
            Guideline startVertical,
            CustomTextView textTitle,
            View view3
    ) {
        this.rootView = rootView;
        this.appKeyboard = appKeyboard;
        this.bottomHorizontal = bottomHorizontal;
        this.centerHorizontal = centerHorizontal;
        this.clearButton = clearButton;
        this.close = close;
        this.dialogView = dialogView;
        this.endVertical = endVertical;
        this.forgetPinCode = forgetPinCode;
        this.keyboardLayout = keyboardLayout;
        this.lockView = lockView;
        this.mobileNumberLayout = mobileNumberLayout;
        this.okButton = okButton;
        this.otpCode = otpCode;
        this.pinCodeView = pinCodeView;
        this.resendCode = resendCode;
        this.startVertical = startVertical;
        this.textTitle = textTitle;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PincodePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PincodePopupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout parameters; the view is attached separately by addView,
        // which fails if attachToParent is true and parent is null.
        View view = inflater.inflate(R.layout.pincode_popup, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PincodePopupBinding bind(@NonNull View rootView) {
        // Some IDs are taken from the telteria.apps.doctorApp resource class.
        int id;
        // Each lookup writes id before searching, so after a break id names exactly the view that
        // was absent.
        missingId: {
            // Lookups match on the integer id alone. Names read from telteria.apps.doctorApp.R only
            // find their views when those values equal the ids used in the inflated layout.
            id = telteria.apps.doctorApp.R.id.appKeyboard;
            // findChildViewById is generic, and its result is cast to the variable's type. A view
            // with the right id but a different class throws ClassCastException rather than taking
            // the missing-id path.
            KeyboardCircle appKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (appKeyboard == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.bottom_horizontal;
            Guideline bottomHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (bottomHorizontal == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.center_horizontal;
            Guideline centerHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (centerHorizontal == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.clearButton;
            CustomTextView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.dialogView;
            // dialogView must sit below the root, because findChildViewById searches only the
            // root's descendants and never matches the root's own id.
            ConstraintLayout dialogView = ViewBindings.findChildViewById(rootView, id);
            if (dialogView == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.end_vertical;
            Guideline endVertical = ViewBindings.findChildViewById(rootView, id);
            if (endVertical == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.forgetPinCode;
            CustomTextView forgetPinCode = ViewBindings.findChildViewById(rootView, id);
            if (forgetPinCode == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.keyboardLayout;
            RelativeLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
            if (keyboardLayout == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.lockView;
            ImageView lockView = ViewBindings.findChildViewById(rootView, id);
            if (lockView == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.mobileNumberLayout;
            RelativeLayout mobileNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (mobileNumberLayout == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.okButton;
            CustomTextView okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.otp_code;
            // otp_code and pinCodeView are separate required views, so the layout must hold both
            // the four-digit dash view and the pin entry field.
            CustomPinCodeView4DigitDash otpCode = ViewBindings.findChildViewById(rootView, id);
            if (otpCode == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.pinCodeView;
            PinEntryEditText pinCodeView = ViewBindings.findChildViewById(rootView, id);
            if (pinCodeView == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.resendCode;
            CustomTextView resendCode = ViewBindings.findChildViewById(rootView, id);
            if (resendCode == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.start_vertical;
            Guideline startVertical = ViewBindings.findChildViewById(rootView, id);
            if (startVertical == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.textTitle;
            CustomTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.view3;
            // Even this plain View is required; a null here aborts the whole bind.
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameters exactly. Several share a
            // type, such as four Guidelines, five CustomTextViews, two ImageViews and two
            // RelativeLayouts, so a swap would still compile and silently bind the wrong views.
            return new PincodePopupBinding((ConstraintLayout) rootView, appKeyboard, bottomHorizontal,
                    centerHorizontal, clearButton, close, dialogView, endVertical, forgetPinCode,
                    keyboardLayout, lockView, mobileNumberLayout, okButton, otpCode, pinCodeView,
                    resendCode, startVertical, textTitle, view3);
        }
        // getResourceName needs the id to exist in the app's resources. For an id unknown to them
        // it throws Resources.NotFoundException instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
