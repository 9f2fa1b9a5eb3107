/*
 * Row that reports the view-type code passed at construction, so one class can serve more than one
 * add-card type, and is never selected.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewmodels;

public class PaymentMethodAddCCVM extends BasePaymentMethodListVM {
    int viewType;

    public PaymentMethodAddCCVM(int type) {
        this.viewType = type;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public boolean isSelected() { return false;}
}
