/*
 * Sends analytics events for the payment-method screen: add-card top-ups, feature-flag results,
 * and the list being loaded, omitted or a method selected. Session, WalletTracking and
 * PaymentMethodsEvents are resolved once in the constructor. CheckoutStateRepository and
 * PaymentState are held as kotlin Lazy values and read through getValue at each tracking call. The
 * load, omit and select methods first write the wallet-enabled flag into the shared
 * WalletTracking. The event is then built from that same object.
 */
package com.renretix.paymentmethods.presenter;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.events.PaymentMethodsEvents;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.shopping.Shop;
import com.renretix.wallet.domain.tracking.WalletTracking;

import java.util.ArrayList;

import kotlin.Lazy;

public class PaymentMethodsTracking {

    private final PaymentMethodsEvents paymentMethodsEvents;
    private final Session session;
    private final WalletTracking walletTracking;
    /**
     * Read through getValue on each tracking call, so each event uses the PaymentState the
     * container supplies at that moment.
     */
    private Lazy<PaymentState> paymentState;
    private Lazy<CheckoutStateRepository> checkoutStateRepository;

    public PaymentMethodsTracking() {
        session = PeyaKoinJavaComponent.get(Session.class);
        walletTracking = PeyaKoinJavaComponent.get(WalletTracking.class);
        paymentMethodsEvents = PeyaKoinJavaComponent.get(PaymentMethodsEvents.class);

        checkoutStateRepository = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);
        paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
    }

    public void topUpAddCard() {
        paymentMethodsEvents.topUpAddCard();
    }

    public void trackEventFwf(final FwfResult fwfResult) {
        GenericEventsGTMHandler.getInstance().fwfEvent(fwfResult, "");
    }

    public void trackEventFwfFeature(final FwfResult fwfResult) {
        // Sends the flag's key name and its enabled state as the text "true" or "false".
        GenericEventsGTMHandler.getInstance().fwfABServerEvent(fwfResult.getKeyName(), String.valueOf(fwfResult.isEnabled()), "");
    }

    public void trackPaymentMethodLoaded(final Shop shop, final String cartId, final String orignator, final ArrayList<CreditCard> creditCards) {
        // The wallet-enabled flag is copied into WalletTracking first, because the event is then
        // built from WalletTracking's payment status and balance.
        walletTracking.setWalletAvailable(paymentState.getValue().getPaymentWalletData().getWalletEnabled());
        paymentMethodsEvents
                .getLoadingEvent(shop, cartId, orignator, creditCards, walletTracking.getPaymentStatus(), walletTracking.getBalance())
                .send();
    }

    public void trackPaymentMethodOmitted(final Shop shop, final ArrayList<CreditCard> creditCards) {
        walletTracking.setWalletAvailable(paymentState.getValue().getPaymentWalletData().getWalletEnabled());
        // Same order as the loading event: update wallet availability, then build from
        // WalletTracking's status and balance.
        paymentMethodsEvents.getOmittedEvent(shop, creditCards, walletTracking.getPaymentStatus(), walletTracking.getBalance()).send();
    }

    public void trackPaymentMethodSelected() {
        walletTracking.setWalletAvailable(paymentState.getValue().getPaymentWalletData().getWalletEnabled());
        // Reads the selected shop id, as a string, and the cart's food item amount from checkout
        // state. It also passes the whole PaymentState and WalletTracking for the selection event
        // to read.
        paymentMethodsEvents.getSelectionEvent(session, String.valueOf(checkoutStateRepository.getValue().getSelectedShop().getId()),
                paymentState.getValue(), walletTracking, checkoutStateRepository.getValue().getCartResult().getFoodItemsAmount()).send();
    }
}
