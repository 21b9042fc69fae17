/*
 * Holds a typed reference to the one text view in the profile_spinner_cell_layout layout, under a
 * ConstraintLayout root. The inflate methods inflate the layout unattached, optionally add it to
 * the parent, and delegate to bind. bind finds the text view by id and fails with a
 * NullPointerException naming the id if it is absent.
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

public final class ProfileSpinnerCellLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child view with a field, so it is the one checked in bind.
   */
  @NonNull
  public final CustomTextView spinnerTextValue;

  private ProfileSpinnerCellLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView spinnerTextValue) {
    this.rootView = rootView;
    this.spinnerTextValue = spinnerTextValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileSpinnerCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileSpinnerCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.profile_spinner_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileSpinnerCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A missing spinnerTextValue breaks out of this block and skips the return.
    missingId: {
      id = R.id.spinnerTextValue;
      CustomTextView spinnerTextValue = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ProfileSpinnerCellLayoutBinding((ConstraintLayout) rootView, spinnerTextValue);
    }
    // The failing id is turned into its resource name so the exception message says which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
