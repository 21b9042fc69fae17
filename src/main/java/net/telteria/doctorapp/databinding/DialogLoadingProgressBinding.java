/*
 * Gives typed access to the dialog_loading_progress layout: a LinearLayoutCompat root holding a
 * close image and a progressTitle text view. Either inflate overload inflates the layout
 * unattached, optionally adds it to the parent, then calls bind. bind looks up both children in
 * order and fails on the first one that is absent.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class DialogLoadingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final CustomTextView progressTitle;

  private DialogLoadingProgressBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView close, @NonNull CustomTextView progressTitle) {
    this.rootView = rootView;
    this.close = close;
    this.progressTitle = progressTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the returned view as the layout root. The
    // one-argument overload passes a null parent with false, so addView is never reached with
    // null.
    View root = inflater.inflate(R.layout.dialog_loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingProgressBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after any break, it names the missing view.
    // close is checked before progressTitle, so if both are absent the error reports close.
    missingId: {
      id = telteria.apps.doctorApp.R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.progressTitle;
      CustomTextView progressTitle = ViewBindings.findChildViewById(rootView, id);
      if (progressTitle == null) {
        break missingId;
      }

      return new DialogLoadingProgressBinding((LinearLayoutCompat) rootView, close, progressTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
