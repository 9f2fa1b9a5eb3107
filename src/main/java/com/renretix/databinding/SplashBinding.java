/*
 * Wraps the splash layout, exposing its ConstraintLayout root, a Lottie animation view and a
 * TextView. inflate builds the tree detached, attaches it by hand when asked, and hands it to
 * bind. bind takes the root as splashCtn before any lookup, then requires the animation view and
 * the text view in that order. With both views missing, the exception names the animation's id.
 * Because the root cast comes first, a root that is not a ConstraintLayout throws
 * ClassCastException before any id is checked.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.renretix.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout splashCtn;

  @NonNull
  public final LottieAnimationView splashLottieAnimation;

  @NonNull
  public final TextView textViewSplashIsDemo;

  private SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout splashCtn,
      @NonNull LottieAnimationView splashLottieAnimation, @NonNull TextView textViewSplashIsDemo) {
    this.rootView = rootView;
    this.splashCtn = splashCtn;
    this.splashLottieAnimation = splashLottieAnimation;
    this.textViewSplashIsDemo = textViewSplashIsDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.splash, parent, false);
    // attachToParent true needs a non-null parent, since the inflation above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // On an early break, id holds the first required view that is missing.
    int id;
    missingId: {
      ConstraintLayout splashCtn = (ConstraintLayout) rootView;

      id = R.id.splashLottieAnimation;
      LottieAnimationView splashLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (splashLottieAnimation == null) {
        break missingId;
      }

      id = R.id.textViewSplashIsDemo;
      TextView textViewSplashIsDemo = ViewBindings.findChildViewById(rootView, id);
      if (textViewSplashIsDemo == null) {
        break missingId;
      }

      // splashCtn and the root are the same object, so getRoot() and splashCtn return one view.
      return new SplashBinding((ConstraintLayout) rootView, splashCtn, splashLottieAnimation,
          textViewSplashIsDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
