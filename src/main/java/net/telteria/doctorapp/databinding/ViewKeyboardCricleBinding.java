/*
 * Binds the view_keyboard_cricle layout in the same way. inflate builds the tree, and bind finds
 * the single GridView with id gv_keyboard_circle under the LinearLayout root and exposes it as
 * gvKeyboardCircle. If that grid is absent, bind throws a NullPointerException naming the id
 * instead of returning a binding.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;

public final class ViewKeyboardCricleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvKeyboardCircle;

  private ViewKeyboardCricleBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gvKeyboardCircle) {
    this.rootView = rootView;
    this.gvKeyboardCircle = gvKeyboardCircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardCricleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardCricleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_keyboard_cricle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardCricleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gv_keyboard_circle;
      GridView gvKeyboardCircle = ViewBindings.findChildViewById(rootView, id);
      if (gvKeyboardCircle == null) {
        break missingId;
      }

      return new ViewKeyboardCricleBinding((LinearLayout) rootView, gvKeyboardCircle);
    }
    // Reached only through break, when the grid lookup returned null. getResourceName turns that
    // id into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
