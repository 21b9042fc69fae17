/*
 * Binds the modulelayout item layout to typed fields. It mirrors Modulelayout2Binding, except for
 * an extra modelsNumbers text view and RelativeLayout types for bottomLayout and vLike. inflate
 * creates the view tree and hands its root to bind. bind checks the required children in order and
 * throws on the first absent one before the private constructor stores them.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ModulelayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ImageView imageviewModule;

  @NonNull
  public final ImageView like;

  @NonNull
  public final CustomTextView modelsNumbers;

  /**
   * This is the same object as rootView, because bind fills it with a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final CustomTextView textviewModule;

  @NonNull
  public final RelativeLayout vLike;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ModulelayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull ImageView imageviewModule,
      @NonNull ImageView like, @NonNull CustomTextView modelsNumbers,
      @NonNull ConstraintLayout parentItem, @NonNull CustomTextView textviewModule,
      @NonNull RelativeLayout vLike) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imageviewModule = imageviewModule;
    this.like = like;
    this.modelsNumbers = modelsNumbers;
    this.parentItem = parentItem;
    this.textviewModule = textviewModule;
    this.vLike = vLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModulelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModulelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. The returned root is the layout's own
    // root, and with attachToParent true it is added to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.modulelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModulelayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.imageview_module;
      ImageView imageviewModule = ViewBindings.findChildViewById(rootView, id);
      if (imageviewModule == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      // modelsNumbers is required. A layout without it fails here even if the other views exist,
      // and the error names modelsNumbers.
      id = R.id.modelsNumbers;
      CustomTextView modelsNumbers = ViewBindings.findChildViewById(rootView, id);
      if (modelsNumbers == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException before the
      // last two lookups run.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      id = R.id.textview_module;
      CustomTextView textviewModule = ViewBindings.findChildViewById(rootView, id);
      if (textviewModule == null) {
        break missingId;
      }

      id = R.id.v_like;
      RelativeLayout vLike = ViewBindings.findChildViewById(rootView, id);
      if (vLike == null) {
        break missingId;
      }

      return new ModulelayoutBinding((ConstraintLayout) rootView, bottomLayout, imageviewModule,
          like, modelsNumbers, parentItem, textviewModule, vLike);
    }
    // For example, if v_like is the only view missing, every earlier lookup succeeds, id ends as
    // the v_like id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
