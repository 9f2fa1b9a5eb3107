/*
 * View binding for google_login_button, a layout whose root view is the button itself. bind casts
 * the view to AppCompatButton and uses it both as the root and as uiGoogleLoginButton. inflate
 * creates the layout unattached, adds it to the parent on request, then binds.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.renretix.useraccount.R;

public final class GoogleLoginButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton uiGoogleLoginButton;

  private GoogleLoginButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton uiGoogleLoginButton) {
    this.rootView = rootView;
    this.uiGoogleLoginButton = uiGoogleLoginButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleLoginButtonBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup would otherwise catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatButton throws ClassCastException here.
    AppCompatButton uiGoogleLoginButton = (AppCompatButton) rootView;

    return new GoogleLoginButtonBinding((AppCompatButton) rootView, uiGoogleLoginButton);
  }

  @NonNull
  public static GoogleLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens below, and a null parent there throws
    // at addView.
    View root = inflater.inflate(R.layout.google_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
