/*
 * Wraps an inflated more_language_dialog layout in an object whose fields point at its child
 * views: two CustomViewWithSelection views, a plain View and a CustomTextView. Both inflate
 * overloads lead to bind. bind looks up each child by id in a fixed order and then either builds
 * the binding or throws, naming the first id it could not find. The binding holds nothing but the
 * root and the four child references, all set once in the private constructor.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.CustomViewWithSelection;

/**
 * A view binding class for the layout more_language_dialog.xml.
 */
public final class MoreLanguageDialogBinding implements ViewBinding {
  /**
   * Kept so getRoot can return the same view bind received, typed as the LinearLayout it was cast
   * to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewWithSelection arabic;

  @NonNull
  public final CustomViewWithSelection english;

  @NonNull
  public final View shadow;

  @NonNull
  public final CustomTextView submit;

  private MoreLanguageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewWithSelection arabic, @NonNull CustomViewWithSelection english,
      @NonNull View shadow, @NonNull CustomTextView submit) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.english = english;
    this.shadow = shadow;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated on its own, with no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, and bind needs
    // that root to cast it. Parent still supplies layout params. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.more_language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLanguageDialogBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported by resource name.
    int id;
    missingId: {
      id = telteria.apps.doctorApp.R.id.arabic;
      CustomViewWithSelection arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.english;
      CustomViewWithSelection english = ViewBindings.findChildViewById(rootView, id);
      if (english == null) {
        break missingId;
      }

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

      // Reached only when all four lookups found a view. The cast throws ClassCastException if the
      // view passed in is not a LinearLayout.
      return new MoreLanguageDialogBinding((LinearLayout) rootView, arabic, english, shadow,
          submit);
    }
    // Example: if arabic is found but english is not, id still holds the english id, so the
    // message ends with that id's full resource name. getResourceName throws
    // Resources.NotFoundException for an id those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
