/*
 * ButterKnife binding for a saved-card row. It looks up each annotated view of the target by id
 * and wires the delete button to deleteCreditCardClicked. unbind clears every field and detaches
 * that listener. Only the radio button is required; every other view may be missing from the
 * layout and is then left null.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renretix.R;

public class PaymentMethodCCVH_ViewBinding implements Unbinder {
  private PaymentMethodCCVH target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View deleteCreditCardButtonView;

  @UiThread
  public PaymentMethodCCVH_ViewBinding(final PaymentMethodCCVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the view is missing. The other views use optional
    // lookups, which return null instead.
    target.cardRadioButton = Utils.findRequiredViewAsType(source, R.id.cardRadioButton, "field 'cardRadioButton'", RadioButton.class);
    target.ivCreditCard = Utils.findOptionalViewAsType(source, R.id.ivCreditCard, "field 'ivCreditCard'", ImageView.class);
    target.tvCreditCardItemSecret = Utils.findOptionalViewAsType(source, R.id.tvCreditCardItemSecret, "field 'tvCreditCardItemSecret'", TextView.class);
    target.tvCreditCardItemLastNumbers = Utils.findOptionalViewAsType(source, R.id.tvCreditCardItemLastNumbers, "field 'tvCreditCardItemLastNumbers'", TextView.class);
    target.tvCreditCardItemExpiration = Utils.findOptionalViewAsType(source, R.id.tvCreditCardItemExpiration, "field 'tvCreditCardItemExpiration'", TextView.class);
    target.tvExpirationLabel = Utils.findOptionalViewAsType(source, R.id.tvCreditCardExpirationLabel, "field 'tvExpirationLabel'", TextView.class);
    View view;
    // Looked up directly so that a missing delete button gets neither a field value nor a
    // listener.
    view = source.findViewById(R.id.btnDeleteCreditCard);
    target.btnDeleteCreditCard = Utils.castView(view, R.id.btnDeleteCreditCard, "field 'btnDeleteCreditCard'", ImageView.class);
    if (view != null) {
      deleteCreditCardButtonView = view;
      // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so one tap
      // triggers a single delete callback.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.deleteCreditCardClicked();
        }
      });
    }
    target.ivPromoIcon = Utils.findOptionalViewAsType(source, R.id.iv_promo_icon, "field 'ivPromoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodCCVH target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRadioButton = null;
    target.ivCreditCard = null;
    target.tvCreditCardItemSecret = null;
    target.tvCreditCardItemLastNumbers = null;
    target.tvCreditCardItemExpiration = null;
    target.tvExpirationLabel = null;
    target.btnDeleteCreditCard = null;
    target.ivPromoIcon = null;

    // Removes the listener so the released view no longer calls back into the holder.
    if (deleteCreditCardButtonView != null) {
      deleteCreditCardButtonView.setOnClickListener(null);
      deleteCreditCardButtonView = null;
    }
  }
}
