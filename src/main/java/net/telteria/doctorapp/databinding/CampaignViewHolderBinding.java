/*
 * Declares the data-binding base for R.layout.campaign_view_holder. It has five view fields fixed
 * at construction and four bindable variables: a campaign, an app language, a position and a
 * callback interface. The setters are abstract, so a concrete subclass decides how a new value
 * reaches the views; the getters here only return the protected fields. Every inflate and bind
 * overload passes this layout's ID to ViewDataBinding's inflateInternal or bind helper. The
 * non-deprecated overloads supply DataBindingUtil's default component.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import telteria.apps.services.repository.campaign.response.CampaignResponseBody;
import telteria.apps.services.utils.localizationUtils.AppLanguage;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.campaign.campaignDetails.CampaignDetailsView;

public abstract class CampaignViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView campaignName;

  @NonNull
  public final CustomTextView createDate;

  @NonNull
  public final ImageView deleteCampaign;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final CustomTextView users;

  @Bindable
  protected CampaignResponseBody mCampaign;

  @Bindable
  protected AppLanguage mAppLanguage;

  /**
   * Declared as Integer rather than int, so a null position can be set and read back.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected CampaignDetailsView.CampaignInterface mCampaignInterface;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size its tracking of
   * observable local fields.
   */
  protected CampaignViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView campaignName, CustomTextView createDate, ImageView deleteCampaign,
      LinearLayout parentView, CustomTextView users) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campaignName = campaignName;
    this.createDate = createDate;
    this.deleteCampaign = deleteCampaign;
    this.parentView = parentView;
    this.users = users;
  }

  public abstract void setCampaign(@Nullable CampaignResponseBody campaign);

  /**
   * Returns the field as it was last stored; it stays null until a setter implementation assigns
   * it.
   */
  @Nullable
  public CampaignResponseBody getCampaign() {
    return mCampaign;
  }

  public abstract void setAppLanguage(@Nullable AppLanguage appLanguage);

  @Nullable
  public AppLanguage getAppLanguage() {
    return mAppLanguage;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setCampaignInterface(@Nullable CampaignDetailsView.CampaignInterface campaignInterface);

  @Nullable
  public CampaignDetailsView.CampaignInterface getCampaignInterface() {
    return mCampaignInterface;
  }

  @NonNull
  public static CampaignViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the deprecated overload below accepts an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CampaignViewHolderBinding>inflateInternal(inflater, R.layout.campaign_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned binding's root starts detached from any
    // container.
    return ViewDataBinding.<CampaignViewHolderBinding>inflateInternal(inflater, R.layout.campaign_view_holder, null, false, component);
  }

  public static CampaignViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind helper returns a ViewDataBinding, and the cast narrows it to this type.
    return (CampaignViewHolderBinding)bind(component, view, R.layout.campaign_view_holder);
  }
}
