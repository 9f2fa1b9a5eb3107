/*
 * Binds card_onbording_launcher_single, a ConstraintLayout root holding a logo image and a name
 * text view. Its structure matches the multiple-launcher binding: inflate builds the layout and
 * passes it to bind, which looks up both children by ID and throws naming the first one it cannot
 * find.
 */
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

public final class CardOnbordingLauncherSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewVerticalLogo;

  @NonNull
  public final TextView textViewVerticalName;

  /**
   * Private, so an instance exists only after bind has found both views.
   */
  private CardOnbordingLauncherSingleBinding(@NonNull ConstraintLayout rootView,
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
  public static CardOnbordingLauncherSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardOnbordingLauncherSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout comes from com.renretix.R while IDs below come from the imported
    // com.renretix.home.R.
    View root = inflater.inflate(com.renretix.R.layout.card_onbording_launcher_single, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardOnbordingLauncherSingleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // ID from com.renretix.home.R; must match the ID used in the inflated layout or bind
      // throws.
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

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here
      // after both lookups succeed.
      return new CardOnbordingLauncherSingleBinding((ConstraintLayout) rootView,
          imageViewVerticalLogo, textViewVerticalName);
    }
    // id names the lookup that failed; if the logo is present but the name text view is not, the
    // message names R.id.textViewVerticalName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
