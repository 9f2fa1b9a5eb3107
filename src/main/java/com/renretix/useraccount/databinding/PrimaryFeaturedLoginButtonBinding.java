/*
 * Wraps the primary_featured_login_button layout, whose root is itself the AppCompatButton, so the
 * binding needs no child lookups. Inflate builds the view detached, optionally adds it to a
 * parent, and passes it to bind, which casts the root and returns a binding whose two fields point
 * at that same button.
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

public final class PrimaryFeaturedLoginButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton uiPrimaryLoginButton;

  private PrimaryFeaturedLoginButtonBinding(@NonNull AppCompatButton rootView,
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
  public static PrimaryFeaturedLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimaryFeaturedLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view manually, so the returned root is always
    // the button; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.primary_featured_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimaryFeaturedLoginButtonBinding bind(@NonNull View rootView) {
    // Casting null would not throw, so this explicit check stops a binding with null fields from
    // being created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatButton; rootView and
    // uiPrimaryLoginButton end up as one object.
    AppCompatButton uiPrimaryLoginButton = (AppCompatButton) rootView;

    return new PrimaryFeaturedLoginButtonBinding((AppCompatButton) rootView, uiPrimaryLoginButton);
  }
}
