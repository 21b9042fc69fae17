/*
 * Finds the views of the album_view layout, whose root is a MotionLayout, and holds them in final
 * fields. inflate always inflates without attaching and adds the root to the parent itself when
 * asked. bind looks up each required child by id and throws with that id's resource name if one is
 * absent.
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

public final class AlbumViewBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MotionLayout parentMotionLayout;

  @NonNull
  public final View shadow;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  private AlbumViewBinding(@NonNull MotionLayout rootView,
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
  public static AlbumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // what bind needs. Attaching is done by hand afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.album_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root itself serves as parentMotionLayout, so both fields refer to the same object; a
      // root of any other type throws ClassCastException.
      MotionLayout parentMotionLayout = (MotionLayout) rootView;

      // Ids are looked up in telteria.apps.doctorApp.R, while the layout comes from
      // net.telteria.doctorapp.R.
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

      return new AlbumViewBinding((MotionLayout) rootView, parentMotionLayout, shadow, titleLayout);
    }
    // id still holds the lookup that failed, so the message names the first missing child in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
