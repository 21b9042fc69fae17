/*
 * Plain view binding for the video_view2 layout, whose root must be a MotionLayout. inflate builds
 * the view tree and hands it to bind. bind looks up the shadow and titleLayout children by id and,
 * if both exist, returns an instance holding them together with the root. The first lookup that
 * finds nothing stops binding and throws NullPointerException naming that id's resource.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class VideoView2Binding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout parentMotionLayout;

  @NonNull
  public final View shadow;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  private VideoView2Binding(@NonNull MotionLayout rootView,
      @NonNull MotionLayout parentMotionLayout, @NonNull View shadow,
      @NonNull InnerToolBarLayout titleLayout) {
    this.rootView = rootView;
    this.parentMotionLayout = parentMotionLayout;
    this.shadow = shadow;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params and attaching is done separately, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.video_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoView2Binding bind(@NonNull View rootView) {
    // id keeps the value of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    missingId: {
      // The root itself is parentMotionLayout. A root of another type fails here with
      // ClassCastException before any lookup runs.
      MotionLayout parentMotionLayout = (MotionLayout) rootView;

      id = telteria.apps.doctorApp.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new VideoView2Binding((MotionLayout) rootView, parentMotionLayout, shadow, titleLayout);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
