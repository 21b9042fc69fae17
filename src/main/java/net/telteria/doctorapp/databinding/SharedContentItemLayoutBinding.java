/*
 * Binds the shared_content_item_layout resource, a ConstraintLayout item, to typed fields for a
 * CardView, a CustomTextView and five ImageViews. inflate builds the tree and calls bind. bind
 * fetches each child by id in field order, stops at the first one missing and throws with its
 * resource name, and otherwise builds the binding. mainView is the root itself, so mainView and
 * getRoot are the same object. Unlike SharedContentsItemLayoutBinding, cardHolder here is a
 * CardView and mainView the ConstraintLayout.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class SharedContentItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHolder;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView playInner;

  @NonNull
  public final ImageView playOuter;

  /**
   * Private; bind is the only caller and passes only views it has found, so every field is
   * non-null.
   */
  private SharedContentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardHolder, @NonNull ImageView deleteImageView,
      @NonNull ImageView itemIcon, @NonNull ConstraintLayout mainView,
      @NonNull CustomTextView name, @NonNull ImageView playIcon, @NonNull ImageView playInner,
      @NonNull ImageView playOuter) {
    this.rootView = rootView;
    this.cardHolder = cardHolder;
    this.deleteImageView = deleteImageView;
    this.itemIcon = itemIcon;
    this.mainView = mainView;
    this.name = name;
    this.playIcon = playIcon;
    this.playInner = playInner;
    this.playOuter = playOuter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharedContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the item's root is returned detached with its XML layout
    // parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharedContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item root that bind casts;
    // when attachToParent is true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shared_content_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharedContentItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardHolder;
      CardView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.deleteImageView;
      ImageView deleteImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageView == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // mainView is the root cast to ConstraintLayout rather than a looked-up child, so no id is
      // checked for it and it cannot trigger the missing-view error.
      ConstraintLayout mainView = (ConstraintLayout) rootView;

      id = R.id.name;
      CustomTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.playInner;
      ImageView playInner = ViewBindings.findChildViewById(rootView, id);
      if (playInner == null) {
        break missingId;
      }

      id = R.id.playOuter;
      ImageView playOuter = ViewBindings.findChildViewById(rootView, id);
      if (playOuter == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, so rootView and mainView refer to the
      // same view.
      return new SharedContentItemLayoutBinding((ConstraintLayout) rootView, cardHolder,
          deleteImageView, itemIcon, mainView, name, playIcon, playInner, playOuter);
    }
    // id holds the first id whose lookup returned null, e.g. R.id.playIcon if the name view was
    // found but playIcon was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
