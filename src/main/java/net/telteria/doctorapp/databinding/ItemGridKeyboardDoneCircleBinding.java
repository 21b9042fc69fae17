/*
 * Wraps the ConstraintLayout root of item_grid_keyboard_done_circle, which exposes no child views,
 * so the binding holds only the root. inflate inflates unattached, adds the root to parent only
 * when attachToParent is true, and then passes it to bind. bind rejects a null root and casts it.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.telteria.doctorapp.R;

public final class ItemGridKeyboardDoneCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemGridKeyboardDoneCircleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridKeyboardDoneCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridKeyboardDoneCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the separate addView does so on request, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_grid_keyboard_done_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridKeyboardDoneCircleBinding bind(@NonNull View rootView) {
    // Without child views to find, this null test on the root is the only check bind makes before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException from this cast.
    return new ItemGridKeyboardDoneCircleBinding((ConstraintLayout) rootView);
  }
}
