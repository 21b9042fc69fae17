/*
 * Binds the fragment_white_board_mobile layout to typed fields, so callers can reach its views
 * without looking them up themselves. Control runs from inflate to bind: inflate builds the view
 * tree from the layout resource and may add it to a parent, then bind looks up each required view
 * by ID in a fixed order. The private constructor runs only after every lookup has succeeded, so a
 * binding that is returned never holds a null field. The first view that is missing stops bind
 * with a NullPointerException that names its resource. The root must be a ConstraintLayout, and it
 * also serves as boardLayout.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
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

import top.defaults.colorpicker.ColorPickerView;

public final class FragmentWhiteBoardMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same object as boardLayout, because both come from
   * casting the one root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MotionLayout blinkingView;

  /**
   * Unlike the other views, this is not looked up; it is the root view itself, so it and rootView
   * always refer to one instance.
   */
  @NonNull
  public final ConstraintLayout boardLayout;

  @NonNull
  public final BrushView brushView;

  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final CustomTextView colorChooseText;

  @NonNull
  public final ColorPickerView colorPicker2;

  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final CustomTextView dragMe;

  @NonNull
  public final ConstraintLayout drawingUtilsView;

  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final ImageView eraser;

  @NonNull
  public final CustomTextView goTextView;

  @NonNull
  public final ImageView pen;

  @NonNull
  public final ConstraintLayout penOption;

  @NonNull
  public final RelativeLayout penStroke;

  @NonNull
  public final ImageView screenShotImage;

  @NonNull
  public final View secondSeperator;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final AppCompatImageView shareIcon;

  @NonNull
  public final CustomTextView shareText;

  @NonNull
  public final AppCompatSeekBar sizeSeekBar;

  @NonNull
  public final View swipeView;

  @NonNull
  public final ConstraintLayout takeScreenShotLayout;

  @NonNull
  public final ImageView text;

  @NonNull
  public final ImageView textSettings;

  @NonNull
  public final CustomTextView thicknessToolText;

  @NonNull
  public final InnerToolBarLayout titleLayout;

  @NonNull
  public final ConstraintLayout topToolbarView;

  @NonNull
  public final RelativeLayout vClear;

  @NonNull
  public final RelativeLayout vColors;

  @NonNull
  public final RelativeLayout vEraser;

  @NonNull
  public final RelativeLayout vPen;

  @NonNull
  public final RelativeLayout vSettings;

  @NonNull
  public final RelativeLayout vText;

  @NonNull
  public final RelativeLayout vTextSettings;

  /**
   * This constructor is private, so bind is the only way to build a binding. Because of that, no
   * argument is checked here: bind has already rejected every null lookup before it calls this.
   */
  private FragmentWhiteBoardMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MotionLayout blinkingView, @NonNull ConstraintLayout boardLayout,
      @NonNull BrushView brushView, @NonNull ConstraintLayout button, @NonNull ImageView clear,
      @NonNull CustomTextView colorChooseText, @NonNull ColorPickerView colorPicker2,
      @NonNull ConstraintLayout containerView, @NonNull CustomTextView dragMe,
      @NonNull ConstraintLayout drawingUtilsView, @NonNull DrawingView drawingView,
      @NonNull ImageView eraser, @NonNull CustomTextView goTextView, @NonNull ImageView pen,
      @NonNull ConstraintLayout penOption, @NonNull RelativeLayout penStroke,
      @NonNull ImageView screenShotImage, @NonNull View secondSeperator,
      @NonNull ImageView settings, @NonNull AppCompatImageView shareIcon,
      @NonNull CustomTextView shareText, @NonNull AppCompatSeekBar sizeSeekBar,
      @NonNull View swipeView, @NonNull ConstraintLayout takeScreenShotLayout,
      @NonNull ImageView text, @NonNull ImageView textSettings,
      @NonNull CustomTextView thicknessToolText, @NonNull InnerToolBarLayout titleLayout,
      @NonNull ConstraintLayout topToolbarView, @NonNull RelativeLayout vClear,
      @NonNull RelativeLayout vColors, @NonNull RelativeLayout vEraser,
      @NonNull RelativeLayout vPen, @NonNull RelativeLayout vSettings,
      @NonNull RelativeLayout vText, @NonNull RelativeLayout vTextSettings) {
    this.rootView = rootView;
    this.blinkingView = blinkingView;
    this.boardLayout = boardLayout;
    this.brushView = brushView;
    this.button = button;
    this.clear = clear;
    this.colorChooseText = colorChooseText;
    this.colorPicker2 = colorPicker2;
    this.containerView = containerView;
    this.dragMe = dragMe;
    this.drawingUtilsView = drawingUtilsView;
    this.drawingView = drawingView;
    this.eraser = eraser;
    this.goTextView = goTextView;
    this.pen = pen;
    this.penOption = penOption;
    this.penStroke = penStroke;
    this.screenShotImage = screenShotImage;
    this.secondSeperator = secondSeperator;
    this.settings = settings;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.sizeSeekBar = sizeSeekBar;
    this.swipeView = swipeView;
    this.takeScreenShotLayout = takeScreenShotLayout;
    this.text = text;
    this.textSettings = textSettings;
    this.thicknessToolText = thicknessToolText;
    this.titleLayout = titleLayout;
    this.topToolbarView = topToolbarView;
    this.vClear = vClear;
    this.vColors = vColors;
    this.vEraser = vEraser;
    this.vPen = vPen;
    this.vSettings = vSettings;
    this.vText = vText;
    this.vTextSettings = vTextSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhiteBoardMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied until the caller attaches it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhiteBoardMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. With true, inflate would
    // return the parent rather than the new root, and bind would then cast and search the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_white_board_mobile, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException before
    // any binding takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are not looked up until the root has been attached, so the lookups work the same
    // whether or not a parent was given.
    return bind(root);
  }

  @NonNull
  public static FragmentWhiteBoardMobileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, when a break leaves the block, it still holds the ID
      // of the view that failed. That is the value the error message reports.
      id = telteria.apps.doctorApp.R.id.blinkingView;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself. It
      // returns null if nothing matches or if rootView is not a ViewGroup. A match of the wrong
      // class fails at this assignment with a ClassCastException, not with a null.
      MotionLayout blinkingView = ViewBindings.findChildViewById(rootView, id);
      if (blinkingView == null) {
        break missingId;
      }

      // The child lookup cannot return the root itself, so the root is cast directly instead. A
      // root that is not a ConstraintLayout throws a ClassCastException here, before the remaining
      // views are checked.
      ConstraintLayout boardLayout = (ConstraintLayout) rootView;

      // The lookup order decides which view gets reported. For example, if both brush_view and
      // eraser were missing, the error would name brush_view, because it is checked first.
      id = telteria.apps.doctorApp.R.id.brush_view;
      BrushView brushView = ViewBindings.findChildViewById(rootView, id);
      if (brushView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.button;
      ConstraintLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // IDs come from both net.telteria.doctorapp.R and telteria.apps.doctorApp.R. Each is used only as
      // an int, so only its value has to match the inflated tree.
      id = R.id.clear;
      // From here on, each check works the same way; only the ID and the expected type change.
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.colorChooseText;
      CustomTextView colorChooseText = ViewBindings.findChildViewById(rootView, id);
      if (colorChooseText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.colorPicker_2;
      // The declared type is a ColorPickerView from the colour picker library, so the view with
      // this ID must be that class or a subclass of it.
      ColorPickerView colorPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (colorPicker2 == null) {
        break missingId;
      }

      id = R.id.container_view;
      ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.dragMe;
      CustomTextView dragMe = ViewBindings.findChildViewById(rootView, id);
      if (dragMe == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.drawing_utils_view;
      ConstraintLayout drawingUtilsView = ViewBindings.findChildViewById(rootView, id);
      if (drawingUtilsView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.drawing_view;
      // The drawing surface and the brush preview above it both come from the same drawing
      // library, and both must exist for bind to succeed.
      DrawingView drawingView = ViewBindings.findChildViewById(rootView, id);
      if (drawingView == null) {
        break missingId;
      }

      id = R.id.eraser;
      ImageView eraser = ViewBindings.findChildViewById(rootView, id);
      if (eraser == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.goTextView;
      CustomTextView goTextView = ViewBindings.findChildViewById(rootView, id);
      if (goTextView == null) {
        break missingId;
      }

      id = R.id.pen;
      ImageView pen = ViewBindings.findChildViewById(rootView, id);
      if (pen == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.penOption;
      ConstraintLayout penOption = ViewBindings.findChildViewById(rootView, id);
      if (penOption == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.pen_stroke;
      // pen_stroke is typed as a RelativeLayout, so changing that element to another layout class
      // in the XML would make this assignment throw.
      RelativeLayout penStroke = ViewBindings.findChildViewById(rootView, id);
      if (penStroke == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.screenShotImage;
      ImageView screenShotImage = ViewBindings.findChildViewById(rootView, id);
      if (screenShotImage == null) {
        break missingId;
      }

      id = R.id.secondSeperator;
      // Typed as a plain View, so any kind of view with this ID passes; the only way it can fail
      // is by being absent.
      View secondSeperator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeperator == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      // This needs an AppCompatImageView or a subclass of it. A plain ImageView with this ID would
      // fail here, even though the neighbouring image views accept one.
      AppCompatImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.shareText;
      CustomTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.size_seek_bar;
      AppCompatSeekBar sizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (sizeSeekBar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.swipeView;
      // Like secondSeperator, this is a plain View, so only its absence can stop bind.
      View swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.takeScreenShotLayout;
      ConstraintLayout takeScreenShotLayout = ViewBindings.findChildViewById(rootView, id);
      if (takeScreenShotLayout == null) {
        break missingId;
      }

      id = R.id.text;
      ImageView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_settings;
      ImageView textSettings = ViewBindings.findChildViewById(rootView, id);
      if (textSettings == null) {
        break missingId;
      }

      id = R.id.thicknessToolText;
      CustomTextView thicknessToolText = ViewBindings.findChildViewById(rootView, id);
      if (thicknessToolText == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.titleLayout;
      // InnerToolBarLayout is a custom view from the app's own package, so renaming or moving that
      // class means this type must change too.
      InnerToolBarLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.topToolbarView;
      ConstraintLayout topToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_clear;
      // The v_ containers are checked in a row. Any one of them being missing stops bind, and the
      // ones after it are never looked up.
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

      id = telteria.apps.doctorApp.R.id.v_settings;
      RelativeLayout vSettings = ViewBindings.findChildViewById(rootView, id);
      if (vSettings == null) {
        break missingId;
      }

      id = R.id.v_text;
      RelativeLayout vText = ViewBindings.findChildViewById(rootView, id);
      if (vText == null) {
        break missingId;
      }

      id = R.id.v_text_settings;
      RelativeLayout vTextSettings = ViewBindings.findChildViewById(rootView, id);
      if (vTextSettings == null) {
        break missingId;
      }

      // Here rootView is cast to ConstraintLayout a second time. The result is the same object
      // passed as boardLayout, so getRoot and boardLayout return one instance.
      return new FragmentWhiteBoardMobileBinding((ConstraintLayout) rootView, blinkingView,
          boardLayout, brushView, button, clear, colorChooseText, colorPicker2, containerView,
          dragMe, drawingUtilsView, drawingView, eraser, goTextView, pen, penOption, penStroke,
          screenShotImage, secondSeperator, settings, shareIcon, shareText, sizeSeekBar, swipeView,
          takeScreenShotLayout, text, textSettings, thicknessToolText, titleLayout, topToolbarView,
          vClear, vColors, vEraser, vPen, vSettings, vText, vTextSettings);
    }
    // This line is reached only through a break, with id still holding the failed ID.
    // getResourceName returns the "package:type/entry" form, so a missing eraser would be reported
    // with a name ending in id/eraser.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so callers that wrap inflate or bind in a catch must
    // catch that type to handle a layout that does not match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
