/*
 * Binds an inflated motion_02_cl_start layout, a ConstraintLayout root, to its one button child,
 * which here is a CardView. The inflate overloads inflate the layout, optionally attach it, and
 * call bind. bind either returns a binding that holds the button or throws, reporting the button
 * id by resource name.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;

/**
 * A view binding class for the layout motion_02_cl_start.xml.
 */
public final class Motion02ClStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other motion bindings, button is a CardView, so the view found under the button id
   * must be one.
   */
  @NonNull
  public final CardView button;

  private Motion02ClStartBinding(@NonNull ConstraintLayout rootView, @NonNull CardView button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Motion02ClStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Motion02ClStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's root rather than parent. Calling with
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.motion_02_cl_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Motion02ClStartBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = telteria.apps.doctorApp.R.id.button;
      CardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new Motion02ClStartBinding((ConstraintLayout) rootView, button);
    }
    // id can only be the button id here. An id unknown to the resources makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
