/*
 * Gives typed access to the education_shimmer_holder layout, exposing an imageView3 child and the
 * ConstraintLayout root a second time under the name root. Both inflate overloads end in bind,
 * which requires imageView3 to exist under the root.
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

import carbon.widget.ImageView;

import net.telteria.doctorapp.R;

public final class EducationShimmerHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as carbon.widget.ImageView, not the platform ImageView. The assignment from
   * findChildViewById therefore throws ClassCastException if the view with this ID is of another
   * class.
   */
  @NonNull
  public final ImageView imageView3;

  /**
   * The same object as rootView; getRoot and this field return one view.
   */
  @NonNull
  public final ConstraintLayout root;

  private EducationShimmerHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EducationShimmerHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EducationShimmerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.education_shimmer_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EducationShimmerHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new EducationShimmerHolderBinding((ConstraintLayout) rootView, imageView3, root);
    }
    // Reached only if imageView3 is missing; the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
