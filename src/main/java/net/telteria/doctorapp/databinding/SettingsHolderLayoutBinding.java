/*
 * Binds the settings_holder_layout resource, a ConstraintLayout row, to typed fields for a seek
 * bar, an image, a switch, a plain view and a text view. inflate creates the view tree and passes
 * its root to bind. bind finds each child by id, stops at the first one absent, and builds the
 * binding only when all are present. parentItem is the root itself, so it and getRoot return the
 * same object.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class SettingsHolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSeekBar brightnessProgressbar;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final SwitchCompat checkButton;

  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final View switchView;

  @NonNull
  public final CustomTextView title;

  /**
   * Private; only bind calls it, after every view argument has been found non-null.
   */
  private SettingsHolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSeekBar brightnessProgressbar, @NonNull AppCompatImageView categoryImage,
      @NonNull SwitchCompat checkButton, @NonNull ConstraintLayout parentItem,
      @NonNull View switchView, @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.brightnessProgressbar = brightnessProgressbar;
    this.categoryImage = categoryImage;
    this.checkButton = checkButton;
    this.parentItem = parentItem;
    this.switchView = switchView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the row's root; attaching is done
    // separately only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.settings_holder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsHolderLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.brightness_progressbar;
      AppCompatSeekBar brightnessProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgressbar == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.check_button;
      SwitchCompat checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      // parentItem needs no lookup because it is the root view cast to ConstraintLayout, so it can
      // never be the missing view and no id is set before it.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      id = R.id.switchView;
      View switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // The title id is taken from carbon.R rather than the app's R class, so the layout's title
      // view must carry that library id for the lookup to succeed.
      id = carbon.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SettingsHolderLayoutBinding((ConstraintLayout) rootView, brightnessProgressbar,
          categoryImage, checkButton, parentItem, switchView, title);
    }
    // id is the last one tried, which is the first missing view in field order; later views are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
