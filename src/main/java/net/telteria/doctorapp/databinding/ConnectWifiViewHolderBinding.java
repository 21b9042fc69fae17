/*
 * Declares the binding for one Wi‑Fi list row: four row views plus four bindable values (connected
 * SSID, level, click handler and selected ScanResult). The setters are abstract so
 * ConnectWifiViewHolderBindingImpl can mark each change dirty and schedule a rebind, while the
 * getters here just return the stored field. The static inflate and bind overloads all go through
 * ViewDataBinding for the connect_wifi_view_holder layout. The overloads without a component use
 * DataBindingUtil's default component.
 */
package net.telteria.doctorapp.databinding;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.views.autoConnectToWifi.OnClickNetwork;

public abstract class ConnectWifiViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView SSID;

  @NonNull
  public final CustomTextView selectedSSID;

  @NonNull
  public final CustomTextView strenght;

  @NonNull
  public final AppCompatImageView wifiIcon;

  /**
   * Whether this is empty decides which SSID view is visible and the boolean sent with a click;
   * null is handled like a non-empty value for visibility, but it suppresses the click callback.
   */
  @Bindable
  protected String mConnectedSSID;

  @Bindable
  protected String mLevel;

  @Bindable
  protected OnClickNetwork mOnClickListener;

  /**
   * Its SSID field becomes the text of both SSID views, and the object itself, possibly null, is
   * passed to OnClickNetwork on a click.
   */
  @Bindable
  protected ScanResult mSelectedItem;

  /**
   * _localFieldCount is the number of observable slots the binding tracks; the Impl passes 0.
   */
  protected ConnectWifiViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView SSID, CustomTextView selectedSSID, CustomTextView strenght,
      AppCompatImageView wifiIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SSID = SSID;
    this.selectedSSID = selectedSSID;
    this.strenght = strenght;
    this.wifiIcon = wifiIcon;
  }

  /**
   * Getters return the stored value at once, even if executeBindings has not yet pushed it into
   * the views.
   */
  public abstract void setConnectedSSID(@Nullable String connectedSSID);

  @Nullable
  public String getConnectedSSID() {
    return mConnectedSSID;
  }

  public abstract void setSelectedItem(@Nullable ScanResult selectedItem);

  @Nullable
  public ScanResult getSelectedItem() {
    return mSelectedItem;
  }

  public abstract void setOnClickListener(@Nullable OnClickNetwork onClickListener);

  @Nullable
  public OnClickNetwork getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setLevel(@Nullable String level);

  @Nullable
  public String getLevel() {
    return mLevel;
  }

  @NonNull
  public static ConnectWifiViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectWifiViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectWifiViewHolderBinding>inflateInternal(inflater, R.layout.connect_wifi_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectWifiViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectWifiViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectWifiViewHolderBinding>inflateInternal(inflater, R.layout.connect_wifi_view_holder, null, false, component);
  }

  @NonNull
  public static ConnectWifiViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectWifiViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConnectWifiViewHolderBinding)bind(component, view, R.layout.connect_wifi_view_holder);
  }
}
