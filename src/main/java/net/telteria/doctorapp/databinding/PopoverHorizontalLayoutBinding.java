/*
 * Binds the popover_horizontal_layout layout: a carbon.widget.LinearLayout root holding an
 * ArrowView, a LinearLayout container, a FrameLayout whose ID is rootView, and a
 * HorizontalScrollView. inflate creates the views and passes the root to bind. bind resolves the
 * four children in order and builds the binding only when all exist; otherwise it throws with the
 * name of the first missing ID.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.FrameLayout;
import carbon.widget.HorizontalScrollView;
import carbon.widget.LinearLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.popoverUtils.ArrowView;

public final class PopoverHorizontalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ArrowView arrowView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final HorizontalScrollView scrollView;

  private PopoverHorizontalLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ArrowView arrowView, @NonNull LinearLayout container,
      @NonNull FrameLayout rootView2, @NonNull HorizontalScrollView scrollView) {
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
  public static PopoverHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopoverHorizontalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params from it, while
    // attaching happens only through addView. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.popover_horizontal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopoverHorizontalLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrowView;
      ArrowView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rootView;
      FrameLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      // This ID is taken from carbon.R rather than the app's R. The layout's scroll view must
      // carry that exact ID, or bind throws naming it.
      id = carbon.R.id.scrollView;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a carbon.widget.LinearLayout.
      return new PopoverHorizontalLayoutBinding((LinearLayout) rootView, arrowView, container,
          rootView2, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
