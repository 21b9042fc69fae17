/*
 * Declares the data binding for tv_home_view_layout: public references to its views and
 * guidelines, with each included sub-layout held as its own nested binding. Unlike the plain view
 * bindings, the class is abstract and extends ViewDataBinding, so creation goes through the
 * library. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and
 * both bind overloads reach ViewDataBinding.bind, which returns the concrete instance. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(), so the
 * deprecated component-taking forms are the shared path underneath them.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;
import net.telteria.doctorapp.utils.customViews.TelteriaDigitalClock;

/**
 * Abstract: the fields are filled only through the protected constructor, which the concrete
 * binding the library creates for this layout calls. Callers obtain instances through inflate or
 * bind.
 */
public abstract class TvHomeViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View animateLayout;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Included layouts are exposed as binding objects, not views, so their children are reached
   * through the nested binding's own fields. This applies to this field and to bioPhase,
   * channelIntro, sleepMode, socialView, watchingNow, welcome and the weather cells.
   */
  @NonNull
  public final AnnouncementPhaseTemplateLayoutBinding announcementPhaseTemplate;

  @NonNull
  public final AnnouncementPhaseTemplate2LayoutBinding announcementPhaseTemplate2;

  @NonNull
  public final AnnouncementPhaseTemplate3LayoutBinding announcementPhaseTemplate3;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final BioPhaseLayoutBinding bioPhase;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ChannelIntroPhaseLayoutBinding channelIntro;

  @NonNull
  public final ConstraintLayout clinicSection;

  /**
   * Written fully qualified because the simple name ConstraintLayout is already taken by the
   * androidx import. The same applies to goToNextVideo and nextVideoTitleLayout, which also use
   * the carbon class.
   */
  @NonNull
  public final carbon.widget.ConstraintLayout dateSection;

  @NonNull
  public final AppCompatImageView delete;

  /**
   * endGuideline, startGuideline, topGuide and weatherGuide are Guideline helpers; they hold
   * positioning constraints and draw nothing.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardView feedCardView;

  @NonNull
  public final ConstraintLayout feedSection;

  /**
   * One of five fields typed CellTvForecastBinding, along with fiveWeather, fourWeather,
   * scanedWeather and thirdWeather; each holds a binding of the same forecast cell layout type.
   */
  @NonNull
  public final CellTvForecastBinding firstWeather;

  @NonNull
  public final CellTvForecastBinding fiveWeather;

  @NonNull
  public final ConstraintLayout forecastView;

  @NonNull
  public final CellTvForecastBinding fourWeather;

  @NonNull
  public final carbon.widget.ConstraintLayout goToNextVideo;

  @NonNull
  public final AppCompatImageView imageViewLogo;

  @NonNull
  public final CustomTextView logText;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final CustomTextView markAllAsRead;

  @NonNull
  public final ConstraintLayout markAllAsReadLayout;

  @NonNull
  public final CustomTextView nextVideoTitle;

  @NonNull
  public final carbon.widget.ConstraintLayout nextVideoTitleLayout;

  @NonNull
  public final CustomTextView nextVideoTitlePrefix;

  @NonNull
  public final ConstraintLayout notificationContainer;

  @NonNull
  public final RecyclerView notificationsRecyclerView;

  @NonNull
  public final AppCompatButton overlay;

  @NonNull
  public final FrameLayout playerViewFrameLayout;

  @NonNull
  public final RecyclerView recyclerViewFeed;

  @NonNull
  public final CellTvForecastBinding scanedWeather;

  @NonNull
  public final CustomTextView showAllText;

  @NonNull
  public final View skipLayout;

  @NonNull
  public final RelativeLayout skipRelativeLayout;

  @NonNull
  public final SleepPhaseLayoutBinding sleepMode;

  @NonNull
  public final SocialMediaPhaseViewBinding socialView;

  @NonNull
  public final AppCompatImageView spotLight;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final CellTvForecastBinding thirdWeather;

  @NonNull
  public final CustomTextView titleView;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final CustomTextView topTitle;

  @NonNull
  public final ConstraintLayout topTitleV;

  @NonNull
  public final CustomTextView touchHereToSkip;

  @NonNull
  public final TelteriaDigitalClock tvTime;

  @NonNull
  public final ConstraintLayout tvTimeLayout;

  @NonNull
  public final CustomTextView tvWelcomeMessage;

  @NonNull
  public final ConstraintLayout viewMoreDetailsView;

  @NonNull
  public final WatchingNowPhaseLayoutBinding watchingNow;

  @NonNull
  public final LinearLayoutCompat weatherDataLayout;

  @NonNull
  public final Guideline weatherGuide;

  @NonNull
  public final CustomTextView weatherText;

  @NonNull
  public final ConstraintLayout weeklyWeather;

  @NonNull
  public final WelcomePhaseLayoutBinding welcome;

  @NonNull
  public final View whiteView;

  @NonNull
  public final ScrollView wifiLogScroll;

  @NonNull
  public final CustomTextView wifiLogText;

  protected TvHomeViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View animateLayout, LottieAnimationView animationView,
      AnnouncementPhaseTemplateLayoutBinding announcementPhaseTemplate,
      AnnouncementPhaseTemplate2LayoutBinding announcementPhaseTemplate2,
      AnnouncementPhaseTemplate3LayoutBinding announcementPhaseTemplate3,
      AppCompatImageView arrow, BioPhaseLayoutBinding bioPhase, ConstraintLayout bottomView,
      ChannelIntroPhaseLayoutBinding channelIntro, ConstraintLayout clinicSection,
      carbon.widget.ConstraintLayout dateSection, AppCompatImageView delete, Guideline endGuideline,
      CardView feedCardView, ConstraintLayout feedSection, CellTvForecastBinding firstWeather,
      CellTvForecastBinding fiveWeather, ConstraintLayout forecastView,
      CellTvForecastBinding fourWeather, carbon.widget.ConstraintLayout goToNextVideo,
      AppCompatImageView imageViewLogo, CustomTextView logText, AppCompatImageView logoImage,
      CustomTextView markAllAsRead, ConstraintLayout markAllAsReadLayout,
      CustomTextView nextVideoTitle, carbon.widget.ConstraintLayout nextVideoTitleLayout,
      CustomTextView nextVideoTitlePrefix, ConstraintLayout notificationContainer,
      RecyclerView notificationsRecyclerView, AppCompatButton overlay,
      FrameLayout playerViewFrameLayout, RecyclerView recyclerViewFeed,
      CellTvForecastBinding scanedWeather, CustomTextView showAllText, View skipLayout,
      RelativeLayout skipRelativeLayout, SleepPhaseLayoutBinding sleepMode,
      SocialMediaPhaseViewBinding socialView, AppCompatImageView spotLight,
      Guideline startGuideline, CellTvForecastBinding thirdWeather, CustomTextView titleView,
      Guideline topGuide, CustomTextView topTitle, ConstraintLayout topTitleV,
      CustomTextView touchHereToSkip, TelteriaDigitalClock tvTime, ConstraintLayout tvTimeLayout,
      CustomTextView tvWelcomeMessage, ConstraintLayout viewMoreDetailsView,
      WatchingNowPhaseLayoutBinding watchingNow, LinearLayoutCompat weatherDataLayout,
      Guideline weatherGuide, CustomTextView weatherText, ConstraintLayout weeklyWeather,
      WelcomePhaseLayoutBinding welcome, View whiteView, ScrollView wifiLogScroll,
      CustomTextView wifiLogText) {
    // Passes the component, root view and count of observable local fields to ViewDataBinding,
    // which owns the root and change tracking. Java requires this call before the field
    // assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.animateLayout = animateLayout;
    this.animationView = animationView;
    this.announcementPhaseTemplate = announcementPhaseTemplate;
    this.announcementPhaseTemplate2 = announcementPhaseTemplate2;
    this.announcementPhaseTemplate3 = announcementPhaseTemplate3;
    this.arrow = arrow;
    this.bioPhase = bioPhase;
    this.bottomView = bottomView;
    this.channelIntro = channelIntro;
    this.clinicSection = clinicSection;
    this.dateSection = dateSection;
    this.delete = delete;
    this.endGuideline = endGuideline;
    this.feedCardView = feedCardView;
    this.feedSection = feedSection;
    this.firstWeather = firstWeather;
    this.fiveWeather = fiveWeather;
    this.forecastView = forecastView;
    this.fourWeather = fourWeather;
    this.goToNextVideo = goToNextVideo;
    this.imageViewLogo = imageViewLogo;
    this.logText = logText;
    this.logoImage = logoImage;
    this.markAllAsRead = markAllAsRead;
    this.markAllAsReadLayout = markAllAsReadLayout;
    this.nextVideoTitle = nextVideoTitle;
    this.nextVideoTitleLayout = nextVideoTitleLayout;
    this.nextVideoTitlePrefix = nextVideoTitlePrefix;
    this.notificationContainer = notificationContainer;
    this.notificationsRecyclerView = notificationsRecyclerView;
    this.overlay = overlay;
    this.playerViewFrameLayout = playerViewFrameLayout;
    this.recyclerViewFeed = recyclerViewFeed;
    this.scanedWeather = scanedWeather;
    this.showAllText = showAllText;
    this.skipLayout = skipLayout;
    this.skipRelativeLayout = skipRelativeLayout;
    this.sleepMode = sleepMode;
    this.socialView = socialView;
    this.spotLight = spotLight;
    this.startGuideline = startGuideline;
    this.thirdWeather = thirdWeather;
    this.titleView = titleView;
    this.topGuide = topGuide;
    this.topTitle = topTitle;
    this.topTitleV = topTitleV;
    this.touchHereToSkip = touchHereToSkip;
    this.tvTime = tvTime;
    this.tvTimeLayout = tvTimeLayout;
    this.tvWelcomeMessage = tvWelcomeMessage;
    this.viewMoreDetailsView = viewMoreDetailsView;
    this.watchingNow = watchingNow;
    this.weatherDataLayout = weatherDataLayout;
    this.weatherGuide = weatherGuide;
    this.weatherText = weatherText;
    this.weeklyWeather = weeklyWeather;
    this.welcome = welcome;
    this.whiteView = whiteView;
    this.wifiLogScroll = wifiLogScroll;
    this.wifiLogText = wifiLogText;
  }

  /**
   * attachToRoot is passed through unchanged, so with true the inflater adds the view to root. The
   * component is whatever default was set through DataBindingUtil, null if none was installed.
   */
  @NonNull
  public static TvHomeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the non-deprecated three-argument inflate delegates to. When
   * attachToRoot is true, root must be non-null, and the binding still covers the inflated layout
   * rather than root.
   */
  @NonNull
  @Deprecated
  public static TvHomeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TvHomeViewLayoutBinding>inflateInternal(inflater, R.layout.tv_home_view_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static TvHomeViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TvHomeViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag here give the single-argument inflate its detached view.
    return ViewDataBinding.<TvHomeViewLayoutBinding>inflateInternal(inflater, R.layout.tv_home_view_layout, null, false, component);
  }

  public static TvHomeViewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TvHomeViewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to build for view; the cast
    // assumes the view was inflated from tv_home_view_layout.
    return (TvHomeViewLayoutBinding)bind(component, view, R.layout.tv_home_view_layout);
  }
}
