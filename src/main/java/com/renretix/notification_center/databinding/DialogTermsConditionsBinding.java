/*
 * Holds typed references to the terms and conditions dialog layout: an accept button and a
 * description text view under a RelativeLayout root. inflate builds
 * R.layout.dialog_terms_conditions and hands the root to bind. bind returns a binding only if both
 * children are found, and otherwise throws a NullPointerException naming the missing id.
 */
package com.renretix.notification_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.baseui.views.PeyaButton;
import com.renretix.notification_center.R;

public final class DialogTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PeyaButton btnAccept;

  @NonNull
  public final TextView textViewDescription;

  private DialogTermsConditionsBinding(@NonNull RelativeLayout rootView,
      @NonNull PeyaButton btnAccept, @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_terms_conditions, parent, false);
    // A true value requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsConditionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The button is looked up before the description. If both are absent, the message names
    // btnAccept.
    missingId: {
      id = R.id.btnAccept;
      // The result is cast to PeyaButton, so a view with this id of any other type throws
      // ClassCastException.
      PeyaButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogTermsConditionsBinding((RelativeLayout) rootView, btnAccept,
          textViewDescription);
    }
    // getResourceName turns the failed id into its full name, and throws
    // Resources.NotFoundException for an unnamed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
