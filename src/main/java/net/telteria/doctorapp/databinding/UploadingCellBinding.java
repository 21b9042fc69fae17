/*
 * Binds the uploading_cell layout to a typed object with its ConstraintLayout root and eight
 * children: two dividers, two progress bars, a guideline, two text views and a circular image.
 * inflate creates the tree and passes it to bind, which looks up each child by ID beneath the root
 * and builds the object only when all are found; otherwise it throws, naming the first missing ID.
 * Because inflate and bind are static and the fields final, each instance wraps exactly one
 * existing view tree.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class UploadingCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ProgressBar progressCountdown;

  /**
   * A Guideline is itself a view in the tree, so it is looked up and required like any other
   * child.
   */
  @NonNull
  public final Guideline progressGuide;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CustomTextView uploadingStatus;

  @NonNull
  public final CustomTextView uploadingTitle;

  @NonNull
  public final CircleImageView videoHolder;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private UploadingCellBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomDivider,
      @NonNull ProgressBar pbProgress, @NonNull ProgressBar progressCountdown,
      @NonNull Guideline progressGuide, @NonNull View topDivider,
      @NonNull CustomTextView uploadingStatus, @NonNull CustomTextView uploadingTitle,
      @NonNull CircleImageView videoHolder) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.pbProgress = pbProgress;
    this.progressCountdown = progressCountdown;
    this.progressGuide = progressGuide;
    this.topDivider = topDivider;
    this.uploadingStatus = uploadingStatus;
    this.uploadingTitle = uploadingTitle;
    this.videoHolder = videoHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadingCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout parameters from a parent and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadingCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false regardless of attachToParent so inflate returns the cell root itself, which
    // bind needs; a non-null parent still sets the root's layout parameters.
    View root = inflater.inflate(R.layout.uploading_cell, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadingCellBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is assigned before every lookup, so when a break exits the block id names the view that
    // was not found.
    missingId: {
      // bottomDivider and topDivider take their IDs from net.telteria.doctorapp.R, while the other
      // views use telteria.apps.doctorApp.R.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.pbProgress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // Example: with pbProgress found but progress_countdown missing, the block exits here with
      // id equal to this ID, and the message names progress_countdown.
      id = telteria.apps.doctorApp.R.id.progress_countdown;
      ProgressBar progressCountdown = ViewBindings.findChildViewById(rootView, id);
      if (progressCountdown == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.progressGuide;
      Guideline progressGuide = ViewBindings.findChildViewById(rootView, id);
      if (progressGuide == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.uploadingStatus;
      CustomTextView uploadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (uploadingStatus == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.uploadingTitle;
      CustomTextView uploadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadingTitle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.videoHolder;
      CircleImageView videoHolder = ViewBindings.findChildViewById(rootView, id);
      if (videoHolder == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new UploadingCellBinding((ConstraintLayout) rootView, bottomDivider, pbProgress,
          progressCountdown, progressGuide, topDivider, uploadingStatus, uploadingTitle,
          videoHolder);
    }
    // Only reached after a break; converts the ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
