/*
 * Reports a failed send-order attempt to GTM tracking, using the shop and delivery time currently
 * selected in the checkout repository. Its three collaborators are fetched when the object is
 * created. The constructor copies the wallet-enabled flag into WalletTracking before any failure
 * is tracked.
 */
package com.renretix.presenters.checkout.sendorder;

import com.renretix.checkout.tracking.CheckoutGtmHandler;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.wallet.domain.tracking.WalletTracking;

public class CheckoutSendOrderFailed {
    private CheckoutStateRepository checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
    private WalletTracking walletTracking = PeyaKoinJavaComponent.get(WalletTracking.class);
    private PaymentState paymentState = PeyaKoinJavaComponent.get(PaymentState.class);

    public CheckoutSendOrderFailed() {
        walletTracking.setWalletAvailable(paymentState.getPaymentWalletData().getWalletEnabled());
    }

    public void trackCheckoutSendOrderFail(String message) {
        // Reads the selected shop and delivery time at call time, so the event reflects the state
        // at the moment of the failure.
        CheckoutGtmHandler.getInstance().checkoutClickedFailed(checkoutStateRepository.getSelectedShop(), message, "not set", paymentState, walletTracking, checkoutStateRepository.getSelectedDeliveryTime());
    }
}
