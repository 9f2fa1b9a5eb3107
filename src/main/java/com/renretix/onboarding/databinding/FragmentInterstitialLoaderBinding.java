/*
 * Typed view binding for the fragment_interstitial_loader layout, giving direct fields for a
 * Lottie animation view and the loader's title and description text views. inflate creates the
 * tree and hands it to bind. bind looks up each required child under the root in a fixed order and
 * throws on the first one it cannot find.
 */
package com.renretix.onboarding.databinding;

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
import com.renretix.onboarding.R;

public final class FragmentInterstitialLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvLoaderDescription;

  @NonNull
  public final TextView tvLoaderTitle;

  private FragmentInterstitialLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView tvLoaderDescription,
      @NonNull TextView tvLoaderTitle) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.tvLoaderDescription = tvLoaderDescription;
    this.tvLoaderTitle = tvLoaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterstitialLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterstitialLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_interstitial_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterstitialLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: animation view, description, title. Only the first missing view
    // is reported; for example, if both text views are absent, the message names
    // tvLoaderDescription.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvLoaderDescription;
      TextView tvLoaderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderDescription == null) {
        break missingId;
      }

      id = R.id.tvLoaderTitle;
      TextView tvLoaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentInterstitialLoaderBinding((ConstraintLayout) rootView, lottieAnimationView,
          tvLoaderDescription, tvLoaderTitle);
    }
    // getResourceName returns the full package:type/name form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
