/*
 * Binds the my_account_logout layout, a ConstraintLayout root with an ImageFilterView and a
 * TextView inside it. The inflate overloads build the tree and finish in bind. bind exposes the
 * root both as logout and through getRoot(), then finds the two children and throws an exception
 * naming the first one missing.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class MyAccountLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout logout;

  @NonNull
  public final ImageFilterView myAccountLogoutImageView;

  @NonNull
  public final TextView myAccountLogoutTextView;

  private MyAccountLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout logout, @NonNull ImageFilterView myAccountLogoutImageView,
      @NonNull TextView myAccountLogoutTextView) {
    this.rootView = rootView;
    this.logout = logout;
    this.myAccountLogoutImageView = myAccountLogoutImageView;
    this.myAccountLogoutTextView = myAccountLogoutTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.my_account_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountLogoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id in "id" for the error message.
    int id;
    missingId: {
      // logout is the root itself, cast rather than searched for, because findChildViewById only
      // searches below the root. The cast runs first, so a root of another type fails before any
      // lookup.
      ConstraintLayout logout = (ConstraintLayout) rootView;

      id = R.id.my_account_logout_image_view;
      ImageFilterView myAccountLogoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLogoutImageView == null) {
        break missingId;
      }

      // This child is checked after the image, so if both children are absent the error names
      // my_account_logout_image_view.
      id = R.id.my_account_logout_text_view;
      TextView myAccountLogoutTextView = ViewBindings.findChildViewById(rootView, id);
      if (myAccountLogoutTextView == null) {
        break missingId;
      }

      return new MyAccountLogoutBinding((ConstraintLayout) rootView, logout,
          myAccountLogoutImageView, myAccountLogoutTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
