/*
 * Binds the login_with_email_fragment layout: an email field with its wrapper, a password input, a
 * login button in a FrameLayout, a forgot-password button, two texts and a progress indicator, all
 * held as typed fields. Both inflate methods finish in bind. bind fetches nine children by id, in
 * field order, and casts the root ConstraintLayout for the container field. A successful pass goes
 * to the private constructor; the first null lookup ends in a NullPointerException naming that id.
 * The root is kept twice, as rootView and as emailLoginContainer.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.my_account_commons.view.customviews.password.PasswordInput;
import com.renretix.useraccount.R;
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator;

public final class LoginWithEmailFragmentBinding implements ViewBinding {
  /**
   * Holds the same view as emailLoginContainer and is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton emailLoginButton;

  @NonNull
  public final FrameLayout emailLoginButtonContainer;

  @NonNull
  public final ConstraintLayout emailLoginContainer;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final TextInputLayout loginEmailContainer;

  @NonNull
  public final TextInputEditText loginEmailInput;

  @NonNull
  public final PasswordInput loginPasswordInput;

  @NonNull
  public final ProgressIndicator progressIndicator;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * bind is the only caller, and it calls this only after all nine lookups returned views, so no
   * field is ever null on a constructed binding.
   */
  private LoginWithEmailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton emailLoginButton, @NonNull FrameLayout emailLoginButtonContainer,
      @NonNull ConstraintLayout emailLoginContainer, @NonNull Button forgotPasswordButton,
      @NonNull TextInputLayout loginEmailContainer, @NonNull TextInputEditText loginEmailInput,
      @NonNull PasswordInput loginPasswordInput, @NonNull ProgressIndicator progressIndicator,
      @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.emailLoginButton = emailLoginButton;
    this.emailLoginButtonContainer = emailLoginButtonContainer;
    this.emailLoginContainer = emailLoginContainer;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginEmailContainer = loginEmailContainer;
    this.loginEmailInput = loginEmailInput;
    this.loginPasswordInput = loginPasswordInput;
    this.progressIndicator = progressIndicator;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginWithEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no layout params from a container and is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginWithEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false in every case, so the result is the layout
    // root, which bind casts. The parent is used just for layout params before the optional
    // addView.
    View root = inflater.inflate(R.layout.login_with_email_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginWithEmailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Lookups go in field order, and that order picks the id the error reports. For example, if
      // both loginEmailInput and title are absent, the exception names loginEmailInput, since it
      // is checked sooner.
      id = R.id.emailLoginButton;
      PeyaButton emailLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginButton == null) {
        break missingId;
      }

      id = R.id.emailLoginButtonContainer;
      FrameLayout emailLoginButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginButtonContainer == null) {
        break missingId;
      }

      // The root is taken as the container directly. A root that is not a ConstraintLayout throws
      // ClassCastException here, after the two button lookups.
      ConstraintLayout emailLoginContainer = (ConstraintLayout) rootView;

      id = R.id.forgotPasswordButton;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loginEmailContainer;
      // The wrapper layout and its input are fetched separately, each starting from rootView, so
      // neither depends on the other having been found first.
      TextInputLayout loginEmailContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailContainer == null) {
        break missingId;
      }

      id = R.id.loginEmailInput;
      TextInputEditText loginEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (loginEmailInput == null) {
        break missingId;
      }

      id = R.id.loginPasswordInput;
      // Found views come back already typed, so a view with this id but a different class fails on
      // the implicit cast and not in a null check.
      PasswordInput loginPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (loginPasswordInput == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      ProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LoginWithEmailFragmentBinding((ConstraintLayout) rootView, emailLoginButton,
          emailLoginButtonContainer, emailLoginContainer, forgotPasswordButton,
          loginEmailContainer, loginEmailInput, loginPasswordInput, progressIndicator, text,
          title);
    }
    // The resource name in package:type/entry form makes the message identify which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
