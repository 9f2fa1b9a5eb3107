/*
 * Wraps the security-code help dialog layout so callers reach its guideline, images, texts and
 * confirm button as typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind resolves each child by id in a fixed order and stops
 * at the first one absent. The constructor only stores what bind found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

/**
 * A view binding class for the layout file 'dialog_security_code_help_generic.xml'.
 */
public final class DialogSecurityCodeHelpGenericBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView securityCodeAmexImageView;

  @NonNull
  public final ConstraintLayout securityCodeHelpRelativeLayout;

  @NonNull
  public final TextView securityCodeHelpTextView;

  @NonNull
  public final ImageView securityCodeImageView;

  @NonNull
  public final TextView securityCodeTitleTextView;

  @NonNull
  public final PeyaButton understoodButton;

  private DialogSecurityCodeHelpGenericBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView securityCodeAmexImageView,
      @NonNull ConstraintLayout securityCodeHelpRelativeLayout,
      @NonNull TextView securityCodeHelpTextView, @NonNull ImageView securityCodeImageView,
      @NonNull TextView securityCodeTitleTextView, @NonNull PeyaButton understoodButton) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.securityCodeAmexImageView = securityCodeAmexImageView;
    this.securityCodeHelpRelativeLayout = securityCodeHelpRelativeLayout;
    this.securityCodeHelpTextView = securityCodeHelpTextView;
    this.securityCodeImageView = securityCodeImageView;
    this.securityCodeTitleTextView = securityCodeTitleTextView;
    this.understoodButton = understoodButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecurityCodeHelpGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecurityCodeHelpGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout params
    // are generated from it, and the addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.dialog_security_code_help_generic, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecurityCodeHelpGenericBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.security_code_amex_image_view;
      ImageView securityCodeAmexImageView = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeAmexImageView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it becomes this field with no null check. A
      // root that is not a ConstraintLayout throws ClassCastException here instead of the
      // missing-view error.
      ConstraintLayout securityCodeHelpRelativeLayout = (ConstraintLayout) rootView;

      id = R.id.security_code_help_text_view;
      TextView securityCodeHelpTextView = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeHelpTextView == null) {
        break missingId;
      }

      id = R.id.security_code_image_view;
      ImageView securityCodeImageView = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeImageView == null) {
        break missingId;
      }

      id = R.id.security_code_title_text_view;
      TextView securityCodeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (securityCodeTitleTextView == null) {
        break missingId;
      }

      id = R.id.understood_button;
      PeyaButton understoodButton = ViewBindings.findChildViewById(rootView, id);
      if (understoodButton == null) {
        break missingId;
      }

      return new DialogSecurityCodeHelpGenericBinding((ConstraintLayout) rootView, guideline,
          securityCodeAmexImageView, securityCodeHelpRelativeLayout, securityCodeHelpTextView,
          securityCodeImageView, securityCodeTitleTextView, understoodButton);
    }
    // Reached only through a break, so id still names the lookup that failed. With the guideline
    // present but the amex image absent, id is R.id.security_code_amex_image_view and the message
    // reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
