/*
 * Wraps the enter_mobile_number layout, exposing its root ConstraintLayout and one required child
 * of the carbon.widget ConstraintLayout type. inflate creates the view and hands it to bind. bind
 * looks up the child and fails at once if it is absent, so any binding it returns holds both
 * views.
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

public final class EnterMobileNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final carbon.widget.ConstraintLayout toOnePatientDetailsLayout;

  private EnterMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull carbon.widget.ConstraintLayout toOnePatientDetailsLayout) {
    this.rootView = rootView;
    this.toOnePatientDetailsLayout = toOnePatientDetailsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.enter_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterMobileNumberBinding bind(@NonNull View rootView) {
    // Returns null when no view with this id is found; the check below turns that case into an
    // error naming the id.
    carbon.widget.ConstraintLayout toOnePatientDetailsLayout =
        ViewBindings.findChildViewById(rootView, R.id.toOnePatientDetailsLayout);
    if (toOnePatientDetailsLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.toOnePatientDetailsLayout);
      // The message carries the full resource name from getResourceName, so the missing layout
      // view can be identified from the exception.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new EnterMobileNumberBinding((ConstraintLayout) rootView, toOnePatientDetailsLayout);
  }
}
