/*
 * Binds the home_coaching_layout view: its root, which also serves as parentItem, and one required
 * child, clickableView. inflate creates the view detached, optionally adds it to a parent, and
 * hands it to bind.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;

public final class HomeCoachingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clickableView;

  @NonNull
  public final ConstraintLayout parentItem;

  private HomeCoachingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clickableView, @NonNull ConstraintLayout parentItem) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.parentItem = parentItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCoachingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCoachingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. The view is added
    // explicitly when attachToParent is true, and a null parent in that case throws.
    View root = inflater.inflate(R.layout.home_coaching_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCoachingLayoutBinding bind(@NonNull View rootView) {
    // With a single required child, the check is written inline instead of in a labeled block. A
    // missing clickableView throws a NullPointerException naming its resource.
    ConstraintLayout clickableView = ViewBindings.findChildViewById(rootView, R.id.clickableView);
    if (clickableView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.clickableView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // parentItem is the root itself, so getRoot() and parentItem return the same view.
    ConstraintLayout parentItem = (ConstraintLayout) rootView;

    return new HomeCoachingLayoutBinding((ConstraintLayout) rootView, clickableView, parentItem);
  }
}
