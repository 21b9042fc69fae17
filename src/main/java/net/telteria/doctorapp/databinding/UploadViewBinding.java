/*
 * Binds the upload_view layout to a typed object holding its ConstraintLayout root and twelve
 * child views: text views, two edit fields, an image, a frame, a scroll view, a linear layout, a
 * toolbar layout and a plain View. inflate builds the tree and passes it to bind; bind finds each
 * child by ID under the root and constructs the object only if every lookup succeeds, otherwise it
 * throws with the name of the first missing ID. The fields are final, so a binding always points
 * at the views of the one tree it was built from.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;

public final class UploadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addToLibraryImage;

  @NonNull
  public final FrameLayout categoryContent;

  @NonNull
  public final CustomTextView categoryContentTitle;

  @NonNull
  public final CustomEditText edtArTitle;

  @NonNull
  public final CustomEditText edtEnTitle;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so bind accepts a view of any class under this ID without a cast failure.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final CustomTextView submit;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final CustomTextView uploadSubTitle;

  @NonNull
  public final CustomTextView uploadTitle;

  /**
   * Only bind calls this, and only after each argument has passed its null check.
   */
  private UploadViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addToLibraryImage,
      @NonNull FrameLayout categoryContent, @NonNull CustomTextView categoryContentTitle,
      @NonNull CustomEditText edtArTitle, @NonNull CustomEditText edtEnTitle,
      @NonNull NestedScrollView scrollView, @NonNull View shadow, @NonNull CustomTextView submit,
      @NonNull InnerToolBarLayout titleLayout, @NonNull LinearLayout topView,
      @NonNull CustomTextView uploadSubTitle, @NonNull CustomTextView uploadTitle) {
    this.rootView = rootView;
    this.addToLibraryImage = addToLibraryImage;
    this.categoryContent = categoryContent;
    this.categoryContentTitle = categoryContentTitle;
    this.edtArTitle = edtArTitle;
    this.edtEnTitle = edtEnTitle;
    this.scrollView = scrollView;
    this.shadow = shadow;
    this.submit = submit;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.uploadSubTitle = uploadSubTitle;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, leaving layout parameters to whoever
    // later adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the returned view is always the layout
    // root, and a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.upload_view, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadViewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Each break leaves id holding the ID of the lookup that returned null; the error code after
    // the block depends on that.
    missingId: {
      id = telteria.apps.doctorApp.R.id.addToLibraryImage;
      ImageView addToLibraryImage = ViewBindings.findChildViewById(rootView, id);
      if (addToLibraryImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.categoryContent;
      FrameLayout categoryContent = ViewBindings.findChildViewById(rootView, id);
      if (categoryContent == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.categoryContentTitle;
      CustomTextView categoryContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryContentTitle == null) {
        break missingId;
      }

      // Example: if edt_ar_title is absent, this lookup returns null, the block is left with id
      // set to this ID, and edt_en_title and the later views are never searched.
      id = telteria.apps.doctorApp.R.id.edt_ar_title;
      CustomEditText edtArTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtArTitle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.edt_en_title;
      CustomEditText edtEnTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtEnTitle == null) {
        break missingId;
      }

      // This ID comes from the carbon library's R class, topView's from net.telteria.doctorapp.R
      // and the rest from telteria.apps.doctorApp.R; whichever class supplies the number, the
      // lookup succeeds only if a view in the tree carries that same ID.
      id = carbon.R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.uploadSubTitle;
      CustomTextView uploadSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadSubTitle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.uploadTitle;
      CustomTextView uploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a ConstraintLayout, even though
      // every child was found.
      return new UploadViewBinding((ConstraintLayout) rootView, addToLibraryImage, categoryContent,
          categoryContentTitle, edtArTitle, edtEnTitle, scrollView, shadow, submit, titleLayout,
          topView, uploadSubTitle, uploadTitle);
    }
    // getResourceName yields a name like package:id/entry, so the message names the resource
    // rather than its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
