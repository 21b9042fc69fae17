/*
 * Holds typed references to the views of internet_check_view and builds them either by inflating
 * that layout or from a view that is already inflated. bind looks up each required child by id in
 * a fixed order. The first child it cannot find ends the search and raises a NullPointerException
 * naming that id. Two root-like fields differ: rootView_ is the layout's top view, returned by
 * getRoot, while rootView is a child found under the id rootView.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class InternetCheckViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView icons;

  @NonNull
  public final CustomTextView info;

  @NonNull
  public final carbon.widget.ConstraintLayout rootView;

  @NonNull
  public final CustomTextView title;

  private InternetCheckViewBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView icons,
      @NonNull CustomTextView info, @NonNull carbon.widget.ConstraintLayout rootView,
      @NonNull CustomTextView title) {
    this.rootView_ = rootView_;
    this.icons = icons;
    this.info = info;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static InternetCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while the
    // inflated view stays the root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.internet_check_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetCheckViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id holds the missing one, e.g.
    // a missing info view leaves id equal to R.id.info.
    missingId: {
      id = R.id.icons;
      ImageView icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.info;
      CustomTextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.rootView;
      carbon.widget.ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The top view is cast to the androidx ConstraintLayout; a different root type throws
      // ClassCastException at this point, after all four lookups have succeeded.
      return new InternetCheckViewBinding((ConstraintLayout) rootView, icons, info, rootView_,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
