/*
 * Wraps the irl_toolbar layout, whose root is itself a Toolbar, so the binding holds that one view
 * under two names and needs no child lookups.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.renretix.useraccount.R;

public final class IrlToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as the private rootView; bind casts the root once and passes it twice.
   */
  @NonNull
  public final Toolbar irlToolbar;

  private IrlToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar irlToolbar) {
    this.rootView = rootView;
    this.irlToolbar = irlToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IrlToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IrlToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.irl_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IrlToolbarBinding bind(@NonNull View rootView) {
    // Without this check the casts below accept null and a binding with null fields would be
    // returned despite the NonNull annotations; the message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root of irl_toolbar is not an androidx Toolbar.
    Toolbar irlToolbar = (Toolbar) rootView;

    return new IrlToolbarBinding((Toolbar) rootView, irlToolbar);
  }
}
