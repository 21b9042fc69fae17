package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * This is the view binding class for the custom_pin_code_view.xml layout.
 *
 * This class provides a way to access the views in the layout file.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class CustomPinCodeViewBinding implements ViewBinding {
    /**
     * This is the root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the five CustomTextView in the layout.
     */
    @NonNull
    public final CustomTextView five;

    /**
     * This is the four CustomTextView in the layout.
     */
    @NonNull
    public final CustomTextView four;

    /**
     * This is the one CustomTextView in the layout.
     */
    @NonNull
    public final CustomTextView one;

    /**
     * This is the opt_veritfication_hiden CustomEditText in the layout.
     */
    @NonNull
    public final CustomEditText optVeritficationHiden;

    /**
     * This is the three CustomTextView in the layout.
     */
    @NonNull
    public final CustomTextView three;

    /**
     * This is the two CustomTextView in the layout.
     */
    @NonNull
    public final CustomTextView two;

    /**
     * This is the constructor for the CustomPinCodeViewBinding class.
     */
    private CustomPinCodeViewBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView five,
                                     @NonNull CustomTextView four, @NonNull CustomTextView one,
                                     @NonNull CustomEditText optVeritficationHiden, @NonNull CustomTextView three,
                                     @NonNull CustomTextView two) {
        // bind() has already found all six views, so every field is non-null.
        this.rootView = rootView;
        this.five = five;
        this.four = four;
        this.one = one;
        this.optVeritficationHiden = optVeritficationHiden;
        this.three = three;
        this.two = two;
    }

    /**
     * This is the getter for the rootView.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This is a static method that inflates the custom_pin_code_view.xml layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @return A new CustomPinCodeViewBinding instance.
     */
    @NonNull
    public static CustomPinCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params are generated for the root.
        return inflate(inflater, null, false);
    }

    /**
     * This is a static method that inflates the custom_pin_code_view.xml layout.
     *
     * @param inflater The LayoutInflater used to inflate the layout.
     * @param parent The parent view to add the layout to.
     * @param attachToParent Whether or not to attach the layout to the parent view.
     * @return A new CustomPinCodeViewBinding instance.
     */
    @NonNull
    public static CustomPinCodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so bind() gets the layout root; the parent, when given,
        // only supplies layout params.
        View root = inflater.inflate(R.layout.custom_pin_code_view, parent, false);
        if (attachToParent) {
            // A null parent combined with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This is a static method that binds the views of the given root view to a CustomPinCodeViewBinding instance.
     *
     * @param rootView The root view of the layout.
     * @return A new CustomPinCodeViewBinding instance.
     */
    @NonNull
    public static CustomPinCodeViewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        // five is checked first, so when several views are missing, five is the one reported.
        missingId: {
            id = R.id.five;
            CustomTextView five = ViewBindings.findChildViewById(rootView, id);
            if (five == null) {
                break missingId;
            }

            id = R.id.four;
            CustomTextView four = ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
                break missingId;
            }

            id = R.id.one;
            CustomTextView one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) {
                break missingId;
            }

            // Read from telteria.apps.doctorApp.R rather than the imported R; the layout's view must
            // have this same id value.
            id = telteria.apps.doctorApp.R.id.opt_veritfication_hiden;
            // Besides existing, the view must be a CustomEditText. A plain EditText with this id
            // throws ClassCastException on assignment, not the missing-view error.
            CustomEditText optVeritficationHiden = ViewBindings.findChildViewById(rootView, id);
            if (optVeritficationHiden == null) {
                break missingId;
            }

            id = R.id.three;
            CustomTextView three = ViewBindings.findChildViewById(rootView, id);
            if (three == null) {
                break missingId;
            }

            id = R.id.two;
            CustomTextView two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new CustomPinCodeViewBinding((ConstraintLayout) rootView, five, four, one,
                    optVeritficationHiden, three, two);
        }
        // Reports the first missing view as a NullPointerException naming its id resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
