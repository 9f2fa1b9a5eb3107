/*
 * Binds the dialog_login_no_password_asigned layout, whose ConstraintLayout root carries three
 * PeyaButtons and a TextView. bind finds the buttons and the TextView by ID under the root and
 * throws on the first one that is absent. relativeLayoutLoginOptions is not looked up; it is the
 * root itself, so getRoot and that field return the same object.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class DialogLoginNoPasswordAsignedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton buttonCancelarLoginOptions;

  @NonNull
  public final PeyaButton buttonCreateNewPassword;

  @NonNull
  public final PeyaButton buttonEnterWithFacebook;

  /**
   * This is the same object as rootView; bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutLoginOptions;

  @NonNull
  public final TextView textViewLoginOptionsWarning;

  private DialogLoginNoPasswordAsignedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton buttonCancelarLoginOptions,
      @NonNull PeyaButton buttonCreateNewPassword,
      @NonNull PeyaButton buttonEnterWithFacebook,
      @NonNull ConstraintLayout relativeLayoutLoginOptions,
      @NonNull TextView textViewLoginOptionsWarning) {
    this.rootView = rootView;
    this.buttonCancelarLoginOptions = buttonCancelarLoginOptions;
    this.buttonCreateNewPassword = buttonCreateNewPassword;
    this.buttonEnterWithFacebook = buttonEnterWithFacebook;
    this.relativeLayoutLoginOptions = relativeLayoutLoginOptions;
    this.textViewLoginOptionsWarning = textViewLoginOptionsWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginNoPasswordAsignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginNoPasswordAsignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the ConstraintLayout root, not the parent, is
    // passed to bind.
    View root = inflater.inflate(R.layout.dialog_login_no_password_asigned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginNoPasswordAsignedBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Checks run in declaration order. A break from any of them skips construction and lands on
    // the throw with id still naming that view.
    missingId: {
      id = R.id.buttonCancelarLoginOptions;
      PeyaButton buttonCancelarLoginOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelarLoginOptions == null) {
        break missingId;
      }

      id = R.id.buttonCreateNewPassword;
      PeyaButton buttonCreateNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateNewPassword == null) {
        break missingId;
      }

      id = R.id.buttonEnterWithFacebook;
      PeyaButton buttonEnterWithFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonEnterWithFacebook == null) {
        break missingId;
      }

      // No lookup or null check is made for this view because the root plays this role, so it can
      // never be reported missing. id is not updated here and keeps the ID from the previous step.
      ConstraintLayout relativeLayoutLoginOptions = (ConstraintLayout) rootView;

      id = R.id.textViewLoginOptionsWarning;
      TextView textViewLoginOptionsWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoginOptionsWarning == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both constructor arguments refer to
      // the one root view.
      return new DialogLoginNoPasswordAsignedBinding((ConstraintLayout) rootView,
          buttonCancelarLoginOptions, buttonCreateNewPassword, buttonEnterWithFacebook,
          relativeLayoutLoginOptions, textViewLoginOptionsWarning);
    }
    // Any break reaches here, and because id was last set before the failing lookup, the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
