/*
 * Binds popover_vertical_layout, an android.widget.LinearLayout root that holds an ArrowView, a
 * carbon LinearLayout container, a FrameLayout with ID rootView, and a ScrollView. inflate
 * produces the view tree and hands it to bind. bind fetches the four children in a fixed order, so
 * when several are absent the exception names the earliest one: arrowView, then container,
 * rootView and scrollView.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.popoverUtils.ArrowView;

public final class PopoverVerticalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ArrowView arrowView;

  /**
   * Written fully qualified because the name LinearLayout is already imported from android.widget
   * for the root.
   */
  @NonNull
  public final carbon.widget.LinearLayout container;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  private PopoverVerticalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowView arrowView, @NonNull carbon.widget.LinearLayout container,
      @NonNull FrameLayout rootView2, @NonNull ScrollView scrollView) {
    this.rootView_ = rootView;
    this.arrowView = arrowView;
    this.container = container;
    this.rootView = rootView2;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopoverVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params to the inflater; attachment is left to addView, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popover_vertical_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverVerticalLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrowView;
      ArrowView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.container;
      carbon.widget.LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rootView;
      FrameLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // The ID is read from carbon.R, not the app's R, so the ScrollView in the layout must use
      // that carbon ID.
      id = carbon.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be an android.widget.LinearLayout, or the cast throws ClassCastException.
      return new PopoverVerticalLayoutBinding((LinearLayout) rootView, arrowView, container,
          rootView2, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
