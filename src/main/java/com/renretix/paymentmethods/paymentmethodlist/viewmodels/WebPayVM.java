package com.renretix.paymentmethods.paymentmethodlist.viewmodels;

import com.renretix.models.models.payment.PaymentMethod;

/**
 * Row for the WebPay online method; selection is held in the row flag set by the constructor or
 * setSelected. (Stood nowhere: written from its callers, the view model creator, the presenter and
 * the list adapter.)
 */
public class WebPayVM extends BasePaymentMethodListVM {
    private PaymentMethod paymentMethod;

    public WebPayVM(PaymentMethod paymentMethod, boolean isSelected) {
        this.paymentMethod = paymentMethod;
        this.isSelected = isSelected;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    @Override
    public int getViewType() {
        return TYPE_WEBPAY;
    }
}
