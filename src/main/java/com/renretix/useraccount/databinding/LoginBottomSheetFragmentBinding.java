/*
 * Exposes the views of the login_bottom_sheet_fragment layout, including its two Guideline views,
 * as typed fields. Either inflate method creates the hierarchy and calls bind. bind resolves each
 * child by id in a fixed order, throws on the first missing one, and otherwise builds the
 * instance. The CoordinatorLayout root serves both as rootView and as loginBottomSheetContainer.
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
import com.renretix.useraccount.v2.delivery.progress.ProgressIndicator;

public final class LoginBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button emailLoginBtn;

  @NonNull
  public final Button facebookLoginBtn;

  @NonNull
  public final Button googleLoginBtn;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final CoordinatorLayout loginBottomSheetContainer;

  @NonNull
  public final ProgressIndicator progressIndicator;

  @NonNull
  public final Guideline rightGuideLine;

  /**
   * Private, so bind is the single way in; an instance therefore exists only when all seven views
   * were found.
   */
  private LoginBottomSheetFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button emailLoginBtn, @NonNull Button facebookLoginBtn,
      @NonNull Button googleLoginBtn, @NonNull Guideline leftGuideLine,
      @NonNull CoordinatorLayout loginBottomSheetContainer,
      @NonNull ProgressIndicator progressIndicator, @NonNull Guideline rightGuideLine) {
    this.rootView = rootView;
    this.emailLoginBtn = emailLoginBtn;
    this.facebookLoginBtn = facebookLoginBtn;
    this.googleLoginBtn = googleLoginBtn;
    this.leftGuideLine = leftGuideLine;
    this.loginBottomSheetContainer = loginBottomSheetContainer;
    this.progressIndicator = progressIndicator;
    this.rightGuideLine = rightGuideLine;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the hierarchy detached and without a parent's layout params; the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root that bind
    // expects. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.login_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingId: {
      // Each lookup starts from rootView again instead of from an earlier result. The sequence
      // only fixes which missing id is reported first: if emailLoginBtn and rightGuideLine are
      // both absent, the message names emailLoginBtn.
      id = R.id.emailLoginBtn;
      Button emailLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginBtn == null) {
        break missingId;
      }

      id = R.id.facebookLoginBtn;
      Button facebookLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookLoginBtn == null) {
        break missingId;
      }

      id = R.id.googleLoginBtn;
      Button googleLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginBtn == null) {
        break missingId;
      }

      id = R.id.leftGuideLine;
      // The guidelines are required like the buttons, so a layout without them cannot be bound
      // even though they carry no behaviour.
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      // The root is cast and not looked up. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after four lookups have already passed.
      CoordinatorLayout loginBottomSheetContainer = (CoordinatorLayout) rootView;

      id = R.id.progressIndicator;
      ProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rightGuideLine;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      return new LoginBottomSheetFragmentBinding((CoordinatorLayout) rootView, emailLoginBtn,
          facebookLoginBtn, googleLoginBtn, leftGuideLine, loginBottomSheetContainer,
          progressIndicator, rightGuideLine);
    }
    // The resource name is in package:type/entry form, so the exception tells which required view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
