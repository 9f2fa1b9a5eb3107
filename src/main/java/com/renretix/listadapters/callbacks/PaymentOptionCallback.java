/*
 * A listener with a single no-argument method for a tap on a payment option.
 */
package com.renretix.listadapters.callbacks;

public interface PaymentOptionCallback {
    void onPaymentOptionClicked();
}
