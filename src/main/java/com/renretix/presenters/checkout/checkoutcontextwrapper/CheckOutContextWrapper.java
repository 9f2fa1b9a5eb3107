/*
 * Declares the checkout's platform-facing operations: feature-flag tracking, payment logo and
 * description text, wallet and card error messages, and a payment method selection event.
 */
package com.renretix.presenters.checkout.checkoutcontextwrapper;

import com.renretix.models.fwf.FwfResult;
import com.renretix.models.models.Session;
import com.renretix.models.models.shopping.Shop;

public interface CheckOutContextWrapper {

    void trackEventFWF(FwfResult fwfResult);

    String getOnlinePaymentMethodLogo();

    String getPaymentMethodDescription();

    String getWalletBalanceError();

    String insufficientFunds(String card);

    String notAuthorized();

    void paymentMethodSelection(Session session, Shop shop);

}
