/*
 * Turns the drawing-colours layout into a holder of typed view references: a clear-drawing image,
 * a card, a close icon and eight circular colour swatches. inflate inflates the layout and passes
 * the root to bind. bind looks up each required child in a fixed order and either builds the
 * holder or throws, naming the first id it could not find. The root must be a RelativeLayout,
 * because bind casts it when constructing the holder.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import net.telteria.doctorapp.R;

public final class ActivityDrawingColorsLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clearDrawing;

  @NonNull
  public final CardView clickNameSpace;

  @NonNull
  public final ImageView closeIcon;

  /**
   * color1 to color8 match the ids color_1 to color_8 one for one; for example, color5 always
   * comes from color_5.
   */
  @NonNull
  public final CircleImageView color1;

  @NonNull
  public final CircleImageView color2;

  @NonNull
  public final CircleImageView color3;

  @NonNull
  public final CircleImageView color4;

  @NonNull
  public final CircleImageView color5;

  @NonNull
  public final CircleImageView color6;

  @NonNull
  public final CircleImageView color7;

  @NonNull
  public final CircleImageView color8;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ActivityDrawingColorsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearDrawing, @NonNull CardView clickNameSpace,
      @NonNull ImageView closeIcon, @NonNull CircleImageView color1, @NonNull CircleImageView color2,
      @NonNull CircleImageView color3, @NonNull CircleImageView color4,
      @NonNull CircleImageView color5, @NonNull CircleImageView color6,
      @NonNull CircleImageView color7, @NonNull CircleImageView color8) {
    this.rootView = rootView;
    this.clearDrawing = clearDrawing;
    this.clickNameSpace = clickNameSpace;
    this.closeIcon = closeIcon;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.color7 = color7;
    this.color8 = color8;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingColorsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingColorsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent's layout params apply. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_drawing_colors_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawingColorsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the most recent id tried, so a break carries exactly the failing id down to
    // the message.
    missingId: {
      id = telteria.apps.doctorApp.R.id.clearDrawing;
      ImageView clearDrawing = ViewBindings.findChildViewById(rootView, id);
      if (clearDrawing == null) {
        break missingId;
      }

      // clickNameSpace is looked up through net.telteria.doctorapp.R, while its neighbours use
      // telteria.apps.doctorApp.R.
      id = R.id.clickNameSpace;
      CardView clickNameSpace = ViewBindings.findChildViewById(rootView, id);
      if (clickNameSpace == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The swatches are checked in order from color_1 to color_8. If both color_3 and color_6 are
      // absent, the error names color_3, because the search stops there.
      id = telteria.apps.doctorApp.R.id.color_1;
      CircleImageView color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.color_2;
      CircleImageView color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.color_3;
      CircleImageView color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.color_4;
      CircleImageView color4 = ViewBindings.findChildViewById(rootView, id);
      if (color4 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.color_5;
      CircleImageView color5 = ViewBindings.findChildViewById(rootView, id);
      if (color5 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.color_6;
      CircleImageView color6 = ViewBindings.findChildViewById(rootView, id);
      if (color6 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.color_7;
      CircleImageView color7 = ViewBindings.findChildViewById(rootView, id);
      if (color7 == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.color_8;
      CircleImageView color8 = ViewBindings.findChildViewById(rootView, id);
      if (color8 == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a RelativeLayout. Otherwise it throws
      // ClassCastException after all eleven lookups have passed.
      return new ActivityDrawingColorsLayoutBinding((RelativeLayout) rootView, clearDrawing,
          clickNameSpace, closeIcon, color1, color2, color3, color4, color5, color6, color7,
          color8);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
