/*
 * Wraps the RelativeLayout root of item_grid_keyboard_delete, which exposes no child views, so
 * inflate and bind only produce and store the root. inflate inflates without attaching, adds the
 * root to parent on request, and passes it to bind.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.telteria.doctorapp.R;

public final class ItemGridKeyboardDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemGridKeyboardDeleteBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridKeyboardDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridKeyboardDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does it afterwards when requested, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_grid_keyboard_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridKeyboardDeleteBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is the null test on the root, whose message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException from this cast.
    return new ItemGridKeyboardDeleteBinding((RelativeLayout) rootView);
  }
}
