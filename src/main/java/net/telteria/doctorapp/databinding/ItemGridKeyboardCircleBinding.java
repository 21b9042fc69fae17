/*
 * Binds the single key text view of item_grid_keyboard_circle, whose root is a ConstraintLayout
 * rather than a RelativeLayout. The binding is created by inflating the layout or from an existing
 * view. inflate inflates unattached, adds the root to parent only when attachToParent is true,
 * then passes it to bind. bind requires the tv_keyboard_keys_circle child and raises a
 * NullPointerException naming that id if it is missing.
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
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ItemGridKeyboardCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView tvKeyboardKeysCircle;

  private ItemGridKeyboardCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView tvKeyboardKeysCircle) {
    this.rootView = rootView;
    this.tvKeyboardKeysCircle = tvKeyboardKeysCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridKeyboardCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridKeyboardCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the later addView rather than by the inflater, so the returned
    // root is the inflated view and parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_grid_keyboard_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridKeyboardCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the error message can only name tv_keyboard_keys_circle.
      id = R.id.tv_keyboard_keys_circle;
      CustomTextView tvKeyboardKeysCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyboardKeysCircle == null) {
        break missingId;
      }

      // The cast runs after the child lookup, so a wrong root type surfaces as ClassCastException
      // only once the key view is found.
      return new ItemGridKeyboardCircleBinding((ConstraintLayout) rootView, tvKeyboardKeysCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
