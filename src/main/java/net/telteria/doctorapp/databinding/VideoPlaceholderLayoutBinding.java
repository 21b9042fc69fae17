/*
 * Gives typed access to the placeholder layout's single image and its ConstraintLayout root, built
 * from video_placeholder_layout through inflate and bind.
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

public final class VideoPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ConstraintLayout root;

  private VideoPlaceholderLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static VideoPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the placeholder root itself; it is added
    // to parent afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.video_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlaceholderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If imageView3 is not found, the code breaks out here and the error below names its id.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The root also fills the root field; the cast throws ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new VideoPlaceholderLayoutBinding((ConstraintLayout) rootView, imageView3, root);
    }
    // Reached only when imageView3 was missing, since id still holds R.id.imageView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
