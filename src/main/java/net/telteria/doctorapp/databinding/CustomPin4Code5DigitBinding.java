package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * This is the view binding class for the custom_pin_4_code_5_digit layout.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class CustomPin4Code5DigitBinding implements ViewBinding {
    /**
     * This is a class-level data member that represents the ConstraintLayout view in the layout file.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a class-level data member that represents the CustomTextView view in the layout file.
     */
    @NonNull
    public final CustomTextView four;

    /**
     * This is a class-level data member that represents the CustomTextView view in the layout file.
     */
    @NonNull
    public final CustomTextView one;

    /**
     * This is a class-level data member that represents the Guideline view in the layout file.
     */
    @NonNull
    public final Guideline oneGuideline;

    /**
     * This is a class-level data member that represents the EditText view in the layout file.
     */
    @NonNull
    public final EditText optVeritficationHiden;

    /**
     * This is a class-level data member that represents the CustomTextView view in the layout file.
     */
    @NonNull
    public final CustomTextView three;

    /**
     * This is a class-level data member that represents the Guideline view in the layout file.
     */
    @NonNull
    public final Guideline threeGuideline;

    /**
     * This is a class-level data member that represents the CustomTextView view in the layout file.
     */
    @NonNull
    public final CustomTextView two;

    /**
     * This is a class-level data member that represents the Guideline view in the layout file.
     */
    @NonNull
    public final Guideline twoGuideline;

    /**
     * Private, so instances only come from bind(), which has already found all eight views and
     * passes them in the same order as the fields.
     */
    private CustomPin4Code5DigitBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView four,
                                        @NonNull CustomTextView one, @NonNull Guideline oneGuideline,
                                        @NonNull EditText optVeritficationHiden, @NonNull CustomTextView three,
                                        @NonNull Guideline threeGuideline, @NonNull CustomTextView two,
                                        @NonNull Guideline twoGuideline) {
        this.rootView = rootView;
        this.four = four;
        this.one = one;
        this.oneGuideline = oneGuideline;
        this.optVeritficationHiden = optVeritficationHiden;
        this.three = three;
        this.threeGuideline = threeGuideline;
        this.two = two;
        this.twoGuideline = twoGuideline;
    }

    /**
     * This is a method that returns the root view of the layout file.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This is a method that inflates the layout file and returns a new binding instance.
     *
     * @param inflater The inflater to use to inflate the layout file.
     *
     * @return A new binding instance.
     */
    @NonNull
    public static CustomPin4Code5DigitBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no layout params from a container until it is
        // added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * This is a method that inflates the layout file and returns a new binding instance.
     *
     * @param inflater The inflater to use to inflate the layout file.
     * @param parent The parent view group of the layout file.
     * @param attachToParent Whether or not to attach the layout file to the parent view group.
     *
     * @return A new binding instance.
     */
    @NonNull
    public static CustomPin4Code5DigitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching is left to addView
        // so the returned binding wraps the layout root.
        View root = inflater.inflate(R.layout.custom_pin_4_code_5_digit, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This is a method that binds the root view to the layout file.
     *
     * @param rootView The root view of the layout file.
     *
     * @return A new binding instance.
     */
    @NonNull
    public static CustomPin4Code5DigitBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so its last value survives a break and names
        // the missing view below.
        int id;
        // Each lookup that returns null leaves the block through break; the return inside is
        // reached only when all eight views exist.
        missingId: {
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

            // The guidelines are required as well: a layout without oneGuideline fails the whole
            // bind just like a missing digit view.
            id = R.id.oneGuideline;
            Guideline oneGuideline = ViewBindings.findChildViewById(rootView, id);
            if (oneGuideline == null) {
                break missingId;
            }

            // This id is read from telteria.apps.doctorApp.R, not from the R imported for the other
            // views; the lookup succeeds only if the layout's view has that same id value.
            id = telteria.apps.doctorApp.R.id.opt_veritfication_hiden;
            EditText optVeritficationHiden = ViewBindings.findChildViewById(rootView, id);
            if (optVeritficationHiden == null) {
                break missingId;
            }

            id = R.id.three;
            CustomTextView three = ViewBindings.findChildViewById(rootView, id);
            if (three == null) {
                break missingId;
            }

            id = R.id.threeGuideline;
            Guideline threeGuideline = ViewBindings.findChildViewById(rootView, id);
            if (threeGuideline == null) {
                break missingId;
            }

            id = R.id.two;
            CustomTextView two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }

            id = R.id.twoGuideline;
            Guideline twoGuideline = ViewBindings.findChildViewById(rootView, id);
            if (twoGuideline == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout; a root of another type throws
            // ClassCastException.
            return new CustomPin4Code5DigitBinding((ConstraintLayout) rootView, four, one, oneGuideline,
                    optVeritficationHiden, three, threeGuideline, two, twoGuideline);
        }
        // Only the first missing view is reported, because the later lookups never run after a
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
