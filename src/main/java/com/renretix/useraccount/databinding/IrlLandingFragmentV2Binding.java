/*
 * Binds the irl_landing_fragment_v2 layout, whose ConstraintLayout root holds three Buttons, three
 * Guidelines, a PlatformLogoView, a ProgressIndicator and three TextViews, to public final fields.
 * inflate builds the view tree, optionally attaches it to a parent and hands it to bind. bind
 * resolves the ids in a fixed order and constructs the binding only when all are present;
 * otherwise it throws naming the first absent id. Once built, no field is null, and irlLandingRoot
 * is the same object that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.useraccount.R;
import com.renretix.useraccount.v2.delivery.landing.PlatformLogoView;
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator;

public final class IrlLandingFragmentV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline baseHorizontalGuideline;

  @NonNull
  public final Button facebookLoginBtn;

  @NonNull
  public final Button googleLoginBtn;

  /**
   * Not looked up by id: bind assigns the root itself here, so this field and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout irlLandingRoot;

  @NonNull
  public final PlatformLogoView irlLogoV2;

  @NonNull
  public final Guideline leftGuideLine;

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

  /**
   * Receives irlLandingRoot separately from rootView even though bind passes the same view for
   * both, so the two parameters must stay in step.
   */
  private IrlLandingFragmentV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline baseHorizontalGuideline, @NonNull Button facebookLoginBtn,
      @NonNull Button googleLoginBtn, @NonNull ConstraintLayout irlLandingRoot,
      @NonNull PlatformLogoView irlLogoV2, @NonNull Guideline leftGuideLine,
      @NonNull TextView omitBtn, @NonNull Button otherMethodBtn,
      @NonNull ProgressIndicator progressIndicator, @NonNull Guideline rightGuideLine,
      @NonNull TextView subtitle, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.baseHorizontalGuideline = baseHorizontalGuideline;
    this.facebookLoginBtn = facebookLoginBtn;
    this.googleLoginBtn = googleLoginBtn;
    this.irlLandingRoot = irlLandingRoot;
    this.irlLogoV2 = irlLogoV2;
    this.leftGuideLine = leftGuideLine;
    this.omitBtn = omitBtn;
    this.otherMethodBtn = otherMethodBtn;
    this.progressIndicator = progressIndicator;
    this.rightGuideLine = rightGuideLine;
    this.subtitle = subtitle;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IrlLandingFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrlLandingFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.irl_landing_fragment_v2, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrlLandingFragmentV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.baseHorizontalGuideline;
      Guideline baseHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (baseHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.facebookLoginBtn;
      Button facebookLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginBtn == null) {
        break missingId;
      }

      id = R.id.googleLoginBtn;
      Button googleLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginBtn == null) {
        break missingId;
      }

      // No lookup or null check: the root is reused as irlLandingRoot. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, and because it runs before the
      // irlLogoV2 lookup, a wrong root type is reported ahead of any missing view checked after
      // googleLoginBtn.
      ConstraintLayout irlLandingRoot = (ConstraintLayout) rootView;

      id = R.id.irlLogoV2;
      PlatformLogoView irlLogoV2 = ViewBindings.findChildViewById(rootView, id);
      if (irlLogoV2 == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      // Example: if both omit_btn and subtitle are absent, the break here leaves id set to
      // omit_btn, so only omit_btn is named in the exception and subtitle is never checked.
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

      // Argument order must match the constructor; rootView and irlLandingRoot both come from the
      // same root view.
      return new IrlLandingFragmentV2Binding((ConstraintLayout) rootView, baseHorizontalGuideline,
          facebookLoginBtn, googleLoginBtn, irlLandingRoot, irlLogoV2, leftGuideLine, omitBtn,
          otherMethodBtn, progressIndicator, rightGuideLine, subtitle, welcomeText);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into text of the form package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
