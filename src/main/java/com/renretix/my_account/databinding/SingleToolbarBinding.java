/*
 * Wraps the single_toolbar layout, whose root view is itself the toolbar, so one Toolbar serves as
 * both the root and the public field; each inflate overload ends in bind, which only checks and
 * casts that root.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renretix.my_account.R;

public final class SingleToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar myAccountSingleToolbar;

  private SingleToolbarBinding(@NonNull Toolbar rootView,
      @NonNull Toolbar myAccountSingleToolbar) {
    this.rootView = rootView;
    this.myAccountSingleToolbar = myAccountSingleToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params; attaching is done by hand below, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.single_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleToolbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Toolbar throws ClassCastException here.
    Toolbar myAccountSingleToolbar = (Toolbar) rootView;

    return new SingleToolbarBinding((Toolbar) rootView, myAccountSingleToolbar);
  }
}
