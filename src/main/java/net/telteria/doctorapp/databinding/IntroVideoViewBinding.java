/*
 * Gives typed access to the views of intro_video_view: a frame for the player, a loading indicator
 * with its title, and two inner constraint layouts. The binding is built by inflating the layout
 * or from an existing view. bind treats the root as one of the named views and then looks up five
 * children in order. The first child not found stops the search, and a NullPointerException naming
 * its id is raised. The private rootView and the public activityRootView receive the same object,
 * so getRoot and that field agree.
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

public final class IntroVideoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityRootView;

  @NonNull
  public final FrameLayout demoPlayerViewFrameLayout;

  @NonNull
  public final AVLoadingIndicatorView innerLoader;

  @NonNull
  public final CustomTextView loadingTitle;

  @NonNull
  public final ConstraintLayout watchLaterLayout;

  @NonNull
  public final ConstraintLayout whiteScreenLoader;

  private IntroVideoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRootView,
      @NonNull FrameLayout demoPlayerViewFrameLayout, @NonNull AVLoadingIndicatorView innerLoader,
      @NonNull CustomTextView loadingTitle, @NonNull ConstraintLayout watchLaterLayout,
      @NonNull ConstraintLayout whiteScreenLoader) {
    this.rootView = rootView;
    this.activityRootView = activityRootView;
    this.demoPlayerViewFrameLayout = demoPlayerViewFrameLayout;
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
  public static IntroVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand, so the returned root is the inflated
    // layout itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.intro_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroVideoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup: it is cast here and reused as activityRootView, and a root that
      // is not a ConstraintLayout throws ClassCastException before any id is searched.
      ConstraintLayout activityRootView = (ConstraintLayout) rootView;
      id = R.id.demoPlayerViewFrameLayout;
      FrameLayout demoPlayerViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (demoPlayerViewFrameLayout == null) {
        break missingId;
      }

      // This id and the three after it are read from telteria.apps.doctorApp.R, so they must match
      // the ids inside this layout for the lookups to succeed.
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

      // whiteScreenLoader is checked last, so it is reported missing only when all earlier views
      // were found.
      id = telteria.apps.doctorApp.R.id.whiteScreenLoader;
      ConstraintLayout whiteScreenLoader = ViewBindings.findChildViewById(rootView, id);
      if (whiteScreenLoader == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as
      // activityRootView.
      return new IntroVideoViewBinding((ConstraintLayout) rootView, activityRootView,
          demoPlayerViewFrameLayout, innerLoader, loadingTitle, watchLaterLayout, whiteScreenLoader);
    }
    // id still holds the last value assigned, which is the lookup that failed, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
