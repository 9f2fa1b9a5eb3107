/*
 * Wraps the security-code help dialog layout in typed, non-null references to its title text, help
 * text, image and understood button. Both inflate overloads create
 * R.layout.dialog_security_code_help and pass its root to bind. bind looks up each child by id and
 * builds the binding only when all four children are present; otherwise it throws with the name of
 * the first missing id. The root serves as both getRoot and securityCodeHelpRelativeLayout.
 */
package com.renretix.paymentui.databinding;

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

import com.renretix.baseui.views.PeyaButton;
import com.renretix.paymentui.R;

public final class DialogSecurityCodeHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * Private, so instances come only from bind, which has already null-checked every reference it
   * passes.
   */
  private DialogSecurityCodeHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout securityCodeHelpRelativeLayout,
      @NonNull TextView securityCodeHelpTextView, @NonNull ImageView securityCodeImageView,
      @NonNull TextView securityCodeTitleTextView, @NonNull PeyaButton understoodButton) {
    this.rootView = rootView;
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
  public static DialogSecurityCodeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is created with no parent and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecurityCodeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater never attaches the view and the parent only supplies
    // layout parameters; attaching happens on the next line, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_security_code_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecurityCodeHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found; the lookups run in order, so only the first missing view is reported.
    missingId: {
      // The root is cast rather than looked up, so it must be a ConstraintLayout or a
      // ClassCastException is thrown before any child is checked.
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

      return new DialogSecurityCodeHelpBinding((ConstraintLayout) rootView,
          securityCodeHelpRelativeLayout, securityCodeHelpTextView, securityCodeImageView,
          securityCodeTitleTextView, understoodButton);
    }
    // Turns the numeric id into its resource name so the message names the view, for example
    // understood_button, instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
