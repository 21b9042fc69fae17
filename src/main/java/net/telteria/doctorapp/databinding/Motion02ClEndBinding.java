/*
 * Binds an inflated motion_02_cl_end layout, whose root is a RelativeLayout, to its single button
 * child. The inflate overloads inflate the layout, optionally attach it to parent, and pass the
 * root on to bind. bind builds the binding when the button is present and throws with that id's
 * resource name when it is not.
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

import carbon.widget.LinearLayout;

import net.telteria.doctorapp.R;

/**
 * A view binding class for the layout motion_02_cl_end.xml.
 */
public final class Motion02ClEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Carbon's LinearLayout because of the import, so the view found by id must be of that
   * class.
   */
  @NonNull
  public final LinearLayout button;

  private Motion02ClEndBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Motion02ClEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Motion02ClEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of parent, and bind casts
    // that root. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.motion_02_cl_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Motion02ClEndBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = telteria.apps.doctorApp.R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a RelativeLayout.
      return new Motion02ClEndBinding((RelativeLayout) rootView, button);
    }
    // Reached only when the button lookup returned null. getResourceName throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
