/*
 * Row model for a pay-on-delivery option that holds the shop, its payment method and a
 * preformatted amount string. Unlike card rows, it keeps selection in the inherited field, which
 * is set at construction and by setSelected, and it always reports TYPE_DELIVERY.
 */
package com.renretix.paymentmethods.paymentmethodlist.viewmodels;

import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.shopping.Shop;

public class PaymentMethodDeliveryVM extends BasePaymentMethodListVM {
    private Shop shop;
    private PaymentMethod paymentMethod;
    private String amountString;

    public PaymentMethodDeliveryVM(Shop shop, PaymentMethod paymentMethod, String amountString, boolean isSelected) {
        this.shop = shop;
        this.paymentMethod = paymentMethod;
        this.isSelected = isSelected;
        this.amountString = amountString;
    }

    public String getAmountString() {
        return amountString;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public Shop getShop() {
        return shop;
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
        return TYPE_DELIVERY;
    }
}
