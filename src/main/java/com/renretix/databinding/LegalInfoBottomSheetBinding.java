/*
 * Inflates or binds the legal info bottom sheet, a ConstraintLayout root with two PeyaButton views
 * for privacy terms and terms and conditions. bind looks up the privacy button first and then the
 * terms button, throwing on the first one missing, so an instance always holds both buttons. The
 * inflate overloads only add parent handling before delegating to bind.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public final class LegalInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PeyaButton legalsPrivacyTermsButton;

  @NonNull
  public final PeyaButton legalsTermsAndConditionsButton;

  private LegalInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull PeyaButton legalsPrivacyTermsButton,
      @NonNull PeyaButton legalsTermsAndConditionsButton) {
    this.rootView = rootView;
    this.legalsPrivacyTermsButton = legalsPrivacyTermsButton;
    this.legalsTermsAndConditionsButton = legalsTermsAndConditionsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegalInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and returns the sheet detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegalInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done separately below, so bind gets the
    // sheet root itself.
    View root = inflater.inflate(R.layout.legal_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegalInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id names it in the exception.
    int id;
    // If both buttons are absent, the exception names only legals_privacy_terms_button because
    // that lookup comes first.
    missingId: {
      id = R.id.legals_privacy_terms_button;
      PeyaButton legalsPrivacyTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (legalsPrivacyTermsButton == null) {
        break missingId;
      }

      id = R.id.legals_terms_and_conditions_button;
      PeyaButton legalsTermsAndConditionsButton = ViewBindings.findChildViewById(rootView, id);
      if (legalsTermsAndConditionsButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens after both lookups, so a wrong root type fails with a
      // ClassCastException here.
      return new LegalInfoBottomSheetBinding((ConstraintLayout) rootView,
          legalsPrivacyTermsButton, legalsTermsAndConditionsButton);
    }
    // getResourceName gives the readable name of the id left over from the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
