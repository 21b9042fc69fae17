/*
 * Wraps the root RelativeLayout of the item_grid_keyboard_no_thing layout, which has no child
 * views bound. Callers either use the inflate overloads, which route through bind, or call bind on
 * a view they already have. In both cases getRoot then hands back that same view.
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

public final class ItemGridKeyboardNoThingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemGridKeyboardNoThingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridKeyboardNoThingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridKeyboardNoThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for it. Attaching the view is
    // left to the next step.
    View root = inflater.inflate(R.layout.item_grid_keyboard_no_thing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridKeyboardNoThingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGridKeyboardNoThingBinding((RelativeLayout) rootView);
  }
}
