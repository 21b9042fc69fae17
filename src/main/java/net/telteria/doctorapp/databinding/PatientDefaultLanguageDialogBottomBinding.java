/*
 * Binds the bottom dialog that offers a default-language choice. The choice views are exposed as
 * typed fields, along with the submit and title text views. The inflate methods load
 * patient_default_language_dialog_bottom and hand the root to bind. bind looks up seven child
 * views in order and builds the binding only when all are present. Otherwise it throws, naming the
 * first missing id.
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
 * Instances come only from bind, so every field is non-null once construction has succeeded.
 */
public final class PatientDefaultLanguageDialogBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewWithSelection arabic;

  @NonNull
  public final CustomViewWithSelection both;

  @NonNull
  public final View bothDiv;

  @NonNull
  public final CustomViewWithSelection english;

  @NonNull
  public final View shadow;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final CustomTextView title;

  private PatientDefaultLanguageDialogBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewWithSelection arabic, @NonNull CustomViewWithSelection both,
      @NonNull View bothDiv, @NonNull CustomViewWithSelection english, @NonNull View shadow,
      @NonNull CustomTextView submit, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.arabic = arabic;
    this.both = both;
    this.bothDiv = bothDiv;
    this.english = english;
    this.shadow = shadow;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientDefaultLanguageDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientDefaultLanguageDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params; the view is added to parent below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.patient_default_language_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientDefaultLanguageDialogBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = telteria.apps.doctorApp.R.id.arabic;
      CustomViewWithSelection arabic = ViewBindings.findChildViewById(rootView, id);
      if (arabic == null) {
        break missingId;
      }

      // These two ids come from net.telteria.doctorapp.R, while the other lookups use
      // telteria.apps.doctorApp.R or carbon.R; each must match the id in the inflated layout.
      id = R.id.both;
      CustomViewWithSelection both = ViewBindings.findChildViewById(rootView, id);
      if (both == null) {
        break missingId;
      }

      id = R.id.bothDiv;
      View bothDiv = ViewBindings.findChildViewById(rootView, id);
      if (bothDiv == null) {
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

      // The title id comes from the carbon library's R class, so the layout's title view has to
      // use that shared id to be found.
      id = carbon.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, matching the type getRoot returns; any other root type
      // throws ClassCastException.
      return new PatientDefaultLanguageDialogBottomBinding((LinearLayout) rootView, arabic, both,
          bothDiv, english, shadow, submit, title);
    }
    // Example: if the layout had no child with the english id, the loop stops there and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
