/*
 * Gives typed, final references to the thirteen named children of a consultation history row, plus
 * its root. inflate creates the row and hands it to bind. bind searches for the children by id in
 * field order and throws a NullPointerException naming the first one absent. The root is the
 * carbon.widget ConstraintLayout imported here, not the androidx one, and it is exposed twice:
 * through getRoot() and as parentItem.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.ConstraintLayout;
import carbon.widget.LinearLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ConsultationHistoryViewHolderBinding implements ViewBinding {
  /**
   * Same object as parentItem; bind casts the root to carbon.widget.ConstraintLayout, so any other
   * root type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextView AlbumNumber;

  @NonNull
  public final CustomTextView createAt;

  @NonNull
  public final CustomTextView dateHint;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Not a child: bind assigns the root itself here, with no id lookup.
   */
  @NonNull
  public final ConstraintLayout parentItem;

  @NonNull
  public final CustomTextView patientName;

  @NonNull
  public final ImageView retry;

  @NonNull
  public final CustomTextView screenShoutNumber;

  @NonNull
  public final CustomTextView status;

  @NonNull
  public final CustomTextView statusHint;

  @NonNull
  public final ImageView success;

  @NonNull
  public final CustomTextView videoCount;

  private ConsultationHistoryViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextView AlbumNumber, @NonNull CustomTextView createAt,
      @NonNull CustomTextView dateHint, @NonNull ImageView delete, @NonNull ImageView imageView6,
      @NonNull LinearLayout linearLayout2, @NonNull ConstraintLayout parentItem,
      @NonNull CustomTextView patientName, @NonNull ImageView retry,
      @NonNull CustomTextView screenShoutNumber, @NonNull CustomTextView status,
      @NonNull CustomTextView statusHint, @NonNull ImageView success,
      @NonNull CustomTextView videoCount) {
    this.rootView = rootView;
    this.AlbumNumber = AlbumNumber;
    this.createAt = createAt;
    this.dateHint = dateHint;
    this.delete = delete;
    this.imageView6 = imageView6;
    this.linearLayout2 = linearLayout2;
    this.parentItem = parentItem;
    this.patientName = patientName;
    this.retry = retry;
    this.screenShoutNumber = screenShoutNumber;
    this.status = status;
    this.statusHint = statusHint;
    this.success = success;
    this.videoCount = videoCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's XML layout_ attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsultationHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflate; parent only lends LayoutParams, and it must be non-null when
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.consultation_history_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationHistoryViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id on the absent view; for example, if
    // retry is absent, the seven views searched before it were found, the exception names retry,
    // and later views are not searched.
    missingId: {
      id = R.id.AlbumNumber;
      CustomTextView AlbumNumber = ViewBindings.findChildViewById(rootView, id);
      if (AlbumNumber == null) {
        break missingId;
      }

      id = R.id.createAt;
      CustomTextView createAt = ViewBindings.findChildViewById(rootView, id);
      if (createAt == null) {
        break missingId;
      }

      id = R.id.dateHint;
      CustomTextView dateHint = ViewBindings.findChildViewById(rootView, id);
      if (dateHint == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The cast sits between lookups, so with a root of the wrong type bind fails here with
      // ClassCastException after six successful lookups and before patientName is searched.
      ConstraintLayout parentItem = (ConstraintLayout) rootView;

      id = telteria.apps.doctorApp.R.id.patientName;
      CustomTextView patientName = ViewBindings.findChildViewById(rootView, id);
      if (patientName == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.retry;
      ImageView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.screenShoutNumber;
      CustomTextView screenShoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (screenShoutNumber == null) {
        break missingId;
      }

      id = R.id.status;
      CustomTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.statusHint;
      CustomTextView statusHint = ViewBindings.findChildViewById(rootView, id);
      if (statusHint == null) {
        break missingId;
      }

      id = R.id.success;
      ImageView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.videoCount;
      CustomTextView videoCount = ViewBindings.findChildViewById(rootView, id);
      if (videoCount == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and parentItem are the same instance.
      return new ConsultationHistoryViewHolderBinding((ConstraintLayout) rootView, AlbumNumber,
          createAt, dateHint, delete, imageView6, linearLayout2, parentItem, patientName, retry,
          screenShoutNumber, status, statusHint, success, videoCount);
    }
    // getResourceName turns the int id into package:type/name form; if the id is not a known
    // resource, that call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
