/*
 * Binds an inflated motion_01_cl_end layout, a RelativeLayout root, to its single button child so
 * callers can reach it through a typed field. The inflate overloads inflate the layout and hand
 * the root to bind. bind either finds the button and builds the binding, or throws naming the
 * missing id.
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
 * A view binding class for the layout motion_01_cl_end.xml.
 */
public final class Motion01ClEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Because of the import, LinearLayout here is Carbon's widget, not android.widget's, and the
   * found view must be of that type.
   */
  @NonNull
  public final LinearLayout button;

  private Motion01ClEndBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Motion01ClEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Motion01ClEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than parent, which bind needs.
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.motion_01_cl_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Motion01ClEndBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = telteria.apps.doctorApp.R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a RelativeLayout.
      return new Motion01ClEndBinding((RelativeLayout) rootView, button);
    }
    // Reached only when button was not found, so id is the button id. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
