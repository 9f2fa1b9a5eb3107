/*
 * Gives typed access to a rule row layout: an ImageView and a TextView under a ConstraintLayout
 * root. inflate creates the row from its layout resource and may add it to a parent. bind resolves
 * both children by id and returns a binding only when both exist; otherwise it throws with the
 * resource name of the missing id.
 */
package com.renretix.my_account_commons.databinding;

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

import com.renretix.my_account_commons.R;

public final class ViewPasswordRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView passwordRuleImageView;

  @NonNull
  public final TextView passwordRuleTextView;

  private ViewPasswordRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView passwordRuleImageView, @NonNull TextView passwordRuleTextView) {
    this.rootView = rootView;
    this.passwordRuleImageView = passwordRuleImageView;
    this.passwordRuleTextView = passwordRuleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_password_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordRuleBinding bind(@NonNull View rootView) {
    int id;
    // The label lets both null checks share the single error path after the block. Falling out of
    // it means a lookup failed, with id still set to that lookup's id, e.g.
    // password_rule_text_view when only the image is found.
    missingId: {
      id = R.id.password_rule_image_view;
      ImageView passwordRuleImageView = ViewBindings.findChildViewById(rootView, id);
      if (passwordRuleImageView == null) {
        break missingId;
      }

      id = R.id.password_rule_text_view;
      TextView passwordRuleTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordRuleTextView == null) {
        break missingId;
      }

      return new ViewPasswordRuleBinding((ConstraintLayout) rootView, passwordRuleImageView,
          passwordRuleTextView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // reads as the layout's id name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
