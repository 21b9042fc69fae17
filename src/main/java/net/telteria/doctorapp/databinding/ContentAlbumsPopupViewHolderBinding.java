/*
 * Gives typed access to the views of the albums popup row layout and holds three values the row
 * can be bound to: position, popup interface and language. An instance comes either from inflating
 * the layout through an inflate overload or from attaching to an already inflated view with bind.
 * Both paths end in ViewDataBinding, which builds the binding for the layout id. The four view
 * fields are final and set once in the constructor. The three variables change only through the
 * abstract setters and are read back through the getters.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.education.popup.ContentPopup;

public abstract class ContentAlbumsPopupViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView albumName;

  @NonNull
  public final CircleImageView close;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView videoRecycelView;

  /**
   * Bindable values sit in protected fields so the subclass setters can write them; each getter
   * returns whatever was last stored, or null before any setter has run.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected ContentPopup.PopupInterface mPopupInterface;

  @Bindable
  protected AppLanguage mAppLanguage;

  /**
   * The subclass supplies the view arguments after pulling them out of the inflated hierarchy;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ContentAlbumsPopupViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView albumName, CircleImageView close,
      ConstraintLayout container, RecyclerView videoRecycelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumName = albumName;
    this.close = close;
    this.container = container;
    this.videoRecycelView = videoRecycelView;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPopupInterface(@Nullable ContentPopup.PopupInterface popupInterface);

  @Nullable
  public ContentPopup.PopupInterface getPopupInterface() {
    return mPopupInterface;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned root view to a parent itself.
   */
  @NonNull
  public static ContentAlbumsPopupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAlbumsPopupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentAlbumsPopupViewHolderBinding>inflateInternal(inflater, R.layout.content_albums_popup_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ContentAlbumsPopupViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentAlbumsPopupViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentAlbumsPopupViewHolderBinding>inflateInternal(inflater, R.layout.content_albums_popup_view_holder, null, false, component);
  }

  /**
   * The view must have been inflated from content_albums_popup_view_holder, because the lookup is
   * made for that layout id and the result is cast to this type.
   */
  public static ContentAlbumsPopupViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentAlbumsPopupViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ContentAlbumsPopupViewHolderBinding)bind(component, view, R.layout.content_albums_popup_view_holder);
  }
}
