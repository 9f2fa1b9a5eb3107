/*
 * Wraps the secondary_featured_login_button layout, whose root is an AppCompatButton exposed under
 * the field uiPrimaryLoginButton, the same field name the primary featured binding uses. Inflate
 * creates the view detached, optionally adds it to a parent, and bind casts the root so both
 * fields refer to one button.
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

public final class SecondaryFeaturedLoginButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton uiPrimaryLoginButton;

  private SecondaryFeaturedLoginButtonBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton uiPrimaryLoginButton) {
    this.rootView = rootView;
    this.uiPrimaryLoginButton = uiPrimaryLoginButton;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondaryFeaturedLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondaryFeaturedLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.secondary_featured_login_button, parent, false);
    // parent must be non-null here; the single-argument inflate passes false, so it never reaches
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondaryFeaturedLoginButtonBinding bind(@NonNull View rootView) {
    // Rejects null before the cast, which would otherwise let it through and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatButton.
    AppCompatButton uiPrimaryLoginButton = (AppCompatButton) rootView;

    return new SecondaryFeaturedLoginButtonBinding((AppCompatButton) rootView,
        uiPrimaryLoginButton);
  }
}
