/*
 * Sends analytics events for the payment method selection screen, through PaymentMethodsEvents and
 * the shared GTM handler. The constructor gets the session, wallet tracking and the events factory
 * from the Koin component at once, but takes checkout state and payment state lazily, so those two
 * are only looked up on their first getValue. The loaded, omitted and selected events first copy
 * the current wallet-enabled flag into WalletTracking, because each event is built from that
 * object's payment status and balance.
 */
package com.renretix.paymentmethods.fintech.domain.tracking;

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

public class PaymentMethodSelectionTracking {

    /**
     * Lazy holders: each dependency is resolved on the first getValue call and then reused for
     * this tracker's lifetime.
     */
    private final Lazy<CheckoutStateRepository> checkoutStateRepository;
    private final Lazy<PaymentState> paymentState;

    private final Session session;
    private final WalletTracking walletTracking;
    private final PaymentMethodsEvents paymentMethodsEvents;

    public PaymentMethodSelectionTracking() {
        session = PeyaKoinJavaComponent.get(Session.class);
        walletTracking = PeyaKoinJavaComponent.get(WalletTracking.class);
        paymentMethodsEvents = PeyaKoinJavaComponent.get(PaymentMethodsEvents.class);
        checkoutStateRepository = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);
        paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
    }

    public void topUpAddCard() {
        paymentMethodsEvents.topUpAddCard();
    }

    public void trackEventFwf(FwfResult result) {
        // Forwards the feature flag result with an empty string as the handler's second argument.
        GenericEventsGTMHandler.getInstance().fwfEvent(result, "");
    }

    public void trackEventFwfFeature(FwfResult result) {
        // The enabled flag is sent as text. For example, an enabled result gives "true" next to
        // its key name, and the last argument is an empty string.
        GenericEventsGTMHandler.getInstance().fwfABServerEvent(result.getKeyName(), String.valueOf(result.isEnabled()), "");
    }

    public void trackPaymentMethodLoaded(Shop selectedShop,
                                         String isWalletSelected,
                                         String selectedFromCard,
                                         ArrayList<CreditCard> userCards) {
        // Wallet availability is set first, so the status and balance read a moment later match
        // the current payment state. This needs payment state to already hold wallet data.
        walletTracking.setWalletAvailable(paymentState.getValue().getPaymentWalletData().getWalletEnabled());
        paymentMethodsEvents.getLoadingEvent(selectedShop, isWalletSelected, selectedFromCard, userCards, walletTracking.getPaymentStatus(), walletTracking.getBalance()).send();
    }

    public void trackPaymentMethodOmitted(Shop selectedShop, ArrayList<CreditCard> userCards) {
        walletTracking.setWalletAvailable(paymentState.getValue().getPaymentWalletData().getWalletEnabled());
        paymentMethodsEvents.getOmittedEvent(selectedShop, userCards, walletTracking.getPaymentStatus(), walletTracking.getBalance()).send();
    }

    public void trackPaymentMethodSelected() {
        walletTracking.setWalletAvailable(paymentState.getValue().getPaymentWalletData().getWalletEnabled());
        // Needs a selected shop and a cart result in the checkout state. The shop id is sent as
        // text, so an id of 42 goes out as "42", together with the cart's food item amount.
        paymentMethodsEvents.getSelectionEvent(
                session,
                String.valueOf(checkoutStateRepository.getValue().getSelectedShop().getId()),
                paymentState.getValue(),
                walletTracking,
                checkoutStateRepository.getValue().getCartResult().getFoodItemsAmount()
        ).send();
    }
}
