/*
 * Binds an inflated more_language_dialog_bottom layout, a LinearLayout root, to typed fields for
 * its four children: two CustomViewWithSelection views, a View and a CustomTextView. Whichever
 * inflate overload is used, control ends in bind. bind searches for arabic, english, shadow and
 * submit in that order and constructs the binding only if every search succeeds. Otherwise it
 * throws with the resource name of the first id that came back empty.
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
 * A view binding class for the layout more_language_dialog_bottom.xml.
 */
public final class MoreLanguageDialogBottomBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its LinearLayout type comes from the cast in bind.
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

  private MoreLanguageDialogBottomBinding(@NonNull LinearLayout rootView,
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
  public static MoreLanguageDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root carries no container-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreLanguageDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout's own root instead of
    // parent, which is what bind casts. The manual addView attaches it afterwards. Calling with
    // attachToParent true and a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.more_language_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreLanguageDialogBottomBinding bind(@NonNull View rootView) {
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

      // Only reached after every child was found. A root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new MoreLanguageDialogBottomBinding((LinearLayout) rootView, arabic, english, shadow,
          submit);
    }
    // id still holds the last id tried, which is the one that failed. For example, a missing
    // submit yields its full resource name in the message. An id absent from the resources makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
