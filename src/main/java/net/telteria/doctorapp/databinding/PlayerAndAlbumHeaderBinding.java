/*
 * Exposes the views of the player_and_album_header layout, whose root is a MotionLayout. It holds
 * text views for titles and content, a search field with its ConstraintLayout, video container
 * frames with an image view, and two carbon.widget layouts. bind resolves each required child by
 * id in a fixed order, takes the header MotionLayout from the root itself, and only then builds
 * the binding. The first absent child ends the search and is reported by resource name.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class PlayerAndAlbumHeaderBinding implements ViewBinding {
    /**
     * The root is a MotionLayout, so getRoot returns that type, and headerMotionLayout refers to
     * this same object.
     */
    private final MotionLayout rootView;

    public final CustomTextView contentView;

    public final CustomTextView detailsTitleView;

    public final CustomTextView detailsTitleView2;

    /**
     * Same instance as rootView; bind fills both from the root.
     */
    public final MotionLayout headerMotionLayout;

    public final CustomEditText search;

    public final ConstraintLayout searchView;

    public final LinearLayout textRel;

    /**
     * Fully qualified because carbon.widget.LinearLayout shares its simple name with the android
     * LinearLayout used for textRel; the carbon ConstraintLayout below is qualified for the same
     * reason.
     */
    public final carbon.widget.LinearLayout translateLayout;

    public final FrameLayout videoContainer;

    public final carbon.widget.ConstraintLayout videoContainerBackground;

    public final FrameLayout videoContainerLayout;

    public final CustomTextView videoTitle2;

    public final ImageView videoViewImage;

    private PlayerAndAlbumHeaderBinding(
            MotionLayout rootView,
            CustomTextView contentView,
            CustomTextView detailsTitleView,
            CustomTextView detailsTitleView2,
            MotionLayout headerMotionLayout,
            CustomEditText search,
            ConstraintLayout searchView,
            LinearLayout textRel,
            carbon.widget.LinearLayout translateLayout,
            FrameLayout videoContainer,
            carbon.widget.ConstraintLayout videoContainerBackground,
            FrameLayout videoContainerLayout,
            CustomTextView videoTitle2,
            ImageView videoViewImage
    ) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.detailsTitleView = detailsTitleView;
        this.detailsTitleView2 = detailsTitleView2;
        this.headerMotionLayout = headerMotionLayout;
        this.search = search;
        this.searchView = searchView;
        this.textRel = textRel;
        this.translateLayout = translateLayout;
        this.videoContainer = videoContainer;
        this.videoContainerBackground = videoContainerBackground;
        this.videoContainerLayout = videoContainerLayout;
        this.videoTitle2 = videoTitle2;
        this.videoViewImage = videoViewImage;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerAndAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerAndAlbumHeaderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout parameters; attaching is done by addView below, which
        // fails if attachToParent is true and parent is null.
        View view = inflater.inflate(R.layout.player_and_album_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PlayerAndAlbumHeaderBinding bind(@NonNull View rootView) {
        // Some IDs are taken from the telteria.apps.doctorApp resource class.
        int id;
        // id is overwritten before each search, so when a lookup breaks out it holds the id of the
        // view that was missing.
        missingId: {
            // Matching is by integer id only. Names taken from telteria.apps.doctorApp.R must hold
            // the same values as the ids in the inflated layout.
            id = telteria.apps.doctorApp.R.id.contentView;
            CustomTextView contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.detailsTitleView;
            CustomTextView detailsTitleView = ViewBindings.findChildViewById(rootView, id);
            if (detailsTitleView == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.detailsTitleView2;
            CustomTextView detailsTitleView2 = ViewBindings.findChildViewById(rootView, id);
            if (detailsTitleView2 == null) {
                break missingId;
            }

            // No lookup here: findChildViewById searches only below the root, so the root
            // MotionLayout is cast directly and can never be reported missing.
            MotionLayout headerMotionLayout = (MotionLayout) rootView;

            id = telteria.apps.doctorApp.R.id.search;
            CustomEditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.searchView;
            ConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.textRel;
            LinearLayout textRel = ViewBindings.findChildViewById(rootView, id);
            if (textRel == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.translateLayout;
            // The variable's type decides the cast, so a plain android LinearLayout at this id
            // throws ClassCastException instead of falling through to the missing-id error.
            carbon.widget.LinearLayout translateLayout = ViewBindings.findChildViewById(rootView, id);
            if (translateLayout == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.video_container;
            // videoContainer and videoContainerLayout are both FrameLayouts, so either lookup
            // would accept the other's view; only their distinct ids keep them apart.
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.video_container_background;
            carbon.widget.ConstraintLayout videoContainerBackground = ViewBindings.findChildViewById(rootView, id);
            if (videoContainerBackground == null) {
                break missingId;
            }

            id = net.telteria.doctorapp.R.id.video_container_layout;
            FrameLayout videoContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoContainerLayout == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.videoTitle2;
            CustomTextView videoTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (videoTitle2 == null) {
                break missingId;
            }

            id = telteria.apps.doctorApp.R.id.videoViewImage;
            ImageView videoViewImage = ViewBindings.findChildViewById(rootView, id);
            if (videoViewImage == null) {
                break missingId;
            }

            // The root is passed twice in effect: once as rootView and once as headerMotionLayout.
            return new PlayerAndAlbumHeaderBinding((MotionLayout) rootView, contentView,
                    detailsTitleView, detailsTitleView2, headerMotionLayout, search, searchView,
                    textRel, translateLayout, videoContainer, videoContainerBackground,
                    videoContainerLayout, videoTitle2, videoViewImage);
        }
        // getResourceName throws Resources.NotFoundException for an id absent from the app's
        // resources, which would replace the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
