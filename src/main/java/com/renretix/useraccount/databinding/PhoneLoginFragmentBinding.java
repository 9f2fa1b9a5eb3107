/*
 * Wraps the phone_login_fragment layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree detached, optionally
 * adds it to the parent, then hands it to bind, which resolves every required child by ID and
 * fails fast if one is absent. The nested phone component is wrapped in its own binding, so its
 * children are reached through phoneComponent. All fields are set once in the private constructor
 * and never change afterwards.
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
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator;

public final class PhoneLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline baseHorizontalGuideline;

  @NonNull
  public final ConstraintLayout irlLandingRoot;

  @NonNull
  public final Guideline leftGuideLine;

  /**
   * Binding for the included phone-number layout, built by that class's bind from the child whose
   * ID is phone_component.
   */
  @NonNull
  public final ComponentPhoneNumberV2Binding phoneComponent;

  @NonNull
  public final ProgressIndicator progressIndicator;

  @NonNull
  public final Guideline rightGuideLine;

  @NonNull
  public final Button sendCodePrimaryBtn;

  @NonNull
  public final Button sendCodeSecondaryBtn;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView welcomeText;

  private PhoneLoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline baseHorizontalGuideline, @NonNull ConstraintLayout irlLandingRoot,
      @NonNull Guideline leftGuideLine, @NonNull ComponentPhoneNumberV2Binding phoneComponent,
      @NonNull ProgressIndicator progressIndicator, @NonNull Guideline rightGuideLine,
      @NonNull Button sendCodePrimaryBtn, @NonNull Button sendCodeSecondaryBtn,
      @NonNull TextView subtitle, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.baseHorizontalGuideline = baseHorizontalGuideline;
    this.irlLandingRoot = irlLandingRoot;
    this.leftGuideLine = leftGuideLine;
    this.phoneComponent = phoneComponent;
    this.progressIndicator = progressIndicator;
    this.rightGuideLine = rightGuideLine;
    this.sendCodePrimaryBtn = sendCodePrimaryBtn;
    this.sendCodeSecondaryBtn = sendCodeSecondaryBtn;
    this.subtitle = subtitle;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, which is the same object that bind also stores as
    // irlLandingRoot.
    return rootView;
  }

  @NonNull
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches manually afterwards, so root is the
    // layout's own root view rather than the parent; parent must be non-null when attachToParent
    // is true or addView throws.
    View root = inflater.inflate(R.layout.phone_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLoginFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the ID that was
    // missing; success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.baseHorizontalGuideline;
      Guideline baseHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (baseHorizontalGuideline == null) {
        break missingId;
      }

      // The root itself serves as irlLandingRoot; this cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      ConstraintLayout irlLandingRoot = (ConstraintLayout) rootView;

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.phone_component;
      View phoneComponent = ViewBindings.findChildViewById(rootView, id);
      if (phoneComponent == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates unchanged; it is not caught or turned
      // into this method's missing-ID message.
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

      id = R.id.send_code_primary_btn;
      Button sendCodePrimaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodePrimaryBtn == null) {
        break missingId;
      }

      id = R.id.send_code_secondary_btn;
      Button sendCodeSecondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeSecondaryBtn == null) {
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

      return new PhoneLoginFragmentBinding((ConstraintLayout) rootView, baseHorizontalGuideline,
          irlLandingRoot, leftGuideLine, binding_phoneComponent, progressIndicator, rightGuideLine,
          sendCodePrimaryBtn, sendCodeSecondaryBtn, subtitle, welcomeText);
    }
    // Turns the numeric ID into its resource name of the form package:id/entry, so the message
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
