/*
 * Binds the fragment_change_password layout, a ConstraintLayout root holding a scroll container,
 * current and new password inputs, a forgot-password button, a footer, a change-password button
 * and a toolbar. inflate builds the tree and passes its root to bind. bind resolves all seven
 * views by id in a fixed order and either returns a binding with every field set or throws naming
 * the first id it could not find. Callers read the public final fields directly, and the root is
 * reachable only through getRoot.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.my_account.R;
import com.renretix.my_account_commons.view.customviews.password.PasswordInput;
import com.renretix.my_account_commons.view.customviews.password.PasswordValidatorInput;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and typed as the layout's root class; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton changePasswordButton;

  @NonNull
  public final NestedScrollView containerScrollView;

  /**
   * The current password is a PasswordInput while the new one is a PasswordValidatorInput, so the
   * two fields have different types and their lookups in bind cannot be swapped.
   */
  @NonNull
  public final PasswordInput currentPasswordEditText;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final Button forgotPasswordButton;

  @NonNull
  public final PasswordValidatorInput newPasswordEditText;

  @NonNull
  public final CustomPrimaryToolbar toolbar;

  private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton changePasswordButton, @NonNull NestedScrollView containerScrollView,
      @NonNull PasswordInput currentPasswordEditText, @NonNull FrameLayout footerContainer,
      @NonNull Button forgotPasswordButton, @NonNull PasswordValidatorInput newPasswordEditText,
      @NonNull CustomPrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.containerScrollView = containerScrollView;
    this.currentPasswordEditText = currentPasswordEditText;
    this.footerContainer = footerContainer;
    this.forgotPasswordButton = forgotPasswordButton;
    this.newPasswordEditText = newPasswordEditText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating with false, so bind always receives the
    // inflated root rather than the parent. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // Each lookup stores its id first, so when a null result breaks out of the block, id still
    // holds the missing view's id. For example, if only footer_container is absent, the first
    // three lookups succeed and the message names footer_container.
    missingId: {
      id = R.id.change_password_button;
      PeyaButton changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.container_scroll_view;
      NestedScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollView == null) {
        break missingId;
      }

      id = R.id.current_password_edit_text;
      PasswordInput currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.forgot_password_button;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      PasswordValidatorInput newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomPrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, changePasswordButton,
          containerScrollView, currentPasswordEditText, footerContainer, forgotPasswordButton,
          newPasswordEditText, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
