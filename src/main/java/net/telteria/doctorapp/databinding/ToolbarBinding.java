/*
 * Gives typed access to the toolbar layout's clinic name text, doctor image, more icon and Toolbar
 * widget. Both inflate methods funnel into bind, which finds the four children in order and throws
 * naming the first missing id. The root must be a ConstraintLayout.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the layout root, not the Toolbar child held in toolBar.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView clinicName;

  @NonNull
  public final CircleImageView doctorImage;

  @NonNull
  public final ImageView more;

  @NonNull
  public final Toolbar toolBar;

  private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView clinicName,
      @NonNull CircleImageView doctorImage, @NonNull ImageView more, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.clinicName = clinicName;
    this.doctorImage = doctorImage;
    this.more = more;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it. The inflater
   * itself never attaches, so the root handed to bind is the layout's own root.
   */
  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child breaks to the throw below. Ids are checked in the order clinicName,
    // doctorImage, more, tool_bar, so only the first absent one is reported.
    missingId: {
      id = telteria.apps.doctorApp.R.id.clinicName;
      CustomTextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.doctorImage;
      CircleImageView doctorImage = ViewBindings.findChildViewById(rootView, id);
      if (doctorImage == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ToolbarBinding((ConstraintLayout) rootView, clinicName, doctorImage, more, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
