/*
 * Binds the item_related_post layout, whose root is a LinearLayout, and holds six views in public
 * final fields. The inflate overloads inflate that layout and pass it to bind. bind looks up five
 * children by id in a fixed order and throws a NullPointerException naming the first one that is
 * absent. The root field is the root view itself rather than a looked-up child.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ItemRelatedPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView borderView;

  @NonNull
  public final ImageView notSelectedBorder;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView title;

  private ItemRelatedPostBinding(@NonNull LinearLayout rootView, @NonNull ImageView borderView,
      @NonNull ImageView notSelectedBorder, @NonNull ImageView playButton,
      @NonNull ImageView postImage, @NonNull LinearLayout root, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.borderView = borderView;
    this.notSelectedBorder = notSelectedBorder;
    this.playButton = playButton;
    this.postImage = postImage;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_related_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedPostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.borderView;
      ImageView borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      id = R.id.notSelectedBorder;
      ImageView notSelectedBorder = ViewBindings.findChildViewById(rootView, id);
      if (notSelectedBorder == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      // root is taken by casting rootView instead of by lookup, because findChildViewById only
      // searches rootView's children and their descendants and would not match rootView itself. As
      // a result, root and getRoot() return the same object.
      LinearLayout root = (LinearLayout) rootView;

      id = carbon.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Both casts target LinearLayout. If the inflated top element is another type, the earlier
      // cast already throws ClassCastException before the title lookup runs.
      return new ItemRelatedPostBinding((LinearLayout) rootView, borderView, notSelectedBorder,
          playButton, postImage, root, title);
    }
    // This point is reached only through a break, so id is the constant of the first failed
    // lookup. For example, it is the post_image id when the first three views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
