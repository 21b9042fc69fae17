/*
 * Wraps the exo_player_control_view layout, exposing sixteen child views: ImageButtons, a
 * DefaultTimeBar, two CustomTextViews, an IndicatorSeekBar, ImageViews and two layouts. bind looks
 * up each child by id in a fixed order and builds the binding only when all of them are found;
 * otherwise it reports the first id that was missing. inflate creates the view, attaches it if
 * asked, and then calls bind.
 */
package net.telteria.doctorapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.warkiz.widget.IndicatorSeekBar;

import net.telteria.doctorapp.R;
import net.telteria.doctorapp.utils.customViews.CustomTextView;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorSeekBar audioSeekBar;

  @NonNull
  public final ImageView downloadContent;

  @NonNull
  public final CustomTextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoNext;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final CustomTextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final ImageView fullScreen;

  /**
   * A ConstraintLayout found inside the root, distinct from rootView itself.
   */
  @NonNull
  public final ConstraintLayout playerControllerView;

  @NonNull
  public final ImageView volumeAudio;

  @NonNull
  public final LinearLayout volumeAudioController;

  private ExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorSeekBar audioSeekBar, @NonNull ImageView downloadContent,
      @NonNull CustomTextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull ImageButton exoNext, @NonNull View exoPause, @NonNull ImageButton exoPlay,
      @NonNull CustomTextView exoPosition, @NonNull ImageButton exoPrev,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRepeatToggle,
      @NonNull ImageButton exoRew, @NonNull ImageView fullScreen,
      @NonNull ConstraintLayout playerControllerView, @NonNull ImageView volumeAudio,
      @NonNull LinearLayout volumeAudioController) {
    this.rootView = rootView;
    this.audioSeekBar = audioSeekBar;
    this.downloadContent = downloadContent;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoNext = exoNext;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoRew = exoRew;
    this.fullScreen = fullScreen;
    this.playerControllerView = playerControllerView;
    this.volumeAudio = volumeAudio;
    this.volumeAudioController = volumeAudioController;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.exo_player_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup tried, so when a lookup fails it names exactly the
    // missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and jumping to
    // the error below; reaching the return means every view was found. For example, if exo_play is
    // absent, the lookups from audio_seek_bar through exo_pause succeed, id holds exo_play's id at
    // the break, and the message names it.
    missingId: {
      // Ids come from two R classes, telteria.apps.doctorApp.R and net.telteria.doctorapp.R. Each must
      // resolve to the id used in the layout, or the lookup returns null and binding fails.
      id = telteria.apps.doctorApp.R.id.audio_seek_bar;
      IndicatorSeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.download_content;
      ImageView downloadContent = ViewBindings.findChildViewById(rootView, id);
      if (downloadContent == null) {
        break missingId;
      }

      // The unqualified R here is the net.telteria.doctorapp.R imported above.
      id = R.id.exo_duration;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException here instead of reaching the null check.
      CustomTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      View exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      CustomTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = ViewBindings.findChildViewById(rootView, id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.full_screen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.playerControllerView;
      ConstraintLayout playerControllerView = ViewBindings.findChildViewById(rootView, id);
      if (playerControllerView == null) {
        break missingId;
      }

      id = R.id.volumeAudio;
      ImageView volumeAudio = ViewBindings.findChildViewById(rootView, id);
      if (volumeAudio == null) {
        break missingId;
      }

      id = telteria.apps.doctorApp.R.id.volumeAudioController;
      LinearLayout volumeAudioController = ViewBindings.findChildViewById(rootView, id);
      if (volumeAudioController == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; the sixteen children
      // are passed to the constructor in field order.
      return new ExoPlayerControlViewBinding((ConstraintLayout) rootView, audioSeekBar,
          downloadContent, exoDuration, exoFfwd, exoNext, exoPause, exoPlay, exoPosition, exoPrev,
          exoProgress, exoRepeatToggle, exoRew, fullScreen, playerControllerView, volumeAudio,
          volumeAudioController);
    }
    // Reached only through a break, so id is the missing view's id; getResourceName expands it to
    // the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
