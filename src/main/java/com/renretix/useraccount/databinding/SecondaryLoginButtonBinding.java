/*
 * Wraps the secondary_login_button layout, whose root AppCompatButton is exposed as
 * uiSecondaryLoginButton; the binding holds that one button in both of its fields. Inflation
 * produces the view detached, optionally attaches it, and bind casts it after rejecting null.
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

public final class SecondaryLoginButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton uiSecondaryLoginButton;

  private SecondaryLoginButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton uiSecondaryLoginButton) {
    this.rootView = rootView;
    this.uiSecondaryLoginButton = uiSecondaryLoginButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secondary_login_button, parent, false);
    // Manual attach after inflating with false keeps the return value the button itself; parent
    // must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryLoginButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AppCompatButton makes this cast throw ClassCastException.
    AppCompatButton uiSecondaryLoginButton = (AppCompatButton) rootView;

    return new SecondaryLoginButtonBinding((AppCompatButton) rootView, uiSecondaryLoginButton);
  }
}
