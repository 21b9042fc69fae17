/*
 * Holds direct references to the views of the scrollable content layout, including a nested
 * binding for the included gallery loading layout, and builds them from an inflated view tree.
 * inflate inflates without attaching, adds the root to the parent if asked, and calls bind. bind
 * looks up each required child by id in a fixed order. The first missing child breaks out of the
 * labeled block, and a NullPointerException then names it. The root serves both as rootView and as
 * scrollable.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ScrollableContentLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout allContentLayout;

    /**
     * Typed as a binding rather than a view, because the included layout is wrapped in its own
     * binding class.
     */
    @NonNull
    public final GalleryLoadingLayoutBinding galleryShimmerView;

    @NonNull
    public final CustomTextView noDataFound;

    @NonNull
    public final ConstraintLayout noDataFoundLayout;

    @NonNull
    public final ConstraintLayout scrollable;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final RecyclerView videoList;

    private ScrollableContentLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout allContentLayout,
            @NonNull GalleryLoadingLayoutBinding galleryShimmerView,
            @NonNull CustomTextView noDataFound,
            @NonNull ConstraintLayout noDataFoundLayout,
            @NonNull ConstraintLayout scrollable,
            @NonNull SwipeRefreshLayout swipeRefreshLayout,
            @NonNull RecyclerView videoList) {
        this.rootView = rootView;
        this.allContentLayout = allContentLayout;
        this.galleryShimmerView = galleryShimmerView;
        this.noDataFound = noDataFound;
        this.noDataFoundLayout = noDataFoundLayout;
        this.scrollable = scrollable;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.videoList = videoList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollableContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout parameters
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollableContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so that root is the layout's own root and not the parent; if
        // attachToParent is true, parent must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.scrollable_content_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollableContentLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it names the child that was not
        // found.
        missingId: {
            id = telteria.apps.doctorApp.R.id.allContentLayout;
            ConstraintLayout allContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (allContentLayout == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.galleryShimmerView;
            // Found as a plain View and then passed to GalleryLoadingLayoutBinding.bind, which
            // builds the nested binding over it.
            View galleryShimmerView = ViewBindings.findChildViewById(rootView, id);
            if (galleryShimmerView == null) {
                break missingId;
            }
            GalleryLoadingLayoutBinding galleryShimmerBinding = GalleryLoadingLayoutBinding.bind(galleryShimmerView);

            id = telteria.apps.doctorApp.R.id.noDataFound;
            CustomTextView noDataFound = ViewBindings.findChildViewById(rootView, id);
            if (noDataFound == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.noDataFoundLayout;
            ConstraintLayout noDataFoundLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDataFoundLayout == null) {
                break missingId;
            }

            // scrollable is the root itself, so it needs no lookup and cannot be missing, and id
            // is left unchanged here.
            ConstraintLayout scrollable = (ConstraintLayout) rootView;

            id = telteria.apps.doctorApp.R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.videoList;
            RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
            if (videoList == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so each field of the new binding is
            // non-null.
            return new ScrollableContentLayoutBinding((ConstraintLayout) rootView, allContentLayout,
                    galleryShimmerBinding, noDataFound, noDataFoundLayout, scrollable, swipeRefreshLayout,
                    videoList);
        }
        // Runs only after a break; getResourceName turns the numeric id into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
