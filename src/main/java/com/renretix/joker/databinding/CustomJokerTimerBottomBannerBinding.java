package com.renretix.joker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.joker.R;
import com.renretix.joker.view.customviews.JokerProgressBarContainerView;

/**
 * View binding of custom_joker_timer_bottom_banner: the joker tiers bottom banner's countdown, title, subtitle,
 * progress bar, message and close button.
 */
public final class CustomJokerTimerBottomBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final JokerProgressBarContainerView progressBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timerCountDown;

  @NonNull
  public final TextView title;

  private CustomJokerTimerBottomBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView message, @NonNull JokerProgressBarContainerView progressBar, @NonNull TextView subtitle,
      @NonNull TextView timerCountDown, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.message = message;
    this.progressBar = progressBar;
    this.subtitle = subtitle;
    this.timerCountDown = timerCountDown;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomJokerTimerBottomBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomJokerTimerBottomBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_joker_timer_bottom_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomJokerTimerBottomBannerBinding bind(@NonNull View rootView) {
    return new CustomJokerTimerBottomBannerBinding((LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.closeButton),
        (TextView) rootView.findViewById(R.id.message),
        (JokerProgressBarContainerView) rootView.findViewById(R.id.progressBar),
        (TextView) rootView.findViewById(R.id.subtitle),
        (TextView) rootView.findViewById(R.id.timerCountDown),
        (TextView) rootView.findViewById(R.id.title));
  }
}
