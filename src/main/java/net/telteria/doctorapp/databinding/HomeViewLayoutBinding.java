/*
 * Wraps an inflated home_view_layout tree and exposes its child views as final fields, so callers
 * reach them without repeated lookups. Callers get an instance in one of two ways: inflate creates
 * the layout and hands its root to bind, or they call bind directly on an existing view. bind
 * looks up every required child under the root in a fixed order and stops at the first one that is
 * missing, throwing with that view's resource name. Otherwise the private constructor stores all
 * the references, and getRoot returns the root ConstraintLayout.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class HomeViewLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated layout. It is kept private and exposed only through getRoot, which
   * the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final CustomTextView campaginText;

  /**
   * This is the carbon ConstraintLayout, a different class from the androidx ConstraintLayout used
   * for actionsLayout. Code that casts this view or uses layout APIs on it must use the carbon
   * type.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout campaginView;

  /**
   * A nested binding for an included layout, not a plain view. It is built by
   * HomeCoachingLayoutBinding.bind during bind, so that include's own lookups have already run by
   * the time this field is set.
   */
  @NonNull
  public final HomeCoachingLayoutBinding coachingTargetView;

  @NonNull
  public final ConstraintLayout coachingTransparentLayout;

  @NonNull
  public final ImageView consultationIcon;

  @NonNull
  public final CustomTextView consultationTextView;

  @NonNull
  public final carbon.widget.ConstraintLayout consultationView;

  @NonNull
  public final RecyclerView contentDetailsRecycler;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RelativeLayout headerDetails;

  @NonNull
  public final RelativeLayout selected;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView throwCrash;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final LinearLayout uploadingView;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling this.
   */
  private HomeViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionsLayout, @NonNull CustomTextView campaginText,
      @NonNull carbon.widget.ConstraintLayout campaginView,
      @NonNull HomeCoachingLayoutBinding coachingTargetView,
      @NonNull ConstraintLayout coachingTransparentLayout, @NonNull ImageView consultationIcon,
      @NonNull CustomTextView consultationTextView,
      @NonNull carbon.widget.ConstraintLayout consultationView,
      @NonNull RecyclerView contentDetailsRecycler, @NonNull Guideline endGuideline,
      @NonNull RelativeLayout headerDetails, @NonNull RelativeLayout selected,
      @NonNull Guideline startGuideline, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView throwCrash, @NonNull Guideline topGuideline,
      @NonNull LinearLayout uploadingView) {
    this.rootView = rootView;
    this.actionsLayout = actionsLayout;
    this.campaginText = campaginText;
    this.campaginView = campaginView;
    this.coachingTargetView = coachingTargetView;
    this.coachingTransparentLayout = coachingTransparentLayout;
    this.consultationIcon = consultationIcon;
    this.consultationTextView = consultationTextView;
    this.consultationView = consultationView;
    this.contentDetailsRecycler = contentDetailsRecycler;
    this.endGuideline = endGuideline;
    this.headerDetails = headerDetails;
    this.selected = selected;
    this.startGuideline = startGuideline;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.throwCrash = throwCrash;
    this.topGuideline = topGuideline;
    this.uploadingView = uploadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout params on the layout's root are not resolved against
   * any container.
   */
  @NonNull
  public static HomeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater would return the parent
    // instead of the inflated root, and bind needs the root. A non-null parent still lets the
    // root's layout params be generated from it.
    View root = inflater.inflate(R.layout.home_view_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeViewLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view's
    // id, and control falls through to the throw below. For example, if actionsLayout exists but
    // campaginText does not, id equals R.id.campaginText when the block exits.
    missingId: {
      // This id is read from telteria.apps.doctorApp.R, while campaginText below uses
      // net.telteria.doctorapp.R. Both are plain int ids matched against the views in the inflated
      // tree.
      id = telteria.apps.doctorApp.R.id.actionsLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches.
      ConstraintLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.campaginText;
      CustomTextView campaginText = ViewBindings.findChildViewById(rootView, id);
      if (campaginText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.campaginView;
      carbon.widget.ConstraintLayout campaginView = ViewBindings.findChildViewById(rootView, id);
      if (campaginView == null) {
        break missingId;
      }

      id = R.id.coachingTargetView;
      View coachingTargetView = ViewBindings.findChildViewById(rootView, id);
      if (coachingTargetView == null) {
        break missingId;
      }
      // The include is bound only after its root is found, so a missing include reports
      // coachingTargetView here. Any failure inside the include comes from
      // HomeCoachingLayoutBinding.bind, not from this method's throw.
      HomeCoachingLayoutBinding binding_coachingTargetView = HomeCoachingLayoutBinding.bind(coachingTargetView);

      id = R.id.coachingTransparentLayout;
      ConstraintLayout coachingTransparentLayout = ViewBindings.findChildViewById(rootView, id);
      if (coachingTransparentLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.consultationIcon;
      ImageView consultationIcon = ViewBindings.findChildViewById(rootView, id);
      if (consultationIcon == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.consultationTextView;
      CustomTextView consultationTextView = ViewBindings.findChildViewById(rootView, id);
      if (consultationTextView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.consultationView;
      carbon.widget.ConstraintLayout consultationView = ViewBindings.findChildViewById(rootView, id);
      if (consultationView == null) {
        break missingId;
      }

      id = R.id.contentDetailsRecycler;
      RecyclerView contentDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailsRecycler == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.headerDetails;
      RelativeLayout headerDetails = ViewBindings.findChildViewById(rootView, id);
      if (headerDetails == null) {
        break missingId;
      }

      id = R.id.selected;
      RelativeLayout selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.throwCrash;
      TextView throwCrash = ViewBindings.findChildViewById(rootView, id);
      if (throwCrash == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.uploadingView;
      LinearLayout uploadingView = ViewBindings.findChildViewById(rootView, id);
      if (uploadingView == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the layout root to be an
      // androidx ConstraintLayout; any other root type fails with ClassCastException instead of
      // the missing-view error.
      return new HomeViewLayoutBinding((ConstraintLayout) rootView, actionsLayout, campaginText,
          campaginView, binding_coachingTargetView, coachingTransparentLayout, consultationIcon,
          consultationTextView, consultationView, contentDetailsRecycler, endGuideline, headerDetails,
          selected, startGuideline, swipeRefreshLayout, throwCrash, topGuideline, uploadingView);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals that a required non-null field could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
