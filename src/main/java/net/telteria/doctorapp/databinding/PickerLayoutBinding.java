/*
 * Holds typed references to the views of the picker_layout layout: a ConstraintLayout root with an
 * arrow image and two custom text views, one titled and one for the selected choice. Both inflate
 * overloads end in bind, which resolves each child by id and throws as soon as one is absent.
 */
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

public final class PickerLayoutBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
     */
    private final ConstraintLayout rootView;

    public final ImageView arrow;

    public final CustomTextView selectedChoice;

    public final CustomTextView titleTextView;

    private PickerLayoutBinding(
            ConstraintLayout rootView,
            ImageView arrow,
            CustomTextView selectedChoice,
            CustomTextView titleTextView
    ) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.selectedChoice = selectedChoice;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PickerLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed here only for layout parameters and is never attached at this
        // point; attaching happens through addView below. If attachToParent is true with a null
        // parent, the call fails on addView.
        View view = inflater.inflate(R.layout.picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PickerLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path while id
        // still holds the id that was not found.
        missingId: {
            id = net.telteria.doctorapp.R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.selectedChoice;
            CustomTextView selectedChoice = ViewBindings.findChildViewById(rootView, id);
            if (selectedChoice == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.titleTextView;
            CustomTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated root is not a
            // ConstraintLayout.
            return new PickerLayoutBinding((ConstraintLayout) rootView, arrow, selectedChoice,
                    titleTextView);
        }
        // The message carries the resource name rather than the raw integer, so an absent
        // selectedChoice view is reported by its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
