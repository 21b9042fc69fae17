/*
 * Binds the fragment_library layout to typed fields so callers reach its 19 required child views
 * without casting. The inflate methods load the layout and pass its root to bind. bind looks up
 * each child by id in a fixed order inside a labeled block. If all are found, it builds the
 * binding. If any lookup returns null, it leaves the block and throws, naming that view's id. The
 * resulting object only holds references and never looks them up again.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.wang.avi.AVLoadingIndicatorView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * A binding exists only when every required view was found, so its public fields can be used
 * without null checks.
 */
public final class FragmentLibraryBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot. It is the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a descendant of the root found by bind. The constructor is reached
   * only after all lookups succeed, so none is null.
   */
  @NonNull
  public final RelativeLayout adParentView;

  @NonNull
  public final PlayerView adsPlayer;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final CustomTextView empty;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView linkingTextView;

  @NonNull
  public final AVLoadingIndicatorView loading;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ConstraintLayout playerView;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final View previousSpacing;

  @NonNull
  public final RecyclerView rvRelatedPosts;

  @NonNull
  public final TextView skip;

  @NonNull
  public final RelativeLayout skipView;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final RelativeLayout vPlayer;

  /**
   * Private, so bind is the only way to create a binding and all views are checked first.
   */
  private FragmentLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adParentView, @NonNull PlayerView adsPlayer,
      @NonNull ImageView arrow, @NonNull RelativeLayout backButton,
      @NonNull CustomTextView empty, @NonNull ImageView icon, @NonNull TextView linkingTextView,
      @NonNull AVLoadingIndicatorView loading, @NonNull ImageView next,
      @NonNull ConstraintLayout playerView, @NonNull ImageView previous,
      @NonNull View previousSpacing, @NonNull RecyclerView rvRelatedPosts, @NonNull TextView skip,
      @NonNull RelativeLayout skipView, @NonNull CustomTextView title,
      @NonNull RelativeLayout titleLayout, @NonNull CustomTextView titleView,
      @NonNull RelativeLayout vPlayer) {
    this.rootView = rootView;
    this.adParentView = adParentView;
    this.adsPlayer = adsPlayer;
    this.arrow = arrow;
    this.backButton = backButton;
    this.empty = empty;
    this.icon = icon;
    this.linkingTextView = linkingTextView;
    this.loading = loading;
    this.next = next;
    this.playerView = playerView;
    this.previous = previous;
    this.previousSpacing = previousSpacing;
    this.rvRelatedPosts = rvRelatedPosts;
    this.skip = skip;
    this.skipView = skipView;
    this.title = title;
    this.titleLayout = titleLayout;
    this.titleView = titleView;
    this.vPlayer = vPlayer;
  }

  /**
   * Returns the stored root, which is the view to hand back from a fragment's onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. Attaching happens below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout. The root must be a ConstraintLayout, or the cast
   * at construction throws ClassCastException.
   */
  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If adParentView is found but adsPlayer is not,
      // the break happens while id holds the adsPlayer id, and the message names that view.
      id = R.id.adParentView;
      RelativeLayout adParentView = ViewBindings.findChildViewById(rootView, id);
      if (adParentView == null) {
        break missingId;
      }

      // This id comes from telteria.apps.doctorApp.R, not this package's R. The lookup succeeds only
      // if that value matches the id in the inflated layout.
      id = telteria.apps.doctorApp.R.id.adsPlayer;
      PlayerView adsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (adsPlayer == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.backButton;
      RelativeLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.empty;
      CustomTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linkingTextView;
      TextView linkingTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkingTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.loading;
      AVLoadingIndicatorView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.playerView;
      ConstraintLayout playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.previous_spacing;
      View previousSpacing = ViewBindings.findChildViewById(rootView, id);
      if (previousSpacing == null) {
        break missingId;
      }

      id = R.id.rv_related_posts;
      RecyclerView rvRelatedPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedPosts == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skipView;
      RelativeLayout skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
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

      // Reached only when all 19 lookups returned non-null views.
      return new FragmentLibraryBinding((ConstraintLayout) rootView, adParentView, adsPlayer, arrow,
          backButton, empty, icon, linkingTextView, loading, next, playerView, previous,
          previousSpacing, rvRelatedPosts, skip, skipView, title, titleLayout, titleView, vPlayer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException stands for the missing view. Callers get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
