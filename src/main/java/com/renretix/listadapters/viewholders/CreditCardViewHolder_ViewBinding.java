/*
 * Connects each of CreditCardViewHolder's twelve view fields to its view in the item layout, and
 * lets the connection be cleared later. The constructor looks up every id in the source view,
 * checks its type and assigns it to the holder's field. unbind reverses this once by nulling every
 * field.
 */
package com.renretix.listadapters.viewholders;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.baseui.views.PeyaButton;

public class CreditCardViewHolder_ViewBinding implements Unbinder {
  private CreditCardViewHolder target;

  /**
   * The constructor must run on the main thread, because it reads views from the source hierarchy.
   */
  @UiThread
  public CreditCardViewHolder_ViewBinding(CreditCardViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name goes into that error message so the failing binding can be identified.
    target.creditCardItemRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayoutCreditCardItem, "field 'creditCardItemRelativeLayout'", RelativeLayout.class);
    target.creditCardImageView = Utils.findRequiredViewAsType(source, R.id.ivCreditCard, "field 'creditCardImageView'", ImageView.class);
    target.creditCardSecretTextView = Utils.findRequiredViewAsType(source, R.id.tvCreditCardItemSecret, "field 'creditCardSecretTextView'", TextView.class);
    target.creditCardLastNumbersTextView = Utils.findRequiredViewAsType(source, R.id.tvCreditCardItemLastNumbers, "field 'creditCardLastNumbersTextView'", TextView.class);
    target.deleteCreditCardImageView = Utils.findRequiredViewAsType(source, R.id.btnDeleteCreditCard, "field 'deleteCreditCardImageView'", PeyaButton.class);
    target.creditCardExpirationTextView = Utils.findRequiredViewAsType(source, R.id.textViewCreditCardItemExpirationLabel, "field 'creditCardExpirationTextView'", TextView.class);
    target.creditCardExpirationDateTextView = Utils.findRequiredViewAsType(source, R.id.tvCreditCardItemExpiration, "field 'creditCardExpirationDateTextView'", TextView.class);
    target.creditCardImageProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBarCreditCardItem, "field 'creditCardImageProgressBar'", ProgressBar.class);
    target.creditCardSecurityCodeEditText = Utils.findRequiredViewAsType(source, R.id.etCvv, "field 'creditCardSecurityCodeEditText'", EditText.class);
    target.creditCardSecurityCodeImageView = Utils.findRequiredViewAsType(source, R.id.ivCVVHint, "field 'creditCardSecurityCodeImageView'", ImageView.class);
    target.expirationAndSecurityCodeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.rlExpirationAndSecurity, "field 'expirationAndSecurityCodeRelativeLayout'", RelativeLayout.class);
    target.cardRadioButton = Utils.findRequiredViewAsType(source, R.id.rbCreditCard, "field 'cardRadioButton'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local and then nulling the member makes a second unbind hit the
    // check and throw IllegalStateException instead of clearing again.
    CreditCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer refers to any of its views, so any later use of these fields
    // by CreditCardViewHolder fails on null.
    target.creditCardItemRelativeLayout = null;
    target.creditCardImageView = null;
    target.creditCardSecretTextView = null;
    target.creditCardLastNumbersTextView = null;
    target.deleteCreditCardImageView = null;
    target.creditCardExpirationTextView = null;
    target.creditCardExpirationDateTextView = null;
    target.creditCardImageProgressBar = null;
    target.creditCardSecurityCodeEditText = null;
    target.creditCardSecurityCodeImageView = null;
    target.expirationAndSecurityCodeRelativeLayout = null;
    target.cardRadioButton = null;
  }
}
