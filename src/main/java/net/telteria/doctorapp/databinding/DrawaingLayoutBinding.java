/*
 * Gives typed access to the drawaing_layout screen. It holds a DrawingView canvas, a BrushView, a
 * size seek bar, five image buttons (undo, redo, pen, eraser, clear), the pen_stroke row and six
 * RelativeLayout containers whose names start with v. Callers inflate through either inflate
 * overload or hand an existing view to bind. bind looks up all fifteen children one by one and
 * builds the holder only when every one is present; otherwise it throws an exception naming the
 * first missing ID. The holder only stores references to views that live in the inflated tree.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raed.drawingview.BrushView;
import com.raed.drawingview.DrawingView;

import net.telteria.doctorapp.R;

public final class DrawaingLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BrushView brushView;

  @NonNull
  public final ImageView clear;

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
  public final AppCompatSeekBar sizeSeekBar;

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
  public final RelativeLayout vUndo;

  /**
   * Private so that instances come only from bind, which guarantees every argument is a non-null
   * view found under rootView.
   */
  private DrawaingLayoutBinding(@NonNull FrameLayout rootView, @NonNull BrushView brushView,
      @NonNull ImageView clear, @NonNull DrawingView drawingView, @NonNull ImageView eraser,
      @NonNull ImageView pen, @NonNull LinearLayout penStroke, @NonNull ImageView redo,
      @NonNull AppCompatSeekBar sizeSeekBar, @NonNull ImageView undo,
      @NonNull RelativeLayout vClear, @NonNull RelativeLayout vColors,
      @NonNull RelativeLayout vEraser, @NonNull RelativeLayout vPen,
      @NonNull RelativeLayout vRedo, @NonNull RelativeLayout vUndo) {
    this.rootView = rootView;
    this.brushView = brushView;
    this.clear = clear;
    this.drawingView = drawingView;
    this.eraser = eraser;
    this.pen = pen;
    this.penStroke = penStroke;
    this.redo = redo;
    this.sizeSeekBar = sizeSeekBar;
    this.undo = undo;
    this.vClear = vClear;
    this.vColors = vColors;
    this.vEraser = vEraser;
    this.vPen = vPen;
    this.vRedo = vRedo;
    this.vUndo = vUndo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawaingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawaingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root of drawaing_layout itself is returned. Attaching
    // afterwards with addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.drawaing_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawaingLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. On any break it still holds the failing ID, which the code
    // after the block turns into a resource name.
    int id;
    missingId: {
      // Lookups run in field order, brush_view first and v_undo last. When several views are
      // missing, the exception reports the earliest one in this sequence; for example, brush_view
      // is reported before clear.
      id = telteria.apps.doctorApp.R.id.brush_view;
      BrushView brushView = ViewBindings.findChildViewById(rootView, id);
      if (brushView == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.drawing_view;
      DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.eraser;
      ImageView eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = R.id.pen;
      ImageView pen = ViewBindings.findChildViewById(rootView, id);
      if (pen == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.pen_stroke;
      LinearLayout penStroke = ViewBindings.findChildViewById(rootView, id);
      if (penStroke == null) {
        break missingId;
      }

      id = R.id.redo;
      ImageView redo = ViewBindings.findChildViewById(rootView, id);
      if (redo == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.size_seek_bar;
      AppCompatSeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = R.id.undo;
      ImageView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_clear;
      RelativeLayout vClear = ViewBindings.findChildViewById(rootView, id);
      if (vClear == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_colors;
      RelativeLayout vColors = ViewBindings.findChildViewById(rootView, id);
      if (vColors == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_eraser;
      RelativeLayout vEraser = ViewBindings.findChildViewById(rootView, id);
      if (vEraser == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_pen;
      RelativeLayout vPen = ViewBindings.findChildViewById(rootView, id);
      if (vPen == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_redo;
      RelativeLayout vRedo = ViewBindings.findChildViewById(rootView, id);
      if (vRedo == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_undo;
      RelativeLayout vUndo = ViewBindings.findChildViewById(rootView, id);
      if (vUndo == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast requires the root to be a
      // FrameLayout.
      return new DrawaingLayoutBinding((FrameLayout) rootView, brushView, clear, drawingView,
          eraser, pen, penStroke, redo, sizeSeekBar, undo, vClear, vColors, vEraser, vPen, vRedo,
          vUndo);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
