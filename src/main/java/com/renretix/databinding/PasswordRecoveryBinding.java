/*
 * Gives typed access to the views of the password recovery screen. inflate builds the view tree
 * from the layout resource and passes its root to bind, which finds each required child by id in a
 * fixed order and builds the binding only if every lookup succeeds. Otherwise it throws with the
 * name of the first id it could not find. The root RelativeLayout doubles as
 * relativeLayoutPasswordRecoveryContainer, so that field and getRoot return the same object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class PasswordRecoveryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final PeyaButton buttonRecoveryPassword;

  @NonNull
  public final EditText editTextRecoveryPassword;

  @NonNull
  public final ImageView imageViewPasswordRecoveryInvalidEmailCancel;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final Toolbar recoveryToolbar;

  @NonNull
  public final RelativeLayout relativeEmail;

  @NonNull
  public final RelativeLayout relativeLayoutPasswordRecoveryContainer;

  @NonNull
  public final ScrollView scrollViewUserLogin;

  @NonNull
  public final TextView textViewRecoveryPassword;

  @NonNull
  public final TextView textViewRecoveryPasswordIncorrectEmail;

  /**
   * Only bind calls this, with every argument already checked for null, so all fields stay
   * non-null.
   */
  private PasswordRecoveryBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull PeyaButton buttonRecoveryPassword, @NonNull EditText editTextRecoveryPassword,
      @NonNull ImageView imageViewPasswordRecoveryInvalidEmailCancel,
      @NonNull TextInputLayout inputLayoutEmail, @NonNull Toolbar recoveryToolbar,
      @NonNull RelativeLayout relativeEmail,
      @NonNull RelativeLayout relativeLayoutPasswordRecoveryContainer,
      @NonNull ScrollView scrollViewUserLogin, @NonNull TextView textViewRecoveryPassword,
      @NonNull TextView textViewRecoveryPasswordIncorrectEmail) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonRecoveryPassword = buttonRecoveryPassword;
    this.editTextRecoveryPassword = editTextRecoveryPassword;
    this.imageViewPasswordRecoveryInvalidEmailCancel = imageViewPasswordRecoveryInvalidEmailCancel;
    this.inputLayoutEmail = inputLayoutEmail;
    this.recoveryToolbar = recoveryToolbar;
    this.relativeEmail = relativeEmail;
    this.relativeLayoutPasswordRecoveryContainer = relativeLayoutPasswordRecoveryContainer;
    this.scrollViewUserLogin = scrollViewUserLogin;
    this.textViewRecoveryPassword = textViewRecoveryPassword;
    this.textViewRecoveryPasswordIncorrectEmail = textViewRecoveryPasswordIncorrectEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent's layout params apply without
    // adding the view. The addView below attaches it only on request, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.password_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordRecoveryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path below, with
    // id still holding the id that was being searched for.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonRecoveryPassword;
      PeyaButton buttonRecoveryPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecoveryPassword == null) {
        break missingId;
      }

      id = R.id.editTextRecoveryPassword;
      EditText editTextRecoveryPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextRecoveryPassword == null) {
        break missingId;
      }

      id = R.id.imageViewPasswordRecoveryInvalidEmailCancel;
      ImageView imageViewPasswordRecoveryInvalidEmailCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPasswordRecoveryInvalidEmailCancel == null) {
        break missingId;
      }

      id = R.id.input_layout_email;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }

      id = R.id.recovery_toolbar;
      Toolbar recoveryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (recoveryToolbar == null) {
        break missingId;
      }

      id = R.id.relativeEmail;
      RelativeLayout relativeEmail = ViewBindings.findChildViewById(rootView, id);
      if (relativeEmail == null) {
        break missingId;
      }

      // Not a lookup: the container field is the root itself, cast to RelativeLayout, so a
      // different root type fails here with ClassCastException rather than a missing-id error.
      RelativeLayout relativeLayoutPasswordRecoveryContainer = (RelativeLayout) rootView;

      // findChildViewById searches rootView's descendants. The generic result is cast on
      // assignment, so a view of the wrong class under this id throws ClassCastException instead
      // of returning null.
      id = R.id.scrollViewUserLogin;
      ScrollView scrollViewUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewUserLogin == null) {
        break missingId;
      }

      id = R.id.textViewRecoveryPassword;
      TextView textViewRecoveryPassword = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecoveryPassword == null) {
        break missingId;
      }

      id = R.id.textViewRecoveryPasswordIncorrectEmail;
      TextView textViewRecoveryPasswordIncorrectEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecoveryPasswordIncorrectEmail == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The argument order must match the
      // private constructor's parameters: several arguments share a type, such as two
      // RelativeLayouts and two TextViews, so a swap would still compile.
      return new PasswordRecoveryBinding((RelativeLayout) rootView, appbar, buttonRecoveryPassword,
          editTextRecoveryPassword, imageViewPasswordRecoveryInvalidEmailCancel, inputLayoutEmail,
          recoveryToolbar, relativeEmail, relativeLayoutPasswordRecoveryContainer,
          scrollViewUserLogin, textViewRecoveryPassword, textViewRecoveryPasswordIncorrectEmail);
    }
    // For example, if the email input layout is absent, the first four lookups pass and id holds
    // R.id.input_layout_email. getResourceName then turns it into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
