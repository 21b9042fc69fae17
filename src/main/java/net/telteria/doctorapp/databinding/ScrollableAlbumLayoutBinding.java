/*
 * Holds direct references to the views of the scrollable album layout and builds them from an
 * inflated view tree. inflate always inflates without attaching, adds the root to the parent if
 * asked, and then calls bind. bind looks up each required child by id, and the first one it cannot
 * find ends the call with a NullPointerException naming that id. The root must itself be a
 * NestedScrollView, and it serves both as the root and as the scrollable field.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ScrollableAlbumLayoutBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView albumList;

    @NonNull
    public final ConstraintLayout allContentLayout;

    @NonNull
    public final CustomTextView noDataFound;

    @NonNull
    public final carbon.widget.ConstraintLayout noDataFoundLayout;

    @NonNull
    public final NestedScrollView scrollable;

    private ScrollableAlbumLayoutBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView albumList,
            @NonNull ConstraintLayout allContentLayout,
            @NonNull CustomTextView noDataFound,
            @NonNull carbon.widget.ConstraintLayout noDataFoundLayout,
            @NonNull NestedScrollView scrollable) {
        this.rootView = rootView;
        this.albumList = albumList;
        this.allContentLayout = allContentLayout;
        this.noDataFound = noDataFound;
        this.noDataFoundLayout = noDataFoundLayout;
        this.scrollable = scrollable;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollableAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root receives no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollableAlbumLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view separately keeps root as the layout's own root
        // rather than the parent; when attachToParent is true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.scrollable_album_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollableAlbumLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump to the error code below, with id still
        // holding the id that was not found.
        missingId: {
            id = telteria.apps.doctorApp.R.id.albumList;
            RecyclerView albumList = ViewBindings.findChildViewById(rootView, id);
            if (albumList == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.allContentLayout;
            ConstraintLayout allContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (allContentLayout == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.noDataFound;
            CustomTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
            if (noDataFound == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.noDataFoundLayout;
            carbon.widget.ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataFoundLayout == null) {
                break missingId;
            }

            // The root is not looked up by id because it is the scrollable view itself; the cast
            // throws ClassCastException if the layout root is of another type.
            NestedScrollView scrollable = (NestedScrollView) rootView;

            return new ScrollableAlbumLayoutBinding((NestedScrollView) rootView, albumList,
                    allContentLayout, noDataFound, noDataFoundLayout, scrollable);
        }
        // Reached only through a break; the resource name makes the exception message identify
        // which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
