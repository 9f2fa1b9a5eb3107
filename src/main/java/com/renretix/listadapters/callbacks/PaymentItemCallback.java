/*
 * Lets a payment list row report which payment method the user tapped.
 */
package com.renretix.listadapters.callbacks;

import com.renretix.home.model.PaymentMethodForRefine;

public interface PaymentItemCallback {
    void onPaymentItemClicked(PaymentMethodForRefine paymentMethod);
}
