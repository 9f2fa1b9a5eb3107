/*
 * Binds the wallet warning layout through view binding rather than data binding. inflate creates
 * the views, and bind checks that the required text child exists and wraps it together with the
 * root. The root LinearLayout serves both as getRoot and as walletWarningWidget.
 */
package com.renretix.fintech_checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.fintech_checkout.R;

public final class FintechPaymentMethodWalletWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView walletWarningText;

  @NonNull
  public final LinearLayout walletWarningWidget;

  private FintechPaymentMethodWalletWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView walletWarningText, @NonNull LinearLayout walletWarningWidget) {
    this.rootView = rootView;
    this.walletWarningText = walletWarningText;
    this.walletWarningWidget = walletWarningWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FintechPaymentMethodWalletWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FintechPaymentMethodWalletWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the return value is the layout's own root, which is then added
    // by hand. This needs parent to be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fintech_payment_method_wallet_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FintechPaymentMethodWalletWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it names the view that was not found.
      id = R.id.walletWarningText;
      TextView walletWarningText = ViewBindings.findChildViewById(rootView, id);
      if (walletWarningText == null) {
        break missingId;
      }

      // The widget is the root itself, so no lookup is made; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout walletWarningWidget = (LinearLayout) rootView;

      return new FintechPaymentMethodWalletWarningBinding((LinearLayout) rootView,
          walletWarningText, walletWarningWidget);
    }
    // Turns the id into its full resource name for the exception message, so the message ends with
    // id/walletWarningText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
