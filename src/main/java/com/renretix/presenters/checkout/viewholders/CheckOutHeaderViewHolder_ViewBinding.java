/*
 * Binds the checkout header's discount label and tips total cell into their holder and nulls them
 * on unbind; a second unbind throws.
 */
package com.renretix.presenters.checkout.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renretix.R;
import com.renretix.tips.view.customviews.TipsCheckoutTotalAmountView;

public class CheckOutHeaderViewHolder_ViewBinding implements Unbinder {
  private CheckOutHeaderViewHolder target;

  @UiThread
  public CheckOutHeaderViewHolder_ViewBinding(CheckOutHeaderViewHolder target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the layout lacks the view, so the holder must
    // cope with either field being null.
    target.plusDiscountLabel = Utils.findOptionalViewAsType(source, R.id.discountPlusTextView, "field 'plusDiscountLabel'", TextView.class);
    target.tipsTotalAmountCell = Utils.findOptionalViewAsType(source, R.id.tips_total_amount_cell, "field 'tipsTotalAmountCell'", TipsCheckoutTotalAmountView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.plusDiscountLabel = null;
    target.tipsTotalAmountCell = null;
  }
}
