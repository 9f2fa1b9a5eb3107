/*
 * Binds the irl_landing_fragment_v3 layout to typed fields under a CoordinatorLayout root. Below
 * that root sit a ConstraintLayout found by id, three Guidelines, a PlatformLogoView, a
 * LoginButtonsContainer, a Button, a ProgressIndicator and three TextViews. inflate creates the
 * tree and passes it to bind, which checks every id in order and throws naming the first one it
 * cannot find. A binding is built only when all eleven children are present, so every public field
 * is non-null.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.useraccount.R;
import com.renretix.useraccount.v2.delivery.landing.PlatformLogoView;
import com.renretix.useraccount.v2.delivery.login.buttons.LoginButtonsContainer;
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator;

public final class IrlLandingFragmentV3Binding implements ViewBinding {
  /**
   * The outer view returned by getRoot; it is a different object from irlLandingRoot, which is
   * found below it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline baseHorizontalGuideline;

  @NonNull
  public final ConstraintLayout irlLandingRoot;

  @NonNull
  public final PlatformLogoView irlPlatformLogo;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final LoginButtonsContainer loginButtonContainer;

  @NonNull
  public final TextView omitBtn;

  @NonNull
  public final Button otherMethodBtn;

  @NonNull
  public final ProgressIndicator progressIndicator;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView welcomeText;

  private IrlLandingFragmentV3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline baseHorizontalGuideline, @NonNull ConstraintLayout irlLandingRoot,
      @NonNull PlatformLogoView irlPlatformLogo, @NonNull Guideline leftGuideLine,
      @NonNull LoginButtonsContainer loginButtonContainer, @NonNull TextView omitBtn,
      @NonNull Button otherMethodBtn, @NonNull ProgressIndicator progressIndicator,
      @NonNull Guideline rightGuideLine, @NonNull TextView subtitle,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.baseHorizontalGuideline = baseHorizontalGuideline;
    this.irlLandingRoot = irlLandingRoot;
    this.irlPlatformLogo = irlPlatformLogo;
    this.leftGuideLine = leftGuideLine;
    this.loginButtonContainer = loginButtonContainer;
    this.omitBtn = omitBtn;
    this.otherMethodBtn = otherMethodBtn;
    this.progressIndicator = progressIndicator;
    this.rightGuideLine = rightGuideLine;
    this.subtitle = subtitle;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrlLandingFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent-derived layout params; the caller must add getRoot() to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrlLandingFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for bind; parent is used
    // only to build its layout params.
    View root = inflater.inflate(R.layout.irl_landing_fragment_v3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrlLandingFragmentV3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.baseHorizontalGuideline;
      Guideline baseHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (baseHorizontalGuideline == null) {
        break missingId;
      }

      // irlLandingRoot is resolved by id like any other child, so the layout must give the
      // ConstraintLayout this id below the CoordinatorLayout; a missing id here stops binding
      // before any later view is checked.
      id = R.id.irlLandingRoot;
      ConstraintLayout irlLandingRoot = ViewBindings.findChildViewById(rootView, id);
      if (irlLandingRoot == null) {
        break missingId;
      }

      id = R.id.irlPlatformLogo;
      PlatformLogoView irlPlatformLogo = ViewBindings.findChildViewById(rootView, id);
      if (irlPlatformLogo == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      // A custom view type: the view with this id must be a LoginButtonsContainer, otherwise the
      // assignment from the generic lookup fails with ClassCastException.
      id = R.id.loginButtonContainer;
      LoginButtonsContainer loginButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonContainer == null) {
        break missingId;
      }

      id = R.id.omit_btn;
      TextView omitBtn = ViewBindings.findChildViewById(rootView, id);
      if (omitBtn == null) {
        break missingId;
      }

      id = R.id.other_method_btn;
      Button otherMethodBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherMethodBtn == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The CoordinatorLayout cast runs last, after every lookup succeeded, so a missing child is
      // always reported before a wrong root type would be.
      return new IrlLandingFragmentV3Binding((CoordinatorLayout) rootView, baseHorizontalGuideline,
          irlLandingRoot, irlPlatformLogo, leftGuideLine, loginButtonContainer, omitBtn,
          otherMethodBtn, progressIndicator, rightGuideLine, subtitle, welcomeText);
    }
    // Only reached by break, so id names the view that was not found, for example
    // package:id/welcome_text if that was the single absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
