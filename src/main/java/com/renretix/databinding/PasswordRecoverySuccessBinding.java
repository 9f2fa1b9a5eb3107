/*
 * Gives typed access to the views of the password_recovery_success layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * either returns a binding holding them all or throws a NullPointerException naming the first one
 * not found. All references are final and set once.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renretix.R;

public final class PasswordRecoverySuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imageViewRecoveryPasswordSuccess;

  @NonNull
  public final RelativeLayout relativeLayoutPasswordRecoverySuccessContainer;

  @NonNull
  public final Toolbar resetPassToolbar;

  @NonNull
  public final TextView textViewRecoveryPasswordSuccess;

  private PasswordRecoverySuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imageViewRecoveryPasswordSuccess,
      @NonNull RelativeLayout relativeLayoutPasswordRecoverySuccessContainer,
      @NonNull Toolbar resetPassToolbar, @NonNull TextView textViewRecoveryPasswordSuccess) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imageViewRecoveryPasswordSuccess = imageViewRecoveryPasswordSuccess;
    this.relativeLayoutPasswordRecoverySuccessContainer = relativeLayoutPasswordRecoverySuccessContainer;
    this.resetPassToolbar = resetPassToolbar;
    this.textViewRecoveryPasswordSuccess = textViewRecoveryPasswordSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordRecoverySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordRecoverySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching by hand below keeps root as the
    // layout's own root, because inflate with attach set would return the parent instead.
    View root = inflater.inflate(R.layout.password_recovery_success, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordRecoverySuccessBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id being
    // searched, so the code below reports exactly that view. Lookups run in a fixed order, so if
    // the image and the toolbar are both absent, only the image id is reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.imageViewRecoveryPasswordSuccess;
      ImageView imageViewRecoveryPasswordSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRecoveryPasswordSuccess == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched, because
      // findChildViewById looks only among the root's descendants. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout relativeLayoutPasswordRecoverySuccessContainer = (RelativeLayout) rootView;

      id = R.id.reset_pass_toolbar;
      Toolbar resetPassToolbar = ViewBindings.findChildViewById(rootView, id);
      if (resetPassToolbar == null) {
        break missingId;
      }

      id = R.id.textViewRecoveryPasswordSuccess;
      TextView textViewRecoveryPasswordSuccess = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecoveryPasswordSuccess == null) {
        break missingId;
      }

      return new PasswordRecoverySuccessBinding((RelativeLayout) rootView, appbar,
          imageViewRecoveryPasswordSuccess, relativeLayoutPasswordRecoverySuccessContainer,
          resetPassToolbar, textViewRecoveryPasswordSuccess);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
