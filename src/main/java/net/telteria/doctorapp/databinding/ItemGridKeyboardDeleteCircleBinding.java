/*
 * Wraps the ConstraintLayout root of item_grid_keyboard_delete_circle, which exposes no child
 * views, so the binding holds only the root. inflate inflates unattached, adds the root to parent
 * when attachToParent is true, and passes it to bind. bind checks the root for null and casts it.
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

public final class ItemGridKeyboardDeleteCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemGridKeyboardDeleteCircleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridKeyboardDeleteCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridKeyboardDeleteCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with false keeps the inflated view as the root; the optional addView that follows
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_keyboard_delete_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridKeyboardDeleteCircleBinding bind(@NonNull View rootView) {
    // No child lookups exist, so a null root is the only case rejected with NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires a ConstraintLayout root; any other view type throws ClassCastException
    // here.
    return new ItemGridKeyboardDeleteCircleBinding((ConstraintLayout) rootView);
  }
}
