/*
 * Gives typed access to the widgets of the module_view_layout screen, so callers use final fields
 * instead of looking views up by id. The two inflate methods build the view tree from the layout
 * resource and hand its root to bind. bind finds each required child in a fixed order and throws
 * on the first one that is absent. Only bind calls the private constructor, so a returned object
 * has every field set, and one field is the binding of a nested layout rather than a view.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.raed.drawingview.DrawingView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.InnerToolBarLayout;
import net.telteria.doctorapp.utils.popoverUtils.ArrowView;

public final class ModuleViewLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView button;

  @NonNull
  public final Button dissectbutton;

  @NonNull
  public final LinearLayout dissectmenu;

  @NonNull
  public final LinearLayout dots;

  @NonNull
  public final RelativeLayout humanBody;

  @NonNull
  public final ViewPager humanChapterPager;

  @NonNull
  public final RelativeLayout indicatorContainer;

  @NonNull
  public final ArrowView arrowView;

  @NonNull
  public final MotionLayout blinkingView;

  /**
   * This is not a view but the binding of a nested layout, built in bind from the child found
   * under the brushMoreOptionView id. Reach that layout's widgets through this object's own
   * fields.
   */
  @NonNull
  public final ActivityDrawingColorsLayoutBinding brushMoreOptionView;

  @NonNull
  public final RelativeLayout category;

  @NonNull
  public final InnerToolBarLayout detailsToolBar;

  @NonNull
  public final CardView drawOverModule;

  @NonNull
  public final DrawingView drawingOverAppView;

  @NonNull
  public final Button homebutton;

  @NonNull
  public final Button isolatebutton;

  @NonNull
  public final CardView loading;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final CustomTextView mobileTitle;

  @NonNull
  public final Button resetbutton;

  @NonNull
  public final ImageView screenShotImage;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as the carbon library's ConstraintLayout, which is a different class from the androidx
   * one used for the root. The child in the layout must be of this class.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout share;

  @NonNull
  public final Button sharebutton;

  @NonNull
  public final View swipeView;

  @NonNull
  public final CustomTextView takeScreenShotAndAddItToCart;

  @NonNull
  public final carbon.widget.ConstraintLayout tipLayout;

  @NonNull
  public final Button undobutton;

  @NonNull
  public final LinearLayout viewUtils;

  @NonNull
  public final Button xraybutton;

  private ModuleViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView button, @NonNull Button dissectbutton, @NonNull LinearLayout dissectmenu,
      @NonNull LinearLayout dots, @NonNull RelativeLayout humanBody,
      @NonNull ViewPager humanChapterPager, @NonNull RelativeLayout indicatorContainer,
      @NonNull ArrowView arrowView, @NonNull MotionLayout blinkingView,
      @NonNull ActivityDrawingColorsLayoutBinding brushMoreOptionView,
      @NonNull RelativeLayout category, @NonNull InnerToolBarLayout detailsToolBar,
      @NonNull CardView drawOverModule, @NonNull DrawingView drawingOverAppView,
      @NonNull Button homebutton, @NonNull Button isolatebutton, @NonNull CardView loading,
      @NonNull LinearLayout menu, @NonNull CustomTextView mobileTitle,
      @NonNull Button resetbutton, @NonNull ImageView screenShotImage,
      @NonNull ScrollView scrollView, @NonNull carbon.widget.ConstraintLayout share,
      @NonNull Button sharebutton, @NonNull View swipeView,
      @NonNull CustomTextView takeScreenShotAndAddItToCart,
      @NonNull carbon.widget.ConstraintLayout tipLayout, @NonNull Button undobutton,
      @NonNull LinearLayout viewUtils, @NonNull Button xraybutton) {
    this.rootView = rootView;
    this.button = button;
    this.dissectbutton = dissectbutton;
    this.dissectmenu = dissectmenu;
    this.dots = dots;
    this.humanBody = humanBody;
    this.humanChapterPager = humanChapterPager;
    this.indicatorContainer = indicatorContainer;
    this.arrowView = arrowView;
    this.blinkingView = blinkingView;
    this.brushMoreOptionView = brushMoreOptionView;
    this.category = category;
    this.detailsToolBar = detailsToolBar;
    this.drawOverModule = drawOverModule;
    this.drawingOverAppView = drawingOverAppView;
    this.homebutton = homebutton;
    this.isolatebutton = isolatebutton;
    this.loading = loading;
    this.menu = menu;
    this.mobileTitle = mobileTitle;
    this.resetbutton = resetbutton;
    this.screenShotImage = screenShotImage;
    this.scrollView = scrollView;
    this.share = share;
    this.sharebutton = sharebutton;
    this.swipeView = swipeView;
    this.takeScreenShotAndAddItToCart = takeScreenShotAndAddItToCart;
    this.tipLayout = tipLayout;
    this.undobutton = undobutton;
    this.viewUtils = viewUtils;
    this.xraybutton = xraybutton;
  }

  /**
   * Returns the same view that was passed to bind, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add it to a hierarchy.
   */
  @NonNull
  public static ModuleViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ModuleViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container type.
    // Attaching is always false at this call, so the inflater returns the layout's own root rather
    // than the parent, and attaching happens on the next lines if asked.
    View root = inflater.inflate(R.layout.module_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required id fails here, at inflation time, rather than later when a
    // field is first used.
    return bind(root);
  }

  /**
   * Each lookup searches the children of rootView, not rootView itself. The result is assigned to
   * the field's declared type, so a child of another class throws ClassCastException here. The
   * first absent id stops the search, so later ids are not checked.
   */
  @NonNull
  public static ModuleViewLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Every failed check uses this single exit: break lands just past the block, where id still
    // names the view that was not found. If arrowView is found but blinkingView is not, id holds
    // the blinkingView id when control reaches the throw.
    missingId: {
      // This id comes from the imported R class, while most lookups below use
      // telteria.apps.doctorApp.R and scrollView uses carbon.R. A lookup succeeds only if that id
      // value is the one set on the child in the inflated layout.
      id = R.id.arrowView;
      ArrowView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.blinkingView;
      MotionLayout blinkingView = ViewBindings.findChildViewById(rootView, id);
      if (blinkingView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.brushMoreOptionView;
      // Found as a plain View because it is the root of a nested layout. Its typed fields come
      // from the nested binding built next.
      View brushMoreOptionView = ViewBindings.findChildViewById(rootView, id);
      if (brushMoreOptionView == null) {
        break missingId;
      }
      // The constructor stores this wrapper, not the raw view, and the remaining lookups continue
      // after it.
      ActivityDrawingColorsLayoutBinding binding_brushMoreOptionView = ActivityDrawingColorsLayoutBinding.bind(brushMoreOptionView);

      id = telteria.apps.doctorApp.R.id.button;
      CardView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.category;
      RelativeLayout category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.detailsToolBar;
      InnerToolBarLayout detailsToolBar = ViewBindings.findChildViewById(rootView, id);
      if (detailsToolBar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.dissectbutton;
      Button dissectbutton = ViewBindings.findChildViewById(rootView, id);
      if (dissectbutton == null) {
        break missingId;
      }

      id = R.id.dissectmenu;
      LinearLayout dissectmenu = ViewBindings.findChildViewById(rootView, id);
      if (dissectmenu == null) {
        break missingId;
      }

      id = R.id.dots;
      LinearLayout dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.draw_over_module;
      CardView drawOverModule = ViewBindings.findChildViewById(rootView, id);
      if (drawOverModule == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.drawingOverAppView;
      DrawingView drawingOverAppView = ViewBindings.findChildViewById(rootView, id);
      if (drawingOverAppView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.homebutton;
      Button homebutton = ViewBindings.findChildViewById(rootView, id);
      if (homebutton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.humanBody;
      RelativeLayout humanBody = ViewBindings.findChildViewById(rootView, id);
      if (humanBody == null) {
        break missingId;
      }

      id = R.id.humanChapterPager;
      ViewPager humanChapterPager = ViewBindings.findChildViewById(rootView, id);
      if (humanChapterPager == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      RelativeLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.isolatebutton;
      Button isolatebutton = ViewBindings.findChildViewById(rootView, id);
      if (isolatebutton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.loading;
      CardView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.menu;
      LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.mobileTitle;
      CustomTextView mobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (mobileTitle == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.resetbutton;
      Button resetbutton = ViewBindings.findChildViewById(rootView, id);
      if (resetbutton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.screenShotImage;
      ImageView screenShotImage = ViewBindings.findChildViewById(rootView, id);
      if (screenShotImage == null) {
        break missingId;
      }

      // The scrollView id is read from carbon's R class, so the layout's ScrollView must carry
      // that same id value.
      id = carbon.R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.share;
      carbon.widget.ConstraintLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.sharebutton;
      Button sharebutton = ViewBindings.findChildViewById(rootView, id);
      if (sharebutton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.swipeView;
      View swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.takeScreenShotAndAddItToCart;
      CustomTextView takeScreenShotAndAddItToCart = ViewBindings.findChildViewById(rootView, id);
      if (takeScreenShotAndAddItToCart == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.tipLayout;
      carbon.widget.ConstraintLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.undobutton;
      Button undobutton = ViewBindings.findChildViewById(rootView, id);
      if (undobutton == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.view_utils;
      LinearLayout viewUtils = ViewBindings.findChildViewById(rootView, id);
      if (viewUtils == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.xraybutton;
      Button xraybutton = ViewBindings.findChildViewById(rootView, id);
      if (xraybutton == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ModuleViewLayoutBinding((ConstraintLayout) rootView, button, dissectbutton,
          dissectmenu, dots, humanBody, humanChapterPager, indicatorContainer, arrowView,
          blinkingView, binding_brushMoreOptionView, category, detailsToolBar, drawOverModule,
          drawingOverAppView, homebutton, isolatebutton, loading, menu, mobileTitle, resetbutton,
          screenShotImage, scrollView, share, sharebutton, swipeView, takeScreenShotAndAddItToCart,
          tipLayout, undobutton, viewUtils, xraybutton);
    }
    // getResourceName returns the full name in package:type/entry form. For example, a missing
    // undobutton yields a message ending in id/undobutton.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
