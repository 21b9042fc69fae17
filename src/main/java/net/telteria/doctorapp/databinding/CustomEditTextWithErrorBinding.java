package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * A view binding class for the custom_edit_text_with_error.xml layout file.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class CustomEditTextWithErrorBinding implements ViewBinding {
    /**
     * This is a class-level data member that represents the root view of the layout file.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is a class-level data member that represents the CustomEditText view in the layout file.
     */
    @NonNull
    public final CustomEditText editText;

    /**
     * This is a class-level data member that represents the CustomTextView view in the layout file.
     * This view is used to display an error message.
     */
    @NonNull
    public final CustomTextView errorText;

    /**
     * This is a class-level data member that represents the ConstraintLayout view in the layout file.
     */
    @NonNull
    public final ConstraintLayout framelayout;

    /**
     * This is a class-level data member that represents the ImageView view in the layout file.
     * This view is used to display an icon.
     */
    @NonNull
    public final ImageView icon;

    /**
     * A view binding class for the custom_edit_text_with_error.xml layout file.
     */
    private CustomEditTextWithErrorBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText editText,
                                           @NonNull CustomTextView errorText, @NonNull ConstraintLayout framelayout,
                                           @NonNull ImageView icon) {
        // Every argument comes from bind(), which has already checked that each view is non-null,
        // so these fields never hold null.
        this.rootView = rootView;
        this.editText = editText;
        this.errorText = errorText;
        this.framelayout = framelayout;
        this.icon = icon;
    }

    /**
     * Returns the root view of the custom_edit_text_with_error.xml layout file.
     *
     * @return The root view of the custom_edit_text_with_error.xml layout file.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the custom_edit_text_with_error.xml layout file and return a new view binding instance.
     *
     * @param inflater The inflater to use to inflate the layout file.
     * @return A new view binding instance.
     */
    @NonNull
    public static CustomEditTextWithErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container; whoever adds it to
        // a container must supply them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the custom_edit_text_with_error.xml layout file and returns a new view binding instance.
     *
     * @param inflater The inflater used to inflate the layout file.
     * @param parent   The parent view group of the layout file.
     * @param attachToParent Whether or not to attach the inflated layout file to the parent view group.
     * @return A new view binding instance.
     */
    @NonNull
    public static CustomEditTextWithErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed on purpose. A non-null parent still supplies layout params for the root,
        // and attaching happens in addView below, so inflate returns the layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.custom_edit_text_with_error, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent then throws here, so that
            // combination needs a real parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a new CustomEditTextWithErrorBinding instance bound to the given root view.
     *
     * @param rootView The root view to bind to the instance.
     * @return A new CustomEditTextWithErrorBinding instance bound to the given root view.
     */
    @NonNull
    public static CustomEditTextWithErrorBinding bind(@NonNull View rootView) {
        //Package R.id.edit_text is used to access the view id in the package.
        int id = R.id.edit_text;

        //Find the CustomEditText view with the id.
        CustomEditText editText = ViewBindings.findChildViewById(rootView, id);
        // The views are checked in a fixed order and id always holds the id tried last, so a
        // failure reports the first view that was not found.
        if (editText != null) {
            //Package R.id.error_text is used to access the view id in the package.
            id = R.id.error_text;

            //Find the CustomTextView view with the id.
            CustomTextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText != null) {
                //Package R.id.framelayout is used to access the view id in the package.
                id = R.id.framelayout;

                //Find the ConstraintLayout view with the id.
                ConstraintLayout framelayout = ViewBindings.findChildViewById(rootView, id);
                if (framelayout != null) {
                    //Package R.id.icon is used to access the view id in the package.
                    id = R.id.icon;

                    //Find the ImageView view with the id.
                    ImageView icon = ViewBindings.findChildViewById(rootView, id);
                    if (icon != null) {
                        // The cast requires the layout root to be a LinearLayout; any other root
                        // type throws ClassCastException instead of the missing-view error.
                        return new CustomEditTextWithErrorBinding((LinearLayout) rootView, editText, errorText, framelayout, icon);
                    }
                }
            }
        }

        // Reached when any lookup returns null. Callers see a NullPointerException whose message
        // names the id resource of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
