/*
 * View binding for facebook_login_button, a layout whose root view is the button itself. bind
 * casts the given view to AppCompatButton and exposes that one object both as the root and as
 * uiFacebookLoginButton. inflate creates the layout, adds it to the parent when asked, and then
 * binds it.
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

public final class FacebookLoginButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton uiFacebookLoginButton;

  private FacebookLoginButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton uiFacebookLoginButton) {
    this.rootView = rootView;
    this.uiFacebookLoginButton = uiFacebookLoginButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FacebookLoginButtonBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup runs that would otherwise fail on a null
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatButton throws ClassCastException here.
    AppCompatButton uiFacebookLoginButton = (AppCompatButton) rootView;

    return new FacebookLoginButtonBinding((AppCompatButton) rootView, uiFacebookLoginButton);
  }

  @NonNull
  public static FacebookLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FacebookLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true, the root is added below, and a
    // null parent then throws at addView.
    View root = inflater.inflate(R.layout.facebook_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
