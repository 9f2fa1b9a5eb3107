/*
 * Wraps the my_account_logout_options layout, whose CardView root is the only view exposed. No
 * children are looked up, so bind only casts the view it is given.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.renretix.R;

public final class MyAccountLogoutOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private MyAccountLogoutOptionsBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountLogoutOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountLogoutOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_account_logout_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountLogoutOptionsBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with a NullPointerException carrying the
    // message rootView, before the cast. A non-CardView root still fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyAccountLogoutOptionsBinding((CardView) rootView);
  }
}
