/*
 * Binds the login_bottom_sheet_fragment_v2 layout: two buttons, left and right guidelines, and the
 * CoordinatorLayout root. inflate produces the view tree and delegates to bind. bind resolves
 * children in declaration order and either builds the binding or throws naming the first absent
 * id. The root appears twice, as rootView and as loginBottomSheetContainer.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.useraccount.R;

public final class LoginBottomSheetFragmentV2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button emailLoginBtn;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final CoordinatorLayout loginBottomSheetContainer;

  @NonNull
  public final Button loginWithPhoneButton;

  @NonNull
  public final Guideline rightGuideLine;

  /**
   * Called only from bind once every lookup is non-null, so all fields are set.
   */
  private LoginBottomSheetFragmentV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Button emailLoginBtn, @NonNull Guideline leftGuideLine,
      @NonNull CoordinatorLayout loginBottomSheetContainer, @NonNull Button loginWithPhoneButton,
      @NonNull Guideline rightGuideLine) {
    this.rootView = rootView;
    this.emailLoginBtn = emailLoginBtn;
    this.leftGuideLine = leftGuideLine;
    this.loginBottomSheetContainer = loginBottomSheetContainer;
    this.loginWithPhoneButton = loginWithPhoneButton;
    this.rightGuideLine = rightGuideLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBottomSheetFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBottomSheetFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater hands back the layout root; the parent, if any, only
    // shapes layout params until the explicit addView.
    View root = inflater.inflate(R.layout.login_bottom_sheet_fragment_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBottomSheetFragmentV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Checks run in this sequence, which decides the reported id. For example, if both
      // emailLoginBtn and loginWithPhoneButton are absent, the error names emailLoginBtn.
      id = R.id.emailLoginBtn;
      Button emailLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginBtn == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      // Needs no lookup because it is the root; a non-CoordinatorLayout root throws
      // ClassCastException here.
      CoordinatorLayout loginBottomSheetContainer = (CoordinatorLayout) rootView;

      id = R.id.loginWithPhoneButton;
      Button loginWithPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (loginWithPhoneButton == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      return new LoginBottomSheetFragmentV2Binding((CoordinatorLayout) rootView, emailLoginBtn,
          leftGuideLine, loginBottomSheetContainer, loginWithPhoneButton, rightGuideLine);
    }
    // Turns the numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
