/*
 * Wraps the views of the patient_prescription_view_place_holder layout in one object whose public
 * fields give typed access to each named child. Both inflate overloads end in bind, which looks up
 * every child by id in a fixed order and builds the object only when all of them are found.
 * Otherwise it throws, naming the first id that was absent. The root view must be a carbon
 * ConstraintLayout, and it is held twice: as the private rootView returned by getRoot and as the
 * public parentItem.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;
import carbon.widget.LinearLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class PatientPrescriptionViewPlaceHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView albumCount;

  @NonNull
  public final CustomTextView createAt;

  @NonNull
  public final AppCompatImageView icView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Same object as rootView; bind takes it from the root itself, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView videoCount;

  @NonNull
  public final CustomTextView viewPercentag;

  private PatientPrescriptionViewPlaceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView albumCount, @NonNull CustomTextView createAt,
      @NonNull AppCompatImageView icView, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout parentItem, @NonNull ProgressBar progressBar,
      @NonNull CustomTextView videoCount, @NonNull CustomTextView viewPercentag) {
    this.rootView = rootView;
    this.albumCount = albumCount;
    this.createAt = createAt;
    this.icView = icView;
    this.linearLayout = linearLayout;
    this.parentItem = parentItem;
    this.progressBar = progressBar;
    this.videoCount = videoCount;
    this.viewPercentag = viewPercentag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientPrescriptionViewPlaceHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientPrescriptionViewPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own top view instead of the parent, so
    // bind can cast it. The parent is still used to build layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.patient_prescription_view_place_holder, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientPrescriptionViewPlaceHolderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to the throw below while id still holds the
    // id being searched for. For example, if albumCount is found but createAt is not, the message
    // names the createAt id.
    missingId: {
      id = R.id.albumCount;
      CustomTextView albumCount = ViewBindings.findChildViewById(rootView, id);
      if (albumCount == null) {
        break missingId;
      }

      id = R.id.createAt;
      CustomTextView createAt = ViewBindings.findChildViewById(rootView, id);
      if (createAt == null) {
        break missingId;
      }

      id = R.id.ic_view;
      AppCompatImageView icView = ViewBindings.findChildViewById(rootView, id);
      if (icView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      // This id is read from telteria.apps.doctorApp.R, not from the imported
      // net.telteria.doctorapp.R.
      id = telteria.apps.doctorApp.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.videoCount;
      CustomTextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      id = R.id.viewPercentag;
      CustomTextView viewPercentag = ViewBindings.findChildViewById(rootView, id);
      if (viewPercentag == null) {
        break missingId;
      }

      return new PatientPrescriptionViewPlaceHolderBinding((ConstraintLayout) rootView, albumCount,
          createAt, icView, linearLayout, parentItem, progressBar, videoCount, viewPercentag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
