/*
 * Binds the single key text view of item_grid_keyboard inside a RelativeLayout root, creating the
 * binding by inflating the layout or from an existing view. inflate inflates unattached,
 * optionally adds the root to parent, and then calls bind. bind requires the tv_keyboard_keys
 * child and throws a NullPointerException naming that id when it is absent.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ItemGridKeyboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView tvKeyboardKeys;

  private ItemGridKeyboardBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView tvKeyboardKeys) {
    this.rootView = rootView;
    this.tvKeyboardKeys = tvKeyboardKeys;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the inflated view as the root passed to bind; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_grid_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, a failure always reports tv_keyboard_keys.
      id = R.id.tv_keyboard_keys;
      CustomTextView tvKeyboardKeys = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboardKeys == null) {
        break missingId;
      }

      // The root is cast only after the child is found; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemGridKeyboardBinding((RelativeLayout) rootView, tvKeyboardKeys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
