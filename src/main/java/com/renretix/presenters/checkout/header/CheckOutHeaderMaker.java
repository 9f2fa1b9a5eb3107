package com.renretix.presenters.checkout.header;

import com.renretix.presenters.checkout.CheckOutPresenter;
import com.renretix.fintech_checkout.summary.presentation.view.pricebox.PriceBoxTotalAmountObserver;

/**
 * Fills the checkout's amounts header from the cart and the selected shop, and tells the observers
 * of the total when it changes.
 */
public interface CheckOutHeaderMaker {
    void addTotalAmountObserver(PriceBoxTotalAmountObserver observer);

    void clearTotalAmountObserver();

    CheckOutHeaderModel getCheckOutHeaderModel();

    String getTotalAmount();

    void setCheckOutPresenter(CheckOutPresenter checkOutPresenter);

    /** The header layout of the given variant (the Panama variant shows the ITBMS tax). */
    void setLayoutResource(String variant);

    void shippingCostChanged(double shippingCostChanged, boolean isReal);

    void updateHeaderViewModel(boolean wasSentRestaurantName);

    void updateTips(Double tipsAmount);
}
