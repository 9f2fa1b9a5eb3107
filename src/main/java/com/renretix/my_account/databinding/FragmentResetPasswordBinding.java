/*
 * Binds the reset password screen's layout to six typed child-view fields plus its root. Instances
 * come from the inflate overloads, which inflate the layout and pass its root to bind, or from
 * bind on a root that already exists. bind resolves the children in a fixed order and throws an
 * exception naming the first missing id. A successful bind leaves every field non-null and
 * unchanging.
 */
package com.renretix.my_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.components.views.CustomPrimaryToolbar;
import com.renretix.baseui.views.PeyaButton;
import com.renretix.my_account.R;
import com.renretix.my_account_commons.view.customviews.password.PasswordValidatorInput;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView containerScrollView;

  @NonNull
  public final FrameLayout footerContainer;

  /**
   * The lookup only confirms that a view of class PasswordValidatorInput exists under this id; a
   * view of another class fails the cast on assignment.
   */
  @NonNull
  public final PasswordValidatorInput newPasswordEditText;

  @NonNull
  public final PeyaButton resetPasswordButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final CustomPrimaryToolbar toolbar;

  private FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView containerScrollView, @NonNull FrameLayout footerContainer,
      @NonNull PasswordValidatorInput newPasswordEditText,
      @NonNull PeyaButton resetPasswordButton, @NonNull TextView subtitleTextView,
      @NonNull CustomPrimaryToolbar toolbar) {
    this.rootView = rootView;
    this.containerScrollView = containerScrollView;
    this.footerContainer = footerContainer;
    this.newPasswordEditText = newPasswordEditText;
    this.resetPasswordButton = resetPasswordButton;
    this.subtitleTextView = subtitleTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives the root layout parameters suited to parent, while
    // the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_reset_password, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    // Records the lookup in progress so the code after the block can name the id that failed.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one is missing;
      // container_scroll_view is checked first.
      id = R.id.container_scroll_view;
      NestedScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollView == null) {
        break missingId;
      }

      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      PasswordValidatorInput newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.reset_password_button;
      PeyaButton resetPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomPrimaryToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all six children were found.
      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, containerScrollView,
          footerContainer, newPasswordEditText, resetPasswordButton, subtitleTextView, toolbar);
    }
    // Example: if reset_password_button is absent, the first three lookups succeed, the fourth
    // breaks with id equal to R.id.reset_password_button, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
