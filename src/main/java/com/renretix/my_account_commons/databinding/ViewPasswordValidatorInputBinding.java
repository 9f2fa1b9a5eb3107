/*
 * Binds the password validator layout: a message TextView, a PasswordInput custom view and a
 * RecyclerView, all under a ConstraintLayout root. bind looks up the three children in that order
 * and constructs the binding only when every one is found, so code using the fields can rely on
 * them being non-null. The inflate overloads only create the root and pass it to bind.
 */
package com.renretix.my_account_commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.my_account_commons.R;
import com.renretix.my_account_commons.view.customviews.password.PasswordInput;

public final class ViewPasswordValidatorInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTextView;

  /**
   * This field is typed as the custom PasswordInput view, so the view with this id in the layout
   * must be of that type for the assignment in bind to succeed.
   */
  @NonNull
  public final PasswordInput passwordInput;

  @NonNull
  public final RecyclerView passwordRulesRecyclerView;

  private ViewPasswordValidatorInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTextView, @NonNull PasswordInput passwordInput,
      @NonNull RecyclerView passwordRulesRecyclerView) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.passwordInput = passwordInput;
    this.passwordRulesRecyclerView = passwordRulesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordValidatorInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordValidatorInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, the inflater never attaches, so root is this layout's own
    // ConstraintLayout and bind searches the right view.
    View root = inflater.inflate(R.layout.view_password_validator_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordValidatorInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.password_input;
      PasswordInput passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.password_rules_recycler_view;
      RecyclerView passwordRulesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesRecyclerView == null) {
        break missingId;
      }

      return new ViewPasswordValidatorInputBinding((ConstraintLayout) rootView, messageTextView,
          passwordInput, passwordRulesRecyclerView);
    }
    // Reached only when one of the three lookups returned null. id then holds that lookup's id, so
    // the first missing child in message, input, list order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
