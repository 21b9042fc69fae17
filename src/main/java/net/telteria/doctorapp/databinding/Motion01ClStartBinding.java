/*
 * Binds an inflated motion_01_cl_start layout, whose root is a ConstraintLayout, to its one button
 * child. The inflate overloads inflate the layout, optionally add it to parent, and pass the root
 * to bind. bind returns a binding once the button is found, and otherwise throws with that id's
 * resource name.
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

import carbon.widget.LinearLayout;

import net.telteria.doctorapp.R;

/**
 * A view binding class for the layout motion_01_cl_start.xml.
 */
public final class Motion01ClStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The LinearLayout import is Carbon's, so the view found under the button id must be a Carbon
   * LinearLayout, not an android.widget one.
   */
  @NonNull
  public final LinearLayout button;

  private Motion01ClStartBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Motion01ClStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Motion01ClStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root, not parent, for bind to cast. A
    // true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.motion_01_cl_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Motion01ClStartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = telteria.apps.doctorApp.R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a ConstraintLayout.
      return new Motion01ClStartBinding((ConstraintLayout) rootView, button);
    }
    // Only the button lookup can fail, so the message always names the button id, provided the
    // resources know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
