/*
 * Binds the receipt's payment method detail layout, which has a ConstraintLayout top view, a
 * balance and description text, and two images. inflate builds the layout and passes it to bind.
 * bind looks up the four children in order and throws, naming the first one that is missing.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class PaymentMethodReceiptDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pmBalance;

  @NonNull
  public final TextView pmDescription;

  @NonNull
  public final ImageView pmInformation;

  @NonNull
  public final ImageView pmLogo;

  private PaymentMethodReceiptDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pmBalance, @NonNull TextView pmDescription,
      @NonNull ImageView pmInformation, @NonNull ImageView pmLogo) {
    this.rootView = rootView;
    this.pmBalance = pmBalance;
    this.pmDescription = pmDescription;
    this.pmInformation = pmInformation;
    this.pmLogo = pmLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodReceiptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodReceiptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_receipt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodReceiptDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can report which view
    // was not found.
    int id;
    missingId: {
      id = R.id.pmBalance;
      TextView pmBalance = ViewBindings.findChildViewById(rootView, id);
      if (pmBalance == null) {
        break missingId;
      }

      id = R.id.pmDescription;
      TextView pmDescription = ViewBindings.findChildViewById(rootView, id);
      if (pmDescription == null) {
        break missingId;
      }

      id = R.id.pmInformation;
      ImageView pmInformation = ViewBindings.findChildViewById(rootView, id);
      if (pmInformation == null) {
        break missingId;
      }

      id = R.id.pmLogo;
      ImageView pmLogo = ViewBindings.findChildViewById(rootView, id);
      if (pmLogo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all four lookups succeed. A root of another
      // type therefore fails with ClassCastException only once every child has been found.
      return new PaymentMethodReceiptDetailBinding((ConstraintLayout) rootView, pmBalance,
          pmDescription, pmInformation, pmLogo);
    }
    // For example, if pmInformation is absent, id still holds R.id.pmInformation, and the
    // NullPointerException message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
