/*
 * Wraps the primary_login_button layout, whose root is a PeyaButton that doubles as the only
 * exposed view. The inflate overloads create the view detached and optionally attach it, then bind
 * casts it; getRoot and uiPrimaryLoginButton return the same instance.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.useraccount.R;

public final class PrimaryLoginButtonBinding implements ViewBinding {
  @NonNull
  private final PeyaButton rootView;

  @NonNull
  public final PeyaButton uiPrimaryLoginButton;

  private PrimaryLoginButtonBinding(@NonNull PeyaButton rootView,
      @NonNull PeyaButton uiPrimaryLoginButton) {
    this.rootView = rootView;
    this.uiPrimaryLoginButton = uiPrimaryLoginButton;
  }

  @Override
  @NonNull
  public PeyaButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimaryLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.primary_login_button, parent, false);
    // parent must be non-null on this path; the single-argument inflate passes false and never
    // reaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryLoginButtonBinding bind(@NonNull View rootView) {
    // Explicit check because casting null would succeed and leave both fields null; this fails
    // immediately with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is any other view type.
    PeyaButton uiPrimaryLoginButton = (PeyaButton) rootView;

    return new PrimaryLoginButtonBinding((PeyaButton) rootView, uiPrimaryLoginButton);
  }
}
