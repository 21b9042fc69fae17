/*
 * Holds typed references to the two children of the category_select_view layout: a category
 * RecyclerView and a title text view under a ConstraintLayout root. inflate builds the tree and
 * hands it to bind, which either returns a binding or throws NullPointerException naming the first
 * child id it could not find.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class CategorySelectViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView listOfCategory;

    @NonNull
    public final CustomTextView topTitle;

    private CategorySelectViewBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView listOfCategory, @NonNull CustomTextView topTitle) {
        this.rootView = rootView;
        this.listOfCategory = listOfCategory;
        this.topTitle = topTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategorySelectViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategorySelectViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView does that afterwards. A true
        // attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.category_select_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategorySelectViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves the missing view's id in
        // place for the error message.
        missingId: {
            id = telteria.apps.doctorApp.R.id.listOfCategory;
            RecyclerView listOfCategory = ViewBindings.findChildViewById(rootView, id);
            if (listOfCategory == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.topTitle;
            CustomTextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            // A root view that is not a ConstraintLayout throws ClassCastException at this cast.
            return new CategorySelectViewBinding((ConstraintLayout) rootView, listOfCategory,
                    topTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
