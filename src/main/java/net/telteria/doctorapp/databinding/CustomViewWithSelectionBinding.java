package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * This class represents a custom view with selection.
 * It contains the root view, an icon view, and a title text view.
 */
@SuppressWarnings("ClassCanBeRecord")
public final class CustomViewWithSelectionBinding implements ViewBinding {

    /**
     * The root view of the custom view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The icon view of the custom view.
     */
    @NonNull
    public final ImageView icon;

    /**
     * The root layout of the custom view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The title text view of the custom view.
     */
    @NonNull
    public final CustomTextView title;

    /**
     * Constructor of the class.
     *
     * @param rootView The root view of the custom view.
     * @param icon The icon view of the custom view.
     * @param rootLayout The root layout of the custom view.
     * @param title The title text view of the custom view.
     */
    private CustomViewWithSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
                                           @NonNull ConstraintLayout rootLayout, @NonNull CustomTextView title) {
        // Called only from bind() after icon and title were found.
        this.rootView = rootView;
        this.icon = icon;
        // rootLayout receives the same object as rootView (see bind), so it and getRoot() refer to
        // one view.
        this.rootLayout = rootLayout;
        this.title = title;
    }

    /**
     * Get the root view of the custom view.
     *
     * @return The root view of the custom view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the custom view.
     *
     * @param inflater The layout inflater to use to inflate the custom view.
     * @return The CustomViewWithSelectionBinding object for the custom view.
     */
    @NonNull
    public static CustomViewWithSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the custom view.
     *
     * @param inflater The layout inflater to use to inflate the custom view.
     * @param parent The parent view group of the custom view.
     * @param attachToParent Whether to attach the custom view to the parent view group.
     * @return The CustomViewWithSelectionBinding object for the custom view.
     */
    @NonNull
    public static CustomViewWithSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The parent only supplies layout params; attaching is done by addView so bind() sees the
        // layout root.
        View root = inflater.inflate(R.layout.custom_view_with_selection, parent, false);
        if (attachToParent) {
            // Throws when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the custom view.
     *
     * @param rootView The root view of the custom view.
     * @return The CustomViewWithSelectionBinding object for the custom view.
     */
    @NonNull
    public static CustomViewWithSelectionBinding bind(@NonNull View rootView) {
        // Variable to store the id of the view.
        int id;

        // Check if the icon view is present.
        id = R.id.icon;
        // If icon is missing, title is never looked up and id still names icon in the error.
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {

            // Check if the title text view is present.
            id = carbon.R.id.title;
            // The title id comes from carbon.R, not the app's R; the layout's title view must use
            // that id.
            CustomTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {

                // If both views are present, return a new CustomViewWithSelectionBinding object.
                return new CustomViewWithSelectionBinding((ConstraintLayout) rootView, icon,
                        (ConstraintLayout) rootView, title);
            }
        }

        // If one of the views is not present, throw an exception.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names whichever of icon or title failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
