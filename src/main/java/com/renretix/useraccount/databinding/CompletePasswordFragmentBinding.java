/*
 * Wraps the inflated complete_password_fragment layout and exposes its scroll container, footer,
 * create-password button, password input, progress indicator and title/subtitle as typed final
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind resolves seven
 * child views by id and constructs the binding only if all of them exist; otherwise it throws,
 * naming the first missing id. The root must be a ConstraintLayout, and getRoot returns it
 * unchanged.
 */
package com.renretix.useraccount.databinding;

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

import com.renretix.baseui.views.PeyaButton;
import com.renretix.my_account_commons.view.customviews.password.PasswordValidatorInput;
import com.renretix.useraccount.R;
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator;

public final class CompletePasswordFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView containerScrollView;

  @NonNull
  public final PeyaButton createPasswordButton;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final PasswordValidatorInput newPasswordEditText;

  @NonNull
  public final ProgressIndicator progressIndicator;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  private CompletePasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView containerScrollView, @NonNull PeyaButton createPasswordButton,
      @NonNull FrameLayout footerContainer,
      @NonNull PasswordValidatorInput newPasswordEditText,
      @NonNull ProgressIndicator progressIndicator, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerScrollView = containerScrollView;
    this.createPasswordButton = createPasswordButton;
    this.footerContainer = footerContainer;
    this.newPasswordEditText = newPasswordEditText;
    this.progressIndicator = progressIndicator;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than
    // parent. The optional attach follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.complete_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletePasswordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks to the throw with id left at that view's id, while
    // success returns from inside. Lookup order decides which id is reported; for example, if both
    // footer_container and title_text_view are absent, footer_container is named.
    missingId: {
      id = R.id.container_scroll_view;
      NestedScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollView == null) {
        break missingId;
      }

      id = R.id.create_password_button;
      PeyaButton createPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (createPasswordButton == null) {
        break missingId;
      }

      id = R.id.footer_container;
      FrameLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      // The generic lookup is cast to the declared type on assignment. A view of another type
      // under new_password_edit_text therefore fails with ClassCastException rather than the
      // missing-view error.
      PasswordValidatorInput newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      ProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CompletePasswordFragmentBinding((ConstraintLayout) rootView, containerScrollView,
          createPasswordButton, footerContainer, newPasswordEditText, progressIndicator,
          subtitleTextView, titleTextView);
    }
    // Converts the numeric id stored by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
