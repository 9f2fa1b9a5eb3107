/*
 * Section header row that reports whichever view-type code it was built with and is never
 * selected.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewmodels;

public class PaymentMethodHeaderVM extends BasePaymentMethodListVM {
    private int type;

    public PaymentMethodHeaderVM(int type) {
        this.type = type;
    }

    @Override
    public int getViewType() {
        return type;
    }

    @Override
    public boolean isSelected() { return false;}

}
