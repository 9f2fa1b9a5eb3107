/*
 * Gives typed references to the views of the activity_irl_landing layout, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, wraps the phone_component subtree in its own
 * ComponentPhoneNumberV2Binding, and passes everything to the private constructor. An instance is
 * created only after every lookup succeeds. A missing id ends bind with a NullPointerException, so
 * no partly filled binding is returned. All fields are final, so the references stay tied to the
 * one tree they were bound from.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.useraccount.R;
import com.renretix.useraccount.v2.delivery.legal.view.LegalsView;
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator;

public final class ActivityIrlLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline baseHorizontalGuideline;

  @NonNull
  public final ConstraintLayout irlLandingRoot;

  @NonNull
  public final LegalsView irlLegalsText;

  @NonNull
  public final AppCompatImageView irlLogo;

  @NonNull
  public final CustomPrimaryToolbar landingToolbar;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final TextView omitBtn;

  @NonNull
  public final Button otherMethodBtn;

  @NonNull
  public final ComponentPhoneNumberV2Binding phoneComponent;

  @NonNull
  public final ProgressIndicator progressIndicator;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final Button sendSmsBtn;

  @NonNull
  public final Button sendWhatsappBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView welcomeText;

  /**
   * Only bind calls this, and only after each View argument has been checked to be non-null.
   */
  private ActivityIrlLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline baseHorizontalGuideline, @NonNull ConstraintLayout irlLandingRoot,
      @NonNull LegalsView irlLegalsText, @NonNull AppCompatImageView irlLogo,
      @NonNull CustomPrimaryToolbar landingToolbar, @NonNull Guideline leftGuideLine,
      @NonNull TextView omitBtn, @NonNull Button otherMethodBtn,
      @NonNull ComponentPhoneNumberV2Binding phoneComponent,
      @NonNull ProgressIndicator progressIndicator, @NonNull Guideline rightGuideLine,
      @NonNull Button sendSmsBtn, @NonNull Button sendWhatsappBtn, @NonNull TextView subtitle,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.baseHorizontalGuideline = baseHorizontalGuideline;
    this.irlLandingRoot = irlLandingRoot;
    this.irlLegalsText = irlLegalsText;
    this.irlLogo = irlLogo;
    this.landingToolbar = landingToolbar;
    this.leftGuideLine = leftGuideLine;
    this.omitBtn = omitBtn;
    this.otherMethodBtn = otherMethodBtn;
    this.phoneComponent = phoneComponent;
    this.progressIndicator = progressIndicator;
    this.rightGuideLine = rightGuideLine;
    this.sendSmsBtn = sendSmsBtn;
    this.sendWhatsappBtn = sendWhatsappBtn;
    this.subtitle = subtitle;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrlLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrlLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the root itself for bind. The
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_irl_landing, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child in a fixed order and stops at the first one not found. If several
   * are missing, only the earliest is reported. Each lookup searches the descendants of rootView.
   * A found view whose type does not match its local variable fails the implicit cast with a
   * ClassCastException.
   */
  @NonNull
  public static ActivityIrlLandingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block. That skips the return and falls through
    // to the throw, with id still holding the id of the missing view.
    missingId: {
      id = R.id.baseHorizontalGuideline;
      Guideline baseHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (baseHorizontalGuideline == null) {
        break missingId;
      }

      // The root has no lookup of its own. This cast throws a ClassCastException if rootView is
      // not a ConstraintLayout, before the remaining lookups run.
      ConstraintLayout irlLandingRoot = (ConstraintLayout) rootView;

      id = R.id.irlLegalsText;
      LegalsView irlLegalsText = ViewBindings.findChildViewById(rootView, id);
      if (irlLegalsText == null) {
        break missingId;
      }

      id = R.id.irlLogo;
      AppCompatImageView irlLogo = ViewBindings.findChildViewById(rootView, id);
      if (irlLogo == null) {
        break missingId;
      }

      id = R.id.landingToolbar;
      CustomPrimaryToolbar landingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (landingToolbar == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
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

      id = R.id.phone_component;
      // Only the presence of the included root is checked here. Its inner views are checked by the
      // nested bind call below.
      View phoneComponent = ViewBindings.findChildViewById(rootView, id);
      if (phoneComponent == null) {
        break missingId;
      }
      ComponentPhoneNumberV2Binding binding_phoneComponent = ComponentPhoneNumberV2Binding.bind(phoneComponent);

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

      id = R.id.send_sms_btn;
      Button sendSmsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsBtn == null) {
        break missingId;
      }

      id = R.id.send_whatsapp_btn;
      Button sendWhatsappBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendWhatsappBtn == null) {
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

      // Reached only when every check has passed. rootView is passed twice: once as the root, and
      // again through irlLandingRoot as a named field.
      return new ActivityIrlLandingBinding((ConstraintLayout) rootView, baseHorizontalGuideline,
          irlLandingRoot, irlLegalsText, irlLogo, landingToolbar, leftGuideLine, omitBtn,
          otherMethodBtn, binding_phoneComponent, progressIndicator, rightGuideLine, sendSmsBtn,
          sendWhatsappBtn, subtitle, welcomeText);
    }
    // Runs only after a break. For example, if irlLogo is absent, id holds R.id.irlLogo, and
    // getResourceName turns it into a package:type/entry name ending in id/irlLogo, which the
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. It signals that the layout lacks a
    // view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
