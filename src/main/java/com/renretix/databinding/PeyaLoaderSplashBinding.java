package com.renretix.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of custom_progress_dialog as the splash loader holds it: its container, the loader
 * animation and the space kept for the navigation bar. The loader finds the views itself and
 * builds this holder.
 */
public final class PeyaLoaderSplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final View navBar;

  public PeyaLoaderSplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull LottieAnimationView loader, @NonNull View navBar) {
    this.rootView = rootView;
    this.container = container;
    this.loader = loader;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
