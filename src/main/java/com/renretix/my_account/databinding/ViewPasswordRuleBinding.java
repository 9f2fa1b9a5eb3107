/*
 * Holds typed references into the view_password_rule layout, an ImageView and a TextView under a
 * ConstraintLayout root. inflate builds the hierarchy and passes it to bind, which finds both
 * children by ID and throws if either is absent, so a returned binding has every field set.
 */
package com.renretix.my_account.databinding;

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

import com.renretix.my_account.R;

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
    // A non-null parent only supplies layout params at this point; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_password_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordRuleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing ID is reported below.
    int id;
    missingId: {
      // The image is looked up first, so with both children missing the error names
      // password_rule_image_view.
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

      // The root cast comes only after both lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ViewPasswordRuleBinding((ConstraintLayout) rootView, passwordRuleImageView,
          passwordRuleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
