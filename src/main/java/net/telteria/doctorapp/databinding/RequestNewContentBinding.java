/*
 * Binds the views of the request_new_content layout to typed fields. A caller gets an instance
 * from one of the inflate methods, which inflate the layout and pass the new root to bind, or
 * calls bind directly on a view that is already inflated. bind finds each of the twenty-seven
 * required children by id in a fixed order. It builds the instance only when all of them are
 * found; otherwise it throws, naming the first id that failed. The fields are final and set once
 * in the private constructor, so an instance keeps the views of the root it was bound to.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.FrameLayout;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class RequestNewContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so only a
   * layout whose root is a ConstraintLayout can back this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomLine, end, endLine, start, startLine and topLine are Guidelines. They are bound like the
   * other views, and each must be present for bind to succeed.
   */
  @NonNull
  public final Guideline bottomLine;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ScrollView detailView;

  @NonNull
  public final Guideline end;

  @NonNull
  public final Guideline endLine;

  /**
   * This is carbon.widget.FrameLayout, while recordFrameLayout below is the platform
   * android.widget.FrameLayout. Both are looked up by id with no type check, so a view of another
   * type under either id fails with a ClassCastException when bind assigns it.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout loaderView;

  @NonNull
  public final CustomTextView message;

  @NonNull
  public final ImageView micorphone;

  @NonNull
  public final CustomEditText notes;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ConstraintLayout playView;

  @NonNull
  public final android.widget.FrameLayout recordFrameLayout;

  @NonNull
  public final CustomTextView recordHint;

  @NonNull
  public final LinearLayout recordLayout;

  @NonNull
  public final ConstraintLayout recordView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final ImageView send;

  @NonNull
  public final View shadow;

  @NonNull
  public final Guideline start;

  @NonNull
  public final Guideline startLine;

  @NonNull
  public final FrameLayout submit;

  @NonNull
  public final RelativeLayout successLayout;

  @NonNull
  public final CustomTextView textHint;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final Guideline topLine;

  /**
   * Private, so instances come only from bind after every view has been found. It stores the
   * references without checking them again.
   */
  private RequestNewContentBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomLine,
      @NonNull ImageView close, @NonNull ImageView delete, @NonNull ScrollView detailView,
      @NonNull Guideline end, @NonNull Guideline endLine, @NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout loaderView, @NonNull CustomTextView message,
      @NonNull ImageView micorphone, @NonNull CustomEditText notes, @NonNull ImageView playPause,
      @NonNull ConstraintLayout playView, @NonNull android.widget.FrameLayout recordFrameLayout,
      @NonNull CustomTextView recordHint, @NonNull LinearLayout recordLayout,
      @NonNull ConstraintLayout recordView, @NonNull SeekBar seekbar, @NonNull ImageView send,
      @NonNull View shadow, @NonNull Guideline start, @NonNull Guideline startLine,
      @NonNull FrameLayout submit, @NonNull RelativeLayout successLayout,
      @NonNull CustomTextView textHint, @NonNull CustomTextView title, @NonNull Guideline topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.close = close;
    this.delete = delete;
    this.detailView = detailView;
    this.end = end;
    this.endLine = endLine;
    this.frameLayout = frameLayout;
    this.loaderView = loaderView;
    this.message = message;
    this.micorphone = micorphone;
    this.notes = notes;
    this.playPause = playPause;
    this.playView = playView;
    this.recordFrameLayout = recordFrameLayout;
    this.recordHint = recordHint;
    this.recordLayout = recordLayout;
    this.recordView = recordView;
    this.seekbar = seekbar;
    this.send = send;
    this.shadow = shadow;
    this.start = start;
    this.startLine = startLine;
    this.submit = submit;
    this.successLayout = successLayout;
    this.textHint = textHint;
    this.title = title;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestNewContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestNewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies the root's layout
    // params, the explicit addView below does the attaching, and inflate returns the layout root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.request_new_content, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestNewContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup breaks out of this labeled block on null, which skips the return. Control then
    // falls to the throw below with id still holding the missing view's id. Lookups run in field
    // order, so only the first missing view is reported: if both recordHint and send are absent,
    // the message names recordHint.
    missingId: {
      id = R.id.bottomLine;
      // findChildViewById searches under rootView and returns null when the id is absent. The
      // result is cast to the declared type on assignment.
      Guideline bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.detailView;
      ScrollView detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.end;
      Guideline end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.loaderView;
      RelativeLayout loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      // The ids for message and title come from carbon's resource class, while the others come
      // from the app's resource classes. A lookup succeeds only if the value matches an id in the
      // inflated layout.
      id = carbon.R.id.message;
      CustomTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.micorphone;
      ImageView micorphone = ViewBindings.findChildViewById(rootView, id);
      if (micorphone == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.notes;
      CustomEditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.playPause;
      ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.playView;
      ConstraintLayout playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.recordFrameLayout;
      android.widget.FrameLayout recordFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordFrameLayout == null) {
        break missingId;
      }

      id = R.id.recordHint;
      CustomTextView recordHint = ViewBindings.findChildViewById(rootView, id);
      if (recordHint == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.recordLayout;
      LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.recordView;
      ConstraintLayout recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = telteria.apps.services.R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.send;
      ImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.start;
      Guideline start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.startLine;
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.submit;
      FrameLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.successLayout;
      RelativeLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.textHint;
      CustomTextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = carbon.R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.topLine;
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new RequestNewContentBinding((ConstraintLayout) rootView, bottomLine, close, delete,
          detailView, end, endLine, frameLayout, loaderView, message, micorphone, notes, playPause,
          playView, recordFrameLayout, recordHint, recordLayout, recordView, seekbar, send, shadow,
          start, startLine, submit, successLayout, textHint, title, topLine);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as an unchecked NullPointerException, never as a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
