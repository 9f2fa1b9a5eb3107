/*
 * Abstract RecyclerView holder for one row of a payment method list. The constructor keeps the row
 * view and binds the annotated fields of the concrete subclass through ButterKnife. Subclasses
 * fill the row from a view model and toggle its selected state.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.utils.payment.CardUtils;

/**
 * Base Payment Method View Holder.
 */

public abstract class BasePaymentMethodVH<T extends BasePaymentMethodListVM> extends RecyclerView.ViewHolder {

    protected View itemView;

    public BasePaymentMethodVH(View itemView) {
        super(itemView);
        this.itemView = itemView;
        // ButterKnife looks up the binding by the runtime class of this, so a subclass's annotated
        // fields are already bound before its own constructor body runs.
        ButterKnife.bind(this, itemView);
    }

    public abstract void bindView(T viewModel, BasePaymentMethodListVM selectedPaymentMethodId);

    public abstract void setSelected(boolean selected);

    public abstract void bindView(T viewModel, BasePaymentMethodListVM selectedPayment, final CardUtils.CardLocationType pixType);
}
