/*
 * Holds the root RelativeLayout of the item_grid_keyboard_no_thing_transparent layout and binds no
 * child views. The two inflate overloads inflate that layout and hand the view to bind, which
 * wraps it. bind can also be called directly on a view inflated elsewhere.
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

public final class ItemGridKeyboardNoThingTransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemGridKeyboardNoThingTransparentBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridKeyboardNoThingTransparentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridKeyboardNoThingTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_grid_keyboard_no_thing_transparent, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it. The
    // one-argument overload always passes null and false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridKeyboardNoThingTransparentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGridKeyboardNoThingTransparentBinding((RelativeLayout) rootView);
  }
}
