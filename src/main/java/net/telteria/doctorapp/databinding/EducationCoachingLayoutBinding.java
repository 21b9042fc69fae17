/*
 * Gives typed access to the education_coaching_layout, whose ConstraintLayout root contains an
 * included educationHolder layout. bind finds that included view by ID and wraps it in its own
 * EducationViewHolderBinding. Callers therefore reach the nested views through educationHolder
 * instead of through this class.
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

public final class EducationCoachingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, because the child with this ID is itself
   * bound by EducationViewHolderBinding.
   */
  @NonNull
  public final EducationViewHolderBinding educationHolder;

  private EducationCoachingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EducationViewHolderBinding educationHolder) {
    this.rootView = rootView;
    this.educationHolder = educationHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationCoachingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationCoachingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_coaching_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationCoachingLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.educationHolder;
      View educationHolder = ViewBindings.findChildViewById(rootView, id);
      if (educationHolder == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind always receives a view that is
      // present under rootView.
      EducationViewHolderBinding binding_educationHolder = EducationViewHolderBinding.bind(educationHolder);

      return new EducationCoachingLayoutBinding((ConstraintLayout) rootView, binding_educationHolder);
    }
    // Runs only when educationHolder is absent, and names its resource ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
