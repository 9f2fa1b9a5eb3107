/*
 * Holds direct references to the views of the online credit card chooser layout so callers can
 * reach them without searching the tree themselves. The inflate overloads build the layout and
 * pass the new tree to bind. bind checks each required child in a fixed order and builds the
 * instance only when all are present. If any child is absent, bind throws and names the missing
 * view. The object owns no state beyond these final references, and getRoot returns the top
 * LinearLayout.
 */
package com.renretix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renretix.R;

public final class PaymentMethodOnlineCreditCardChooserBinding implements ViewBinding {
  /**
   * The top view of the tree. bind passes the same object again as
   * linearLayoutPaymentMethodOnlineCreditCardChooser, so both references point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts rootView itself to LinearLayout and stores it here.
   */
  @NonNull
  public final LinearLayout linearLayoutPaymentMethodOnlineCreditCardChooser;

  @NonNull
  public final LinearLayout linearLayoutPaymentMethodOnlineCreditCardChooserHowItWorks;

  @NonNull
  public final ListView listViewPaymentMethodOnlineCreditCardChooser;

  @NonNull
  public final TextView textViewPaymentMethodOnlineCreditCardChooserHeader;

  @NonNull
  public final TextView textViewPaymentMethodOnlineCreditCardChooserHowItWorks;

  @NonNull
  public final TextView textViewPaymentMethodOnlineCreditCardChooserHowItWorks1;

  @NonNull
  public final TextView textViewPaymentMethodOnlineCreditCardChooserHowItWorks2;

  @NonNull
  public final TextView textViewPaymentMethodOnlineCreditCardChooserHowItWorks3;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private PaymentMethodOnlineCreditCardChooserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutPaymentMethodOnlineCreditCardChooser,
      @NonNull LinearLayout linearLayoutPaymentMethodOnlineCreditCardChooserHowItWorks,
      @NonNull ListView listViewPaymentMethodOnlineCreditCardChooser,
      @NonNull TextView textViewPaymentMethodOnlineCreditCardChooserHeader,
      @NonNull TextView textViewPaymentMethodOnlineCreditCardChooserHowItWorks,
      @NonNull TextView textViewPaymentMethodOnlineCreditCardChooserHowItWorks1,
      @NonNull TextView textViewPaymentMethodOnlineCreditCardChooserHowItWorks2,
      @NonNull TextView textViewPaymentMethodOnlineCreditCardChooserHowItWorks3) {
    this.rootView = rootView;
    this.linearLayoutPaymentMethodOnlineCreditCardChooser = linearLayoutPaymentMethodOnlineCreditCardChooser;
    this.linearLayoutPaymentMethodOnlineCreditCardChooserHowItWorks = linearLayoutPaymentMethodOnlineCreditCardChooserHowItWorks;
    this.listViewPaymentMethodOnlineCreditCardChooser = listViewPaymentMethodOnlineCreditCardChooser;
    this.textViewPaymentMethodOnlineCreditCardChooserHeader = textViewPaymentMethodOnlineCreditCardChooserHeader;
    this.textViewPaymentMethodOnlineCreditCardChooserHowItWorks = textViewPaymentMethodOnlineCreditCardChooserHowItWorks;
    this.textViewPaymentMethodOnlineCreditCardChooserHowItWorks1 = textViewPaymentMethodOnlineCreditCardChooserHowItWorks1;
    this.textViewPaymentMethodOnlineCreditCardChooserHowItWorks2 = textViewPaymentMethodOnlineCreditCardChooserHowItWorks2;
    this.textViewPaymentMethodOnlineCreditCardChooserHowItWorks3 = textViewPaymentMethodOnlineCreditCardChooserHowItWorks3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodOnlineCreditCardChooserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a container
    // and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodOnlineCreditCardChooserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it supply layout params while the inflater never attaches. Attaching is
    // done below by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_method_online_credit_card_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodOnlineCreditCardChooserBinding bind(@NonNull View rootView) {
    // Runs before any child lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before any missing-view check.
    LinearLayout linearLayoutPaymentMethodOnlineCreditCardChooser = (LinearLayout) rootView;
    // Set just before each lookup, so after a failed lookup it still holds the id of the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block. The binding is returned from inside the
    // block only when all seven lookups succeed.
    missingId: {
      id = R.id.linearLayoutPaymentMethodOnlineCreditCardChooserHowItWorks;
      LinearLayout linearLayoutPaymentMethodOnlineCreditCardChooserHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPaymentMethodOnlineCreditCardChooserHowItWorks == null) {
        break missingId;
      }

      id = R.id.listViewPaymentMethodOnlineCreditCardChooser;
      ListView listViewPaymentMethodOnlineCreditCardChooser = ViewBindings.findChildViewById(rootView, id);
      if (listViewPaymentMethodOnlineCreditCardChooser == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethodOnlineCreditCardChooserHeader;
      TextView textViewPaymentMethodOnlineCreditCardChooserHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodOnlineCreditCardChooserHeader == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethodOnlineCreditCardChooserHowItWorks;
      TextView textViewPaymentMethodOnlineCreditCardChooserHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodOnlineCreditCardChooserHowItWorks == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethodOnlineCreditCardChooserHowItWorks1;
      TextView textViewPaymentMethodOnlineCreditCardChooserHowItWorks1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodOnlineCreditCardChooserHowItWorks1 == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethodOnlineCreditCardChooserHowItWorks2;
      TextView textViewPaymentMethodOnlineCreditCardChooserHowItWorks2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodOnlineCreditCardChooserHowItWorks2 == null) {
        break missingId;
      }

      id = R.id.textViewPaymentMethodOnlineCreditCardChooserHowItWorks3;
      TextView textViewPaymentMethodOnlineCreditCardChooserHowItWorks3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentMethodOnlineCreditCardChooserHowItWorks3 == null) {
        break missingId;
      }

      return new PaymentMethodOnlineCreditCardChooserBinding((LinearLayout) rootView,
          linearLayoutPaymentMethodOnlineCreditCardChooser, linearLayoutPaymentMethodOnlineCreditCardChooserHowItWorks, listViewPaymentMethodOnlineCreditCardChooser, textViewPaymentMethodOnlineCreditCardChooserHeader, textViewPaymentMethodOnlineCreditCardChooserHowItWorks, textViewPaymentMethodOnlineCreditCardChooserHowItWorks1, textViewPaymentMethodOnlineCreditCardChooserHowItWorks2, textViewPaymentMethodOnlineCreditCardChooserHowItWorks3);
    }
    // For example, if the header text view is absent, id still holds
    // R.id.textViewPaymentMethodOnlineCreditCardChooserHeader, and getResourceName turns it into
    // the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a binding with null fields,
    // so the @NonNull fields always hold real views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
