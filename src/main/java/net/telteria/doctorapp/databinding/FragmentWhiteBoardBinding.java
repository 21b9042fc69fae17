/*
 * Binds the views of the fragment_white_board layout to typed final fields: a drawing view and
 * brush view, tool icons with their RelativeLayout containers, a size seek bar, and screenshot,
 * share and title views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * resolves each required child by id in a fixed order and builds the object only when none is
 * missing. The first missing child ends binding with a NullPointerException naming its id. The
 * instance keeps only these references, and getRoot returns the root.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raed.drawingview.BrushView;
import com.raed.drawingview.DrawingView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;
import net.telteria.doctorapp.utils.customViews.TelteriaParentView;

public final class FragmentWhiteBoardBinding implements ViewBinding {
  /**
   * The inflated root, also stored as boardLayout. bind needs it to be a TelteriaParentView.
   */
  @NonNull
  private final TelteriaParentView rootView;

  @NonNull
  public final MotionLayout blinkingView;

  /**
   * Not a child view: the same object as rootView and getRoot().
   */
  @NonNull
  public final TelteriaParentView boardLayout;

  @NonNull
  public final BrushView brushView;

  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final ConstraintLayout drawingUtilsView;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final ImageView eraser;

  @NonNull
  public final ImageView pen;

  @NonNull
  public final LinearLayout penStroke;

  @NonNull
  public final ImageView redo;

  @NonNull
  public final ImageView screenShotImage;

  @NonNull
  public final ImageView share;

  @NonNull
  public final CustomTextView shareText;

  @NonNull
  public final AppCompatSeekBar sizeSeekBar;

  @NonNull
  public final View swipeView;

  @NonNull
  public final ConstraintLayout takeScreenShotLayout;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final ImageView undo;

  @NonNull
  public final RelativeLayout vClear;

  @NonNull
  public final RelativeLayout vColors;

  @NonNull
  public final RelativeLayout vEraser;

  @NonNull
  public final RelativeLayout vPen;

  @NonNull
  public final RelativeLayout vRedo;

  @NonNull
  public final RelativeLayout vShare;

  @NonNull
  public final RelativeLayout vUndo;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private FragmentWhiteBoardBinding(@NonNull TelteriaParentView rootView,
      @NonNull MotionLayout blinkingView, @NonNull TelteriaParentView boardLayout,
      @NonNull BrushView brushView, @NonNull ConstraintLayout button, @NonNull ImageView clear,
      @NonNull ConstraintLayout containerView, @NonNull ConstraintLayout drawingUtilsView,
      @NonNull DrawingView drawingView, @NonNull ImageView eraser, @NonNull ImageView pen,
      @NonNull LinearLayout penStroke, @NonNull ImageView redo,
      @NonNull ImageView screenShotImage, @NonNull ImageView share,
      @NonNull CustomTextView shareText, @NonNull AppCompatSeekBar sizeSeekBar,
      @NonNull View swipeView, @NonNull ConstraintLayout takeScreenShotLayout,
      @NonNull InnerToolBarLayout titleLayout, @NonNull ImageView undo,
      @NonNull RelativeLayout vClear, @NonNull RelativeLayout vColors,
      @NonNull RelativeLayout vEraser, @NonNull RelativeLayout vPen, @NonNull RelativeLayout vRedo,
      @NonNull RelativeLayout vShare, @NonNull RelativeLayout vUndo) {
    this.rootView = rootView;
    this.blinkingView = blinkingView;
    this.boardLayout = boardLayout;
    this.brushView = brushView;
    this.button = button;
    this.clear = clear;
    this.containerView = containerView;
    this.drawingUtilsView = drawingUtilsView;
    this.drawingView = drawingView;
    this.eraser = eraser;
    this.pen = pen;
    this.penStroke = penStroke;
    this.redo = redo;
    this.screenShotImage = screenShotImage;
    this.share = share;
    this.shareText = shareText;
    this.sizeSeekBar = sizeSeekBar;
    this.swipeView = swipeView;
    this.takeScreenShotLayout = takeScreenShotLayout;
    this.titleLayout = titleLayout;
    this.undo = undo;
    this.vClear = vClear;
    this.vColors = vColors;
    this.vEraser = vEraser;
    this.vPen = vPen;
    this.vRedo = vRedo;
    this.vShare = vShare;
    this.vUndo = vUndo;
  }

  @Override
  @NonNull
  public TelteriaParentView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhiteBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so root remains the
    // returned view. Attaching happens only below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_white_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a missing child is reported only after root has already joined
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteBoardBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id that failed. The error path
    // below reads it.
    int id;
    // Any break skips the return and falls to the error exit below. Checks run in the order below,
    // and only the first missing id is reported.
    missingId: {
      id = telteria.apps.doctorApp.R.id.blinkingView;
      // blinkingView is looked up before the root is cast. A root that is not a TelteriaParentView
      // and also lacks blinkingView therefore fails with NullPointerException, not
      // ClassCastException.
      MotionLayout blinkingView = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.blinkingView);
      if (blinkingView == null) {
        break missingId;
      }

      // boardLayout is the root itself, not a child lookup. The cast throws ClassCastException if
      // the root is not a TelteriaParentView. getRoot() returns this same object.
      TelteriaParentView boardLayout = (TelteriaParentView) rootView;

      id = telteria.apps.doctorApp.R.id.brush_view;
      // The local's type comes from findChildViewById's generic return. A view found under this id
      // but of another class throws ClassCastException here instead of yielding null.
      BrushView brushView = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.brush_view);
      if (brushView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.button;
      ConstraintLayout button = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.button);
      if (button == null) {
        break missingId;
      }

      // clear, container_view, eraser, pen, redo, undo and v_share take their ids from
      // net.telteria.doctorapp.R. The other children use telteria.apps.doctorApp.R. Each view in the
      // layout needs the exact id value of the constant used for it.
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, R.id.clear);
      if (clear == null) {
        break missingId;
      }

      id = R.id.container_view;
      ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, R.id.container_view);
      if (containerView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.drawing_utils_view;
      ConstraintLayout drawingUtilsView = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.drawing_utils_view);
      if (drawingUtilsView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.drawing_view;
      // Both drawingView and brushView are required. The layout must hold these library view
      // classes under these ids for binding to succeed.
      DrawingView drawingView = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.drawing_view);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.eraser;
      ImageView eraser = ViewBindings.findChildViewById(rootView, R.id.eraser);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.pen;
      ImageView pen = ViewBindings.findChildViewById(rootView, R.id.pen);
      if (pen == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.pen_stroke;
      LinearLayout penStroke = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.pen_stroke);
      if (penStroke == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageView redo = ViewBindings.findChildViewById(rootView, R.id.redo);
      if (redo == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.screenShotImage;
      ImageView screenShotImage = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.screenShotImage);
      if (screenShotImage == null) {
        break missingId;
      }

      // share uses telteria.apps.doctorApp.R while its container v_share uses
      // net.telteria.doctorapp.R. This is the reverse of undo and v_undo, so a renamed or moved id
      // must be changed in the matching R class.
      id = telteria.apps.doctorApp.R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, telteria.apps.doctorApp.R.id.share);
      if (share == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shareText;
      CustomTextView shareText = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.shareText);
      if (shareText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.size_seek_bar;
      // The declared AppCompatSeekBar type means a plain SeekBar carrying this id would fail the
      // implicit cast.
      AppCompatSeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.size_seek_bar);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.swipeView;
      View swipeView = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.swipeView);
      if (swipeView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.takeScreenShotLayout;
      ConstraintLayout takeScreenShotLayout = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.takeScreenShotLayout);
      if (takeScreenShotLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.titleLayout);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.undo;
      // undo is the last lookup that uses net.telteria.doctorapp.R before the v_* containers. Its
      // container v_undo is the final check.
      ImageView undo = ViewBindings.findChildViewById(rootView, R.id.undo);
      if (undo == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_clear;
      RelativeLayout vClear = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.v_clear);
      if (vClear == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_colors;
      RelativeLayout vColors = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.v_colors);
      if (vColors == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_eraser;
      RelativeLayout vEraser = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.v_eraser);
      if (vEraser == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_pen;
      RelativeLayout vPen = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.v_pen);
      if (vPen == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_redo;
      RelativeLayout vRedo = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.v_redo);
      if (vRedo == null) {
        break missingId;
      }

      // Unlike the other v_* containers, v_share is resolved through net.telteria.doctorapp.R.
      id = R.id.v_share;
      RelativeLayout vShare = ViewBindings.findChildViewById(rootView, R.id.v_share);
      if (vShare == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_undo;
      RelativeLayout vUndo = ViewBindings.findChildViewById(rootView,
          telteria.apps.doctorApp.R.id.v_undo);
      if (vUndo == null) {
        break missingId;
      }

      // rootView is cast again here. It is the same object as boardLayout, so the root is stored
      // in two fields.
      return new FragmentWhiteBoardBinding((TelteriaParentView) rootView, blinkingView, boardLayout,
          brushView, button, clear, containerView, drawingUtilsView, drawingView, eraser, pen,
          penStroke, redo, screenShotImage, share, shareText, sizeSeekBar, swipeView,
          takeScreenShotLayout, titleLayout, undo, vClear, vColors, vEraser, vPen, vRedo, vShare,
          vUndo);
    }
    // getResourceName turns the failed id into a package:type/name string for the message. If the
    // id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The only failure exit for missing views. The exception is thrown before any instance exists,
    // so a caller never receives a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
