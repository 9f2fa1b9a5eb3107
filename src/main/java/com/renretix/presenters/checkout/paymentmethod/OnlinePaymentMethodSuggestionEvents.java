/*
 * Two callbacks reporting which suggested payment option the user chose: delivery or online.
 */
package com.renretix.presenters.checkout.paymentmethod;

public interface OnlinePaymentMethodSuggestionEvents {

    void userChooseSuggestedDeliveryPayment();

    void userChooseSuggestedOnlinePayment();
}
