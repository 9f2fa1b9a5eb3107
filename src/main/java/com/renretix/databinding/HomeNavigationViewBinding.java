/*
 * Binds the home_navigation_view layout, whose NavigationView root is exposed both through getRoot
 * and as navigationView, together with the register/login Button inside it. bind takes an inflated
 * root, looks up only the button by id, and throws a NullPointerException naming that id if the
 * button is absent.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.renretix.R;

public final class HomeNavigationViewBinding implements ViewBinding {
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final Button registerLoginButton;

  private HomeNavigationViewBinding(@NonNull NavigationView rootView,
      @NonNull NavigationView navigationView, @NonNull Button registerLoginButton) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.registerLoginButton = registerLoginButton;
  }

  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params. When attachToParent is true the root is
    // added afterwards, and a null parent then fails on addView.
    View root = inflater.inflate(R.layout.home_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNavigationViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    missingId: {
      // No lookup is done for the NavigationView: the root itself becomes the field, because
      // findChildViewById searches only below the root.
      NavigationView navigationView = (NavigationView) rootView;

      id = R.id.register_login_button;
      Button registerLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (registerLoginButton == null) {
        break missingId;
      }

      return new HomeNavigationViewBinding((NavigationView) rootView, navigationView,
          registerLoginButton);
    }
    // Only register_login_button can reach this point, so the message always names that id.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
