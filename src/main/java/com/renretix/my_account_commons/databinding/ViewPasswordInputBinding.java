/*
 * Wraps the password field layout, a ConstraintLayout root containing a TextInputLayout and its
 * TextInputEditText, as one object with direct references to both. Callers either inflate the
 * layout with one of the two inflate methods or pass an existing root to bind. Both routes end in
 * bind, which throws at once if either child id is missing.
 */
package com.renretix.my_account_commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.my_account_commons.R;

public final class ViewPasswordInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  private ViewPasswordInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout) {
    this.rootView = rootView;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is this layout's root, and the root is
    // added afterwards when attachToParent is true. With the one-argument overload the parent is
    // null, so no layout params are taken from a container.
    View root = inflater.inflate(R.layout.view_password_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPasswordInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and leave the labelled block at the first null, skipping any
    // later lookups. The value left in id then names the missing view in the exception.
    missingId: {
      id = R.id.password_edit_text;
      TextInputEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      // The cast is unchecked, so a root view that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view exception.
      return new ViewPasswordInputBinding((ConstraintLayout) rootView, passwordEditText,
          passwordTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
