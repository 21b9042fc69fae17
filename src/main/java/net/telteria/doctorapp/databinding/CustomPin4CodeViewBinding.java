package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;

/**
 * This class is responsible for inflating and binding the layout for the custom PIN code view.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class CustomPin4CodeViewBinding implements ViewBinding {
    /**
     * The root view of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The "four" TextView in the layout.
     */
    @NonNull
    public final TextView four;

    /**
     * The "one" TextView in the layout.
     */
    @NonNull
    public final TextView one;

    /**
     * The "opt_veritfication_hiden" EditText in the layout.
     */
    @NonNull
    public final EditText optVeritficationHiden;

    /**
     * The "three" TextView in the layout.
     */
    @NonNull
    public final TextView three;

    /**
     * The "two" TextView in the layout.
     */
    @NonNull
    public final TextView two;

    /**
     * Constructor for the CustomPin4CodeViewBinding class.
     *
     * @param rootView The root view of the layout.
     * @param four     The "four" TextView in the layout.
     * @param one      The "one" TextView in the layout.
     * @param optVeritficationHiden The "opt_veritfication_hiden" EditText in the layout.
     * @param three    The "three" TextView in the layout.
     * @param two      The "two" TextView in the layout.
     */
    private CustomPin4CodeViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView four, @NonNull TextView one,
                                      @NonNull EditText optVeritficationHiden, @NonNull TextView three,
                                      @NonNull TextView two) {
        // All five views were checked non-null in bind() before this constructor runs.
        this.rootView = rootView;
        this.four = four;
        this.one = one;
        this.optVeritficationHiden = optVeritficationHiden;
        this.three = three;
        this.two = two;
    }

    /**
     * The root view of the layout.
     *
     * @return The root view of the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout for the custom PIN code view.
     *
     * @param inflater The layout inflater.
     * @return A new CustomPin4CodeViewBinding instance.
     */
    @NonNull
    public static CustomPin4CodeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root keeps no container layout params until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout for the custom PIN code view.
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent Whether to attach the inflated view to the parent view group.
     * @return A new CustomPin4CodeViewBinding instance.
     */
    @NonNull
    public static CustomPin4CodeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater, so the returned view is always the layout root
        // that bind() expects.
        View root = inflater.inflate(R.layout.custom_pin_4_code_view, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent; otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the layout to the CustomPin4CodeViewBinding class.
     *
     * @param rootView The root view of the layout.
     * @return The CustomPin4CodeViewBinding class with the views in the layout bound to it.
     */
    @NonNull
    public static CustomPin4CodeViewBinding bind(@NonNull View rootView) {
        // Kept outside the block so the id of the failed lookup is still available after break.
        int id;
        // The lookup order decides which id is reported when several views are missing.
        missingId: {
            id = R.id.four;
            TextView four = ViewBindings.findChildViewById(rootView, id);
            if (four == null) {
                break missingId;
            }

            id = R.id.one;
            TextView one = ViewBindings.findChildViewById(rootView, id);
            if (one == null) {
                break missingId;
            }

            // Unlike the other ids, this one comes from telteria.apps.doctorApp.R; it must equal the
            // id given to the EditText in the layout.
            id = telteria.apps.doctorApp.R.id.opt_veritfication_hiden;
            EditText optVeritficationHiden = ViewBindings.findChildViewById(rootView, id);
            if (optVeritficationHiden == null) {
                break missingId;
            }

            id = R.id.three;
            TextView three = ViewBindings.findChildViewById(rootView, id);
            if (three == null) {
                break missingId;
            }

            id = R.id.two;
            TextView two = ViewBindings.findChildViewById(rootView, id);
            if (two == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new CustomPin4CodeViewBinding((ConstraintLayout) rootView, four, one, optVeritficationHiden,
                    three, two);
        }
        // A missing view surfaces as a NullPointerException naming its id resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
