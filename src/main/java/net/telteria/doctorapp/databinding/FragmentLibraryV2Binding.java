/*
 * Binds the fragment_library_v2 layout to 17 required child views, following the same
 * inflate-then-bind path as the other bindings here. inflate loads the layout, optionally adds it
 * to a parent, and passes the root to bind. bind resolves each id in order and stops at the first
 * one that has no matching descendant. It then reports that id through an exception instead of
 * returning a partially filled binding. The object keeps only the references, so they stay valid
 * as long as the inflated hierarchy is in use.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Instances come only from bind, which guarantees that every field refers to a real view in the
 * layout.
 */
public final class FragmentLibraryV2Binding implements ViewBinding {
  /**
   * The root view bind was given, narrowed to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout arrowView;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final CustomTextView description;

  @NonNull
  public final CustomTextView empty;

  /**
   * A ConstraintLayout Guideline is itself a View, so it is found by id like the other children.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RelativeLayout helpView;

  @NonNull
  public final RelativeLayout helpViewInner;

  /**
   * Declared as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View invalidateView;

  @NonNull
  public final ImageView line;

  @NonNull
  public final ConstraintLayout playerView;

  @NonNull
  public final RecyclerView rvRelatedPosts;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final RelativeLayout vPlayer;

  @NonNull
  public final FrameLayout videoView;

  /**
   * All arguments are already non-null when bind calls this. It only stores them.
   */
  private FragmentLibraryV2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ConstraintLayout arrowView, @NonNull RelativeLayout backButton,
      @NonNull CustomTextView description, @NonNull CustomTextView empty,
      @NonNull Guideline guideline, @NonNull RelativeLayout helpView,
      @NonNull RelativeLayout helpViewInner, @NonNull View invalidateView, @NonNull ImageView line,
      @NonNull ConstraintLayout playerView, @NonNull RecyclerView rvRelatedPosts,
      @NonNull CustomTextView title, @NonNull RelativeLayout titleLayout,
      @NonNull CustomTextView titleView, @NonNull RelativeLayout vPlayer,
      @NonNull FrameLayout videoView) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrowView = arrowView;
    this.backButton = backButton;
    this.description = description;
    this.empty = empty;
    this.guideline = guideline;
    this.helpView = helpView;
    this.helpViewInner = helpViewInner;
    this.invalidateView = invalidateView;
    this.line = line;
    this.playerView = playerView;
    this.rvRelatedPosts = rvRelatedPosts;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.vPlayer = vPlayer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout params then come only from the
    // layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. attachToRoot stays false so the inflated
    // root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_library_v2, parent, false);
    // Requires a non-null parent when attachToParent is true. Otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException at the end if rootView is not a ConstraintLayout, even when
   * every child was found.
   */
  @NonNull
  public static FragmentLibraryV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The first lookup that fails decides the message. For example, if arrow exists but
      // arrowView does not, id still holds the arrowView id when the block is left.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrowView;
      ConstraintLayout arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      // Several ids here come from telteria.apps.doctorApp.R or carbon.R. Each lookup matches only if
      // the layout uses that same id value.
      id = telteria.apps.doctorApp.R.id.backButton;
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.empty;
      CustomTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.helpView;
      RelativeLayout helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.helpViewInner;
      RelativeLayout helpViewInner = ViewBindings.findChildViewById(rootView, id);
      if (helpViewInner == null) {
        break missingId;
      }

      id = R.id.invalidateView;
      View invalidateView = ViewBindings.findChildViewById(rootView, id);
      if (invalidateView == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.playerView;
      ConstraintLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rv_related_posts;
      RecyclerView rvRelatedPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedPosts == null) {
        break missingId;
      }

      id = carbon.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      CustomTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_player;
      RelativeLayout vPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vPlayer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoView;
      FrameLayout videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Only reached after every lookup returned non-null, so the constructor receives no nulls.
      return new FragmentLibraryV2Binding((ConstraintLayout) rootView, arrow, arrowView, backButton,
          description, empty, guideline, helpView, helpViewInner, invalidateView, line, playerView,
          rvRelatedPosts, title, titleLayout, titleView, vPlayer, videoView);
    }
    // Converts the id held at the break into its full resource name. This itself throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so callers never hold a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
