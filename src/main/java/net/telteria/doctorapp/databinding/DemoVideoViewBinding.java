/*
 * Wraps the demo_video_view layout so callers get each required child as a typed field instead of
 * searching the tree themselves. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up five children in a fixed order and builds the binding only when all of them
 * are found; otherwise it throws, naming the first missing id. The root view itself also serves as
 * activityRootView.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.wang.avi.AVLoadingIndicatorView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class DemoVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityRootView;

  @NonNull
  public final FrameLayout demoViewFrameLayout;

  @NonNull
  public final AVLoadingIndicatorView innerLoader;

  @NonNull
  public final CustomTextView loadingTitle;

  @NonNull
  public final ConstraintLayout watchLaterLayout;

  @NonNull
  public final ConstraintLayout whiteScreenLoader;

  private DemoVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRootView, @NonNull FrameLayout demoViewFrameLayout,
      @NonNull AVLoadingIndicatorView innerLoader, @NonNull CustomTextView loadingTitle,
      @NonNull ConstraintLayout watchLaterLayout, @NonNull ConstraintLayout whiteScreenLoader) {
    this.rootView = rootView;
    this.activityRootView = activityRootView;
    this.demoViewFrameLayout = demoViewFrameLayout;
    this.innerLoader = innerLoader;
    this.loadingTitle = loadingTitle;
    this.watchLaterLayout = watchLaterLayout;
    this.whiteScreenLoader = whiteScreenLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DemoVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses the parent only to build layout params; attaching is done by
    // the next step. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.demo_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup runs.
      ConstraintLayout activityRootView = (ConstraintLayout) rootView;

      id = R.id.demoViewFrameLayout;
      FrameLayout demoViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (demoViewFrameLayout == null) {
        break missingId;
      }

      // This id and the three after it are read from telteria.apps.doctorApp.R, not from the
      // imported R class.
      id = telteria.apps.doctorApp.R.id.innerLoader;
      AVLoadingIndicatorView innerLoader = ViewBindings.findChildViewById(rootView, id);
      if (innerLoader == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.loadingTitle;
      CustomTextView loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.watchLaterLayout;
      ConstraintLayout watchLaterLayout = ViewBindings.findChildViewById(rootView, id);
      if (watchLaterLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.whiteScreenLoader;
      ConstraintLayout whiteScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (whiteScreenLoader == null) {
        break missingId;
      }

      return new DemoVideoViewBinding((ConstraintLayout) rootView, activityRootView,
          demoViewFrameLayout, innerLoader, loadingTitle, watchLaterLayout, whiteScreenLoader);
    }
    // id still holds the lookup that failed. For example, a missing innerLoader gives a message
    // ending in id/innerLoader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
