/*
 * Binds the login_bottom_sheet_fragment_v3 layout, whose login options sit in one
 * LoginButtonsContainer between two guidelines. inflate builds the tree and passes it to bind.
 * bind checks three children by id in order, casts the root for the container field, and then
 * constructs the binding or throws for the first missing id.
 */
package com.renretix.useraccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.useraccount.R;
import com.renretix.useraccount.v2.delivery.login.buttons.LoginButtonsContainer;

public final class LoginBottomSheetFragmentV3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final CoordinatorLayout loginBottomSheetContainer;

  @NonNull
  public final LoginButtonsContainer othersLoginButtonsContainer;

  @NonNull
  public final Guideline rightGuideLine;

  /**
   * Reachable only from bind after the null checks, so each field holds a found view.
   */
  private LoginBottomSheetFragmentV3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Guideline leftGuideLine, @NonNull CoordinatorLayout loginBottomSheetContainer,
      @NonNull LoginButtonsContainer othersLoginButtonsContainer,
      @NonNull Guideline rightGuideLine) {
    this.rootView = rootView;
    this.leftGuideLine = leftGuideLine;
    this.loginBottomSheetContainer = loginBottomSheetContainer;
    this.othersLoginButtonsContainer = othersLoginButtonsContainer;
    this.rightGuideLine = rightGuideLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBottomSheetFragmentV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent: no inherited layout params, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBottomSheetFragmentV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; attaching happens separately
    // below when asked.
    View root = inflater.inflate(R.layout.login_bottom_sheet_fragment_v3, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBottomSheetFragmentV3Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Lookup order sets which id is named on failure: with leftGuideLine and
      // othersLoginButtonsContainer both absent, the message names leftGuideLine.
      id = R.id.leftGuideLine;
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for; any other root type throws
      // ClassCastException after the first lookup.
      CoordinatorLayout loginBottomSheetContainer = (CoordinatorLayout) rootView;

      id = R.id.othersLoginButtonsContainer;
      // The lookup returns the type the variable declares, so a view with this id of a different
      // class would fail the implicit cast.
      LoginButtonsContainer othersLoginButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (othersLoginButtonsContainer == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      return new LoginBottomSheetFragmentV3Binding((CoordinatorLayout) rootView, leftGuideLine,
          loginBottomSheetContainer, othersLoginButtonsContainer, rightGuideLine);
    }
    // Reports the absent view by its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
