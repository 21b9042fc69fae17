/*
 * Binds the save_consultation_layout views to three typed fields under a platform ConstraintLayout
 * root: a carbon ConstraintLayout, a CustomTextView and a MaterialShadowViewWrapper. inflate
 * inflates the layout and hands its root to bind. bind finds each child by id and builds the
 * binding only if all three exist; otherwise it throws with the name of the missing id.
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

import com.sdsmdg.harjot.materialshadows.MaterialShadowViewWrapper;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class SaveConsultationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is carbon.widget.ConstraintLayout, a different type from the androidx ConstraintLayout of
   * rootView. The view under this id must be the carbon class.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final CustomTextView savedConsultation;

  @NonNull
  public final MaterialShadowViewWrapper shadowView;

  private SaveConsultationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull carbon.widget.ConstraintLayout constraintLayout,
      @NonNull CustomTextView savedConsultation,
      @NonNull MaterialShadowViewWrapper shadowView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.savedConsultation = savedConsultation;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveConsultationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a parent only supplies layout params. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.save_consultation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveConsultationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order constraintLayout, savedConsultation, shadowView. The first null
    // breaks out of the block with id naming that view, which skips the return.
    missingId: {
      id = telteria.apps.doctorApp.R.id.constraintLayout;
      carbon.widget.ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.savedConsultation;
      CustomTextView savedConsultation = ViewBindings.findChildViewById(rootView, id);
      if (savedConsultation == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      MaterialShadowViewWrapper shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // rootView must itself be an androidx ConstraintLayout for this cast to succeed.
      return new SaveConsultationLayoutBinding((ConstraintLayout) rootView, constraintLayout,
          savedConsultation, shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
