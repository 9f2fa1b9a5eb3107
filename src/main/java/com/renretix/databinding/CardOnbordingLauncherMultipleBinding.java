package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.home.R;

/**
 * Binds card_onbording_launcher_multiple; the layout comes from com.renretix.R while view IDs
 * come from com.renretix.home.R, so both resource classes must agree on these IDs.
 */
public final class CardOnbordingLauncherMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewVerticalLogo;

  @NonNull
  public final TextView textViewVerticalName;

  private CardOnbordingLauncherMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewVerticalLogo, @NonNull TextView textViewVerticalName) {
    this.rootView = rootView;
    this.imageViewVerticalLogo = imageViewVerticalLogo;
    this.textViewVerticalName = textViewVerticalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardOnbordingLauncherMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOnbordingLauncherMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout is fully qualified because the imported R is com.renretix.home.R; inflating
    // unattached keeps the layout root as the returned view.
    View root = inflater.inflate(com.renretix.R.layout.card_onbording_launcher_multiple, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOnbordingLauncherMultipleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This ID comes from com.renretix.home.R; a different value from the one in the inflated
      // layout makes the lookup return null.
      id = R.id.imageViewVerticalLogo;
      ImageView imageViewVerticalLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVerticalLogo == null) {
        break missingId;
      }

      id = R.id.textViewVerticalName;
      TextView textViewVerticalName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVerticalName == null) {
        break missingId;
      }

      return new CardOnbordingLauncherMultipleBinding((ConstraintLayout) rootView,
          imageViewVerticalLogo, textViewVerticalName);
    }
    // Names the first ID not found; resolving the name uses the root's resources, so the ID must
    // exist there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
