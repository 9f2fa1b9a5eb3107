/*
 * Wraps the generic security-code help dialog layout in typed references to a guideline, two
 * images, title and help texts, and the understood button. inflate creates
 * R.layout.dialog_security_code_help_generic and passes its root to bind. bind resolves six
 * children by id in a fixed order and returns a binding only if none is absent; otherwise it
 * throws with the resource name of the first missing id. The root serves as both getRoot and
 * securityCodeHelpRelativeLayout.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.paymentui.R;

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

  /**
   * Private; bind is its only caller and passes references it has already checked for null.
   */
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
    // Inflates with no parent and leaves the view detached, by delegating to the three-argument
    // overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecurityCodeHelpGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only informs layout parameters here; attaching happens next, and that step needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_security_code_help_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecurityCodeHelpGenericBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break skips construction and falls through to the throw, with id still
    // holding the lookup that failed.
    missingId: {
      // The guideline is checked first, so a layout that lacks both it and the amex image reports
      // only the guideline.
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

      // The cast comes only after the first two lookups succeed, so for a root that is not a
      // ConstraintLayout, a missing guideline or amex image is still reported before any
      // ClassCastException.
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

      // The same root object is passed twice, once as the private root and once as
      // securityCodeHelpRelativeLayout.
      return new DialogSecurityCodeHelpGenericBinding((ConstraintLayout) rootView, guideline,
          securityCodeAmexImageView, securityCodeHelpRelativeLayout, securityCodeHelpTextView,
          securityCodeImageView, securityCodeTitleTextView, understoodButton);
    }
    // The resource name turns the integer id into a readable view name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
