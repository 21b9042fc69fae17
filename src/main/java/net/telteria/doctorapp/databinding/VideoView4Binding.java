/*
 * Plain view binding for the video_view4 layout, with a MotionLayout root. inflate builds the tree
 * and calls bind. bind finds image, text and titleLayout among the root's descendants and treats
 * the root itself as parentMotionLayout. It builds the instance only if all three views were
 * found, and otherwise throws NullPointerException naming the first missing id.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class VideoView4Binding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MotionLayout parentMotionLayout;

  @NonNull
  public final NestedScrollView text;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  private VideoView4Binding(@NonNull MotionLayout rootView, @NonNull ImageView image,
      @NonNull MotionLayout parentMotionLayout, @NonNull NestedScrollView text,
      @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.image = image;
    this.parentMotionLayout = parentMotionLayout;
    this.text = text;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoView4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view is attached separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.video_view4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoView4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image id comes from the carbon library's R class, so the layout's image view must use
      // an id that resolves to that same value.
      id = carbon.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast comes after the image lookup, so a missing image is reported before a wrong root
      // type.
      MotionLayout parentMotionLayout = (MotionLayout) rootView;

      // text is a NestedScrollView, not a text widget. Its id comes from net.telteria.doctorapp.R.
      id = R.id.text;
      NestedScrollView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when image, text and titleLayout were all found; the root fills both rootView
      // and parentMotionLayout.
      return new VideoView4Binding((MotionLayout) rootView, image, parentMotionLayout, text,
          titleLayout);
    }
    // id still holds the lookup that failed, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
