/*
 * Holds typed references to the views of the category_layout layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands it to bind. bind looks up each required
 * child by its id, then either returns a binding or throws NullPointerException naming the first
 * id it could not find. parentItem is the root view itself, so it and getRoot refer to the same
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class CategoryLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final ImageView imageviewModule;

    @NonNull
    public final ConstraintLayout parentItem;

    @NonNull
    public final View surgeriesCell;

    @NonNull
    public final CustomTextView textviewModule;

    private CategoryLayoutBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull RelativeLayout bottomLayout, @NonNull ImageView imageviewModule,
                                  @NonNull ConstraintLayout parentItem, @NonNull View surgeriesCell,
                                  @NonNull CustomTextView textviewModule) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.imageviewModule = imageviewModule;
        this.parentItem = parentItem;
        this.surgeriesCell = surgeriesCell;
        this.textviewModule = textviewModule;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so any layout parameters that depend on a parent are not applied to
        // the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView does that afterwards. A true
        // attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.category_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves the missing view's id in
        // place for the error message.
        missingId: {
            id = R.id.bottom_layout;
            RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.imageview_module;
            ImageView imageviewModule = ViewBindings.findChildViewById(rootView, id);
            if (imageviewModule == null) {
                break missingId;
            }

            // parentItem needs no lookup because it is the root. A root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout parentItem = (ConstraintLayout) rootView;

            id = R.id.surgeriesCell;
            View surgeriesCell = ViewBindings.findChildViewById(rootView, id);
            if (surgeriesCell == null) {
                break missingId;
            }

            id = R.id.textview_module;
            CustomTextView textviewModule = ViewBindings.findChildViewById(rootView, id);
            if (textviewModule == null) {
                break missingId;
            }

            return new CategoryLayoutBinding((ConstraintLayout) rootView, bottomLayout, imageviewModule,
                    parentItem, surgeriesCell, textviewModule);
        }
        // getResourceName turns the numeric id into its resource name, so the exception names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
