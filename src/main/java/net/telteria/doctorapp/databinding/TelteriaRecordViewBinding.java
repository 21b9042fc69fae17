/*
 * Collects 28 child views of the telteria_record_view layout behind final fields, and also stores
 * the FrameLayout root twice, as rootView and as root. Both inflate overloads inflate without
 * attaching, optionally add the result to a parent, then call bind. bind looks up 27 ids in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * carries the resource name of that id. The root needs no lookup because it is the view passed in.
 * An instance holds no other state and never changes its fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomEditText;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

/**
 * Holds the views of R.layout.telteria_record_view so callers reach them without calling
 * findViewById. Instances come only from bind, which either finds every listed view or throws, so
 * no field here is ever null.
 */
public final class TelteriaRecordViewBinding implements ViewBinding {
  /**
   * Refers to the same FrameLayout as the public root field; getRoot returns this one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dustin;

  @NonNull
  public final ImageView dustinCover;

  @NonNull
  public final CustomEditText editTextMessage;

  @NonNull
  public final ImageView imageAudio;

  @NonNull
  public final ImageView imageSend;

  @NonNull
  public final ImageView imageStop;

  @NonNull
  public final ImageView imageViewAttachment;

  /**
   * Despite its imageView prefix, this field is a CardView, and bind requires the view under
   * R.id.imageViewAudio to be one.
   */
  @NonNull
  public final CardView imageViewAudio;

  @NonNull
  public final ImageView imageViewCamera;

  @NonNull
  public final ImageView imageViewEmoji;

  @NonNull
  public final ImageView imageViewLock;

  @NonNull
  public final ImageView imageViewLockArrow;

  @NonNull
  public final ImageView imageViewMic;

  /**
   * imageViewSend and imageViewStop below are both CardViews rather than ImageViews, like
   * imageViewAudio.
   */
  @NonNull
  public final CardView imageViewSend;

  @NonNull
  public final CardView imageViewStop;

  /**
   * layoutAttachment and layoutMessage are MaterialCardViews, a subclass of CardView, so code that
   * treats them as CardView still works.
   */
  @NonNull
  public final MaterialCardView layoutAttachment;

  @NonNull
  public final LinearLayout layoutAttachmentOptions;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutDustin;

  /**
   * layoutEffect1 and layoutEffect2 are typed as plain View, so the layout may use any view class
   * under those ids without breaking bind.
   */
  @NonNull
  public final View layoutEffect1;

  @NonNull
  public final View layoutEffect2;

  @NonNull
  public final CardView layoutLock;

  @NonNull
  public final MaterialCardView layoutMessage;

  @NonNull
  public final LinearLayout layoutSlideCancel;

  @NonNull
  public final LinearLayout recording;

  /**
   * This is the root itself, taken by a cast in bind, not a child found by id.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final CustomTextView textViewSlide;

  @NonNull
  public final CustomTextView textViewTime;

  /**
   * The parameters must line up with the argument order in bind. Many neighbours share a type,
   * such as dustin and dustinCover, which are both ImageViews. Swapping two arguments of the same
   * type would compile and silently assign the wrong views.
   */
  private TelteriaRecordViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView dustin,
      @NonNull ImageView dustinCover, @NonNull CustomEditText editTextMessage,
      @NonNull ImageView imageAudio, @NonNull ImageView imageSend, @NonNull ImageView imageStop,
      @NonNull ImageView imageViewAttachment, @NonNull CardView imageViewAudio,
      @NonNull ImageView imageViewCamera, @NonNull ImageView imageViewEmoji,
      @NonNull ImageView imageViewLock, @NonNull ImageView imageViewLockArrow,
      @NonNull ImageView imageViewMic, @NonNull CardView imageViewSend,
      @NonNull CardView imageViewStop, @NonNull MaterialCardView layoutAttachment,
      @NonNull LinearLayout layoutAttachmentOptions, @NonNull LinearLayout layoutContainer,
      @NonNull LinearLayout layoutDustin, @NonNull View layoutEffect1,
      @NonNull View layoutEffect2, @NonNull CardView layoutLock,
      @NonNull MaterialCardView layoutMessage, @NonNull LinearLayout layoutSlideCancel,
      @NonNull LinearLayout recording, @NonNull FrameLayout root, @NonNull CustomTextView textViewSlide,
      @NonNull CustomTextView textViewTime) {
    this.rootView = rootView;
    this.dustin = dustin;
    this.dustinCover = dustinCover;
    this.editTextMessage = editTextMessage;
    this.imageAudio = imageAudio;
    this.imageSend = imageSend;
    this.imageStop = imageStop;
    this.imageViewAttachment = imageViewAttachment;
    this.imageViewAudio = imageViewAudio;
    this.imageViewCamera = imageViewCamera;
    this.imageViewEmoji = imageViewEmoji;
    this.imageViewLock = imageViewLock;
    this.imageViewLockArrow = imageViewLockArrow;
    this.imageViewMic = imageViewMic;
    this.imageViewSend = imageViewSend;
    this.imageViewStop = imageViewStop;
    this.layoutAttachment = layoutAttachment;
    this.layoutAttachmentOptions = layoutAttachmentOptions;
    this.layoutContainer = layoutContainer;
    this.layoutDustin = layoutDustin;
    this.layoutEffect1 = layoutEffect1;
    this.layoutEffect2 = layoutEffect2;
    this.layoutLock = layoutLock;
    this.layoutMessage = layoutMessage;
    this.layoutSlideCancel = layoutSlideCancel;
    this.recording = recording;
    this.root = root;
    this.textViewSlide = textViewSlide;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelteriaRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelteriaRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the FrameLayout root rather than the parent, which
    // bind then casts.
    View root = inflater.inflate(R.layout.telteria_record_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelteriaRecordViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the same order as the fields. The id variable is reassigned before each
    // lookup, so after a break it names exactly the view that was missing.
    missingId: {
      id = R.id.dustin;
      // findChildViewById searches only below rootView, never rootView itself, and returns null
      // for every id if rootView is not a ViewGroup. The returned view is cast to the declared
      // local type.
      ImageView dustin = ViewBindings.findChildViewById(rootView, id);
      if (dustin == null) {
        break missingId;
      }

      // The layout id is dustin_cover with an underscore, while the field is dustinCover; searches
      // must use the id spelling.
      id = R.id.dustin_cover;
      ImageView dustinCover = ViewBindings.findChildViewById(rootView, id);
      if (dustinCover == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      CustomEditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.imageAudio;
      ImageView imageAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageAudio == null) {
        break missingId;
      }

      id = R.id.imageSend;
      ImageView imageSend = ViewBindings.findChildViewById(rootView, id);
      if (imageSend == null) {
        break missingId;
      }

      id = R.id.imageStop;
      ImageView imageStop = ViewBindings.findChildViewById(rootView, id);
      if (imageStop == null) {
        break missingId;
      }

      id = R.id.imageViewAttachment;
      ImageView imageViewAttachment = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAttachment == null) {
        break missingId;
      }

      id = R.id.imageViewAudio;
      // The assignment casts to CardView, so an ImageView placed under this id in the layout would
      // throw ClassCastException rather than reach the null check.
      CardView imageViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAudio == null) {
        break missingId;
      }

      id = R.id.imageViewCamera;
      ImageView imageViewCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCamera == null) {
        break missingId;
      }

      id = R.id.imageViewEmoji;
      ImageView imageViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEmoji == null) {
        break missingId;
      }

      id = R.id.imageViewLock;
      ImageView imageViewLock = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLock == null) {
        break missingId;
      }

      id = R.id.imageViewLockArrow;
      ImageView imageViewLockArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLockArrow == null) {
        break missingId;
      }

      id = R.id.imageViewMic;
      ImageView imageViewMic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMic == null) {
        break missingId;
      }

      id = R.id.imageViewSend;
      CardView imageViewSend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSend == null) {
        break missingId;
      }

      id = R.id.imageViewStop;
      CardView imageViewStop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStop == null) {
        break missingId;
      }

      id = R.id.layoutAttachment;
      MaterialCardView layoutAttachment = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachment == null) {
        break missingId;
      }

      id = R.id.layoutAttachmentOptions;
      LinearLayout layoutAttachmentOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttachmentOptions == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layoutDustin;
      LinearLayout layoutDustin = ViewBindings.findChildViewById(rootView, id);
      if (layoutDustin == null) {
        break missingId;
      }

      id = R.id.layoutEffect1;
      // Declared as View, so this lookup fails only when the id is absent, never on type.
      View layoutEffect1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffect1 == null) {
        break missingId;
      }

      id = R.id.layoutEffect2;
      View layoutEffect2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutEffect2 == null) {
        break missingId;
      }

      id = R.id.layoutLock;
      CardView layoutLock = ViewBindings.findChildViewById(rootView, id);
      if (layoutLock == null) {
        break missingId;
      }

      id = R.id.layoutMessage;
      MaterialCardView layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layoutSlideCancel;
      LinearLayout layoutSlideCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlideCancel == null) {
        break missingId;
      }

      id = R.id.recording;
      LinearLayout recording = ViewBindings.findChildViewById(rootView, id);
      if (recording == null) {
        break missingId;
      }

      // The root is the view passed in, which findChildViewById never examines, so it is cast
      // rather than looked up. Because this cast sits before the last two lookups, a
      // non-FrameLayout root throws ClassCastException here even when textViewSlide or
      // textViewTime is also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.textViewSlide;
      CustomTextView textViewSlide = ViewBindings.findChildViewById(rootView, id);
      if (textViewSlide == null) {
        break missingId;
      }

      // This is the last of the 27 lookups; passing it means every child was found with a matching
      // type.
      id = R.id.textViewTime;
      CustomTextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // rootView is cast a second time for the private field; it is the same object as the local
      // root. The argument order must match the constructor's parameter list.
      return new TelteriaRecordViewBinding((FrameLayout) rootView, dustin, dustinCover, editTextMessage,
          imageAudio, imageSend, imageStop, imageViewAttachment, imageViewAudio, imageViewCamera,
          imageViewEmoji, imageViewLock, imageViewLockArrow, imageViewMic, imageViewSend,
          imageViewStop, layoutAttachment, layoutAttachmentOptions, layoutContainer, layoutDustin,
          layoutEffect1, layoutEffect2, layoutLock, layoutMessage, layoutSlideCancel, recording,
          root, textViewSlide, textViewTime);
    }
    // For example, if every lookup through layoutSlideCancel succeeds but recording is absent, id
    // holds R.id.recording. getResourceName then returns its name in package:type/entry form, and
    // the message appends that name to "Missing required view with ID: ".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
