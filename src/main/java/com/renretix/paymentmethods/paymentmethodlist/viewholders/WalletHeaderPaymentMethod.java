/*
 * Binds a wallet row whose item view is itself the widget. Each bind only turns that widget's
 * switch on or off based on the shared PaymentState, and ignores both view models. The positional
 * bindView and setSelected do nothing.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewholders;

import android.view.View;

import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.utils.payment.CardUtils;
import com.renretix.wallet.delivery.checkout.PaymentMethodWidget;

public class WalletHeaderPaymentMethod extends BasePaymentMethodVH {

    private PaymentState paymentState;

    public WalletHeaderPaymentMethod(View view, PaymentState paymentState) {
        super(view);
        this.paymentState = paymentState;
    }

    @Override
    public void bindView(BasePaymentMethodListVM basePaymentMethodListVM, BasePaymentMethodListVM listVm, CardUtils.CardLocationType type) {

    }

    /**
     * Casts itemView, so the view given to the constructor must be a PaymentMethodWidget, or this
     * throws ClassCastException.
     */
    @Override
    public void bindView(BasePaymentMethodListVM basePaymentMethodListVM, BasePaymentMethodListVM listVm) {
        ((PaymentMethodWidget)itemView).setSwitchEnabled(isSwitchEnabled());
    }

    @Override
    public void setSelected(boolean hasToBeSelected) {

    }

    private boolean isSwitchEnabled(){
        PaymentMethod paymentMethodSelected = paymentState.getSelectedPaymentMethod();
        boolean walletCashCollectionEnabled = paymentState.getPaymentWalletData().getWalletCashCollection();
        // The switch is disabled only when an offline method is selected and wallet cash
        // collection is off.
        return paymentMethodSelected == null || paymentMethodSelected.isOnline() || walletCashCollectionEnabled;
    }
}
