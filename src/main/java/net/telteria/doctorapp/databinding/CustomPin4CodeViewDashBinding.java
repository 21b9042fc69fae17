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
 * This is a generated View Binding object for the layout custom_pin_4_code_view_dash.xml.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class CustomPin4CodeViewDashBinding implements ViewBinding {
    /**
     * The ConstraintLayout that is the root of the layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The TextView that is the "four" of the layout.
     */
    @NonNull
    public final TextView four;

    /**
     * The TextView that is the "one" of the layout.
     */
    @NonNull
    public final TextView one;

    /**
     * The EditText that is the opt_veritfication_hiden of the layout.
     */
    @NonNull
    public final EditText optVeritficationHiden;

    /**
     * The TextView that is the "three" of the layout.
     */
    @NonNull
    public final TextView three;

    /**
     * The TextView that is the "two" of the layout.
     */
    @NonNull
    public final TextView two;

    /**
     * Constructor for the CustomPin4CodeViewDashBinding class.
     */
    private CustomPin4CodeViewDashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView four, @NonNull TextView one,
                                          @NonNull EditText optVeritficationHiden, @NonNull TextView three,
                                          @NonNull TextView two) {
        // bind() has verified every view before calling, so none of these fields is ever null.
        this.rootView = rootView;
        this.four = four;
        this.one = one;
        this.optVeritficationHiden = optVeritficationHiden;
        this.three = three;
        this.two = two;
    }

    /**
     * This is a getter for the root view of the layout.
     *
     * @return The root view of the layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This is a static method that inflates the layout custom_pin_4_code_view_dash.xml.
     *
     * @param inflater The LayoutInflater that is used to inflate the layout.
     * @return A new CustomPin4CodeViewDashBinding object.
     */
    @NonNull
    public static CustomPin4CodeViewDashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * This is a static method that inflates the layout custom_pin_4_code_view_dash.xml.
     *
     * @param inflater The LayoutInflater that is used to inflate the layout.
     * @param parent The parent view that the layout will be added to.
     * @param attachToParent Whether the layout should be attached to the parent view.
     * @return A new CustomPin4CodeViewDashBinding object.
     */
    @NonNull
    public static CustomPin4CodeViewDashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so bind() always receives the layout root; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.custom_pin_4_code_view_dash, parent, false);
        if (attachToParent) {
            // Throws when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * This is a static method that binds the views of the given root view to a CustomPin4CodeViewDashBinding object.
     *
     * @param rootView The root view of the layout.
     * @return A new CustomPin4CodeViewDashBinding object.
     */
    @NonNull
    public static CustomPin4CodeViewDashBinding bind(@NonNull View rootView) {
        // Declared before the block so the last tried id remains set after a break.
        int id;
        // Any null lookup breaks out at once; the remaining views are not searched.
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

            // This id is taken from telteria.apps.doctorApp.R instead of the imported R, so the
            // layout's EditText must carry that exact id value.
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

            // Requires a ConstraintLayout root; another root type throws ClassCastException.
            return new CustomPin4CodeViewDashBinding((ConstraintLayout) rootView, four, one,
                    optVeritficationHiden, three, two);
        }
        // The message names only the first view found missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
