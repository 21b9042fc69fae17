/*
 * Binds the content_view layout: a ConstraintLayout root holding a FrameLayout, a RecyclerView, an
 * InnerToolBarLayout, CustomTextViews, divider and shadow views and bottom bar layouts. inflate
 * creates the view tree and always finishes through bind. bind looks up each child by id in a
 * fixed order and stops at the first one it can't find, reporting that id's resource name in a
 * NullPointerException. When every lookup succeeds, the views are kept in final fields and getRoot
 * returns the root that was passed in.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class ContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout AlbumsViewContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final carbon.widget.ConstraintLayout bottomView;

  @NonNull
  public final carbon.widget.FrameLayout bottomtLayout;

  @NonNull
  public final RecyclerView selectedView;

  @NonNull
  public final View shadow;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final CustomTextView topTitle;

  /**
   * The constructor is private, so instances come only from bind, which passes each argument only
   * after finding it as a non-null view under the root.
   */
  private ContentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout AlbumsViewContainer, @NonNull View bottomDivider,
      @NonNull carbon.widget.ConstraintLayout bottomView,
      @NonNull carbon.widget.FrameLayout bottomtLayout, @NonNull RecyclerView selectedView,
      @NonNull View shadow, @NonNull CustomTextView submit, @NonNull InnerToolBarLayout titleLayout,
      @NonNull CustomTextView topTitle) {
    this.rootView = rootView;
    this.AlbumsViewContainer = AlbumsViewContainer;
    this.bottomDivider = bottomDivider;
    this.bottomView = bottomView;
    this.bottomtLayout = bottomtLayout;
    this.selectedView = selectedView;
    this.shadow = shadow;
    this.submit = submit;
    this.titleLayout = titleLayout;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent with attach set to false, so it takes the parent's
   * layout parameters, and is then added by hand. attachToParent true therefore needs a non-null
   * parent.
   */
  @NonNull
  public static ContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentViewBinding bind(@NonNull View rootView) {
    int id;
    // This is a labeled block. Each failed lookup breaks out with id still holding the id that
    // failed, so the code after the block knows which view is missing; a successful run returns
    // from inside the block and never reaches that code.
    missingId: {
      id = R.id.AlbumsViewContainer;
      FrameLayout AlbumsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (AlbumsViewContainer == null) {
        break missingId;
      }

      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottomView;
      carbon.widget.ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottomtLayout;
      carbon.widget.FrameLayout bottomtLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomtLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.selectedView;
      RecyclerView selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.submit;
      CustomTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.topTitle;
      CustomTextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not an androidx ConstraintLayout,
      // even when every child was found.
      return new ContentViewBinding((ConstraintLayout) rootView, AlbumsViewContainer, bottomDivider,
          bottomView, bottomtLayout, selectedView, shadow, submit, titleLayout, topTitle);
    }
    // getResourceName gives a readable package:type/name string for the message, for example one
    // ending in id/bottomDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
