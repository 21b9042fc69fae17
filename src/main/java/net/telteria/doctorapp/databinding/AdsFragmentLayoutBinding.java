/*
 * Holds typed references to the views of the ads_fragment_layout layout so callers can reach them
 * without repeated id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by id and stops at the first one that is absent. When
 * all are present, the private constructor stores the root and the ten children as final fields,
 * and getRoot returns that same root.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class AdsFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adParentView;

  @NonNull
  public final ImageView adsImage;

  @NonNull
  public final PlayerView adsPlayer;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomTextView linkingTextView;

  @NonNull
  public final CustomTextView skip;

  @NonNull
  public final View skipLayout;

  @NonNull
  public final RelativeLayout skipView;

  @NonNull
  public final RelativeLayout vPlayer;

  /**
   * Private, so instances come only from bind, which has already confirmed that none of the
   * arguments is null.
   */
  private AdsFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adParentView, @NonNull ImageView adsImage,
      @NonNull PlayerView adsPlayer, @NonNull ImageView cover, @NonNull ImageView icon,
      @NonNull CustomTextView linkingTextView, @NonNull CustomTextView skip,
      @NonNull View skipLayout, @NonNull RelativeLayout skipView, @NonNull RelativeLayout vPlayer) {
    this.rootView = rootView;
    this.adParentView = adParentView;
    this.adsImage = adsImage;
    this.adsPlayer = adsPlayer;
    this.cover = cover;
    this.icon = icon;
    this.linkingTextView = linkingTextView;
    this.skip = skip;
    this.skipLayout = skipLayout;
    this.skipView = skipView;
    this.vPlayer = vPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned root is the inflated layout
    // itself rather than the parent. Attaching is done by hand afterwards, and when attachToParent
    // is true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.ads_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsFragmentLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so that after a break out of the block below it
    // still names the view that was not found.
    int id;
    // A lookup that returns null breaks out of this labeled block, skipping the constructor call
    // and falling through to the exception at the end.
    missingId: {
      id = R.id.adParentView;
      RelativeLayout adParentView = ViewBindings.findChildViewById(rootView, id);
      if (adParentView == null) {
        break missingId;
      }

      id = R.id.adsImage;
      ImageView adsImage = ViewBindings.findChildViewById(rootView, id);
      if (adsImage == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.adsPlayer;
      PlayerView adsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (adsPlayer == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.linkingTextView;
      CustomTextView linkingTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkingTextView == null) {
        break missingId;
      }

      id = R.id.skip;
      CustomTextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skipLayout;
      View skipLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipLayout == null) {
        break missingId;
      }

      id = R.id.skipView;
      RelativeLayout skipView = ViewBindings.findChildViewById(rootView, id);
      if (skipView == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.v_player;
      RelativeLayout vPlayer = ViewBindings.findChildViewById(rootView, id);
      if (vPlayer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new AdsFragmentLayoutBinding((RelativeLayout) rootView, adParentView, adsImage,
          adsPlayer, cover, icon, linkingTextView, skip, skipLayout, skipView, vPlayer);
    }
    // Converts the numeric id into its full resource name, so a missing cover view is reported by
    // name instead of by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
