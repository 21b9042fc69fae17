/*
 * Binds the more_education_design_dialog layout, whose root is a LinearLayoutCompat, to typed
 * fields. These are a shadow view, a submit text view and two CustomViewWithSelection options.
 * inflate builds the tree and passes it to bind, which looks up the children in order and throws
 * on the first one missing. Only after all are found does the private constructor keep them.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.CustomViewWithSelection;

public final class MoreEducationDesignDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so a child of any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final CustomViewWithSelection withImage;

  @NonNull
  public final CustomViewWithSelection withoutImage;

  private MoreEducationDesignDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View shadow, @NonNull CustomTextView submit,
      @NonNull CustomViewWithSelection withImage,
      @NonNull CustomViewWithSelection withoutImage) {
    this.rootView = rootView;
    this.shadow = shadow;
    this.submit = submit;
    this.withImage = withImage;
    this.withoutImage = withoutImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreEducationDesignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreEducationDesignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. A true attachToParent then adds the
    // root to that parent, so the parent must not be null.
    View root = inflater.inflate(R.layout.more_education_design_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreEducationDesignDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // shadow and submit use ids from telteria.apps.doctorApp.R, and withImage and withoutImage
      // use the imported R. Each lookup succeeds only if its id equals the one on the matching
      // child.
      id = telteria.apps.doctorApp.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.submit;
      CustomTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.withImage;
      CustomViewWithSelection withImage = ViewBindings.findChildViewById(rootView, id);
      if (withImage == null) {
        break missingId;
      }

      id = R.id.withoutImage;
      CustomViewWithSelection withoutImage = ViewBindings.findChildViewById(rootView, id);
      if (withoutImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new MoreEducationDesignDialogBinding((LinearLayoutCompat) rootView, shadow, submit,
          withImage, withoutImage);
    }
    // If submit is missing, for example, id holds the submit id, the message ends with id/submit,
    // and withImage and withoutImage are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
