/*
 * Binds the view_keyboard layout, a LinearLayout root holding one GridView. inflate creates the
 * tree, and bind finds the grid by id so callers get it as gvKeyboard and the root from getRoot.
 * If the grid is absent, bind throws with the id's resource name.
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

public final class ViewKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gvKeyboard;

  private ViewKeyboardBinding(@NonNull LinearLayout rootView, @NonNull GridView gvKeyboard) {
    this.rootView = rootView;
    this.gvKeyboard = gvKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a true attachToParent with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.view_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKeyboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks past the return, which leaves id at gv_keyboard for the error message.
    missingId: {
      id = R.id.gv_keyboard;
      GridView gvKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (gvKeyboard == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ViewKeyboardBinding((LinearLayout) rootView, gvKeyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
