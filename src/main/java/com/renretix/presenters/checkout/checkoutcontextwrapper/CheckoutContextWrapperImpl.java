/*
 * Supplies checkout text, payment logo addresses and tracking calls, drawing on Android resources
 * and payment state. The constructor reports wallet availability to the wallet tracker. Logo and
 * description read the PaymentState reference obtained when the object was built.
 * paymentMethodSelection fetches the state again from the repository on each call. String lookups
 * go through the Context kept for the object's lifetime.
 */
package com.renretix.presenters.checkout.checkoutcontextwrapper;

import android.content.Context;

import com.google.common.base.Strings;
import com.renretix.R;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.handlers.gtmtracking.events.PaymentMethodsEvents;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.payments.repositories.PaymentStateRepository;
import com.renretix.models.utils.TextNormalizer;
import com.renretix.wallet.domain.tracking.WalletTracking;

import kotlin.Lazy;

public class CheckoutContextWrapperImpl implements CheckOutContextWrapper {

    private Context context;
    private PaymentMethodsEvents paymentMethodsEvents;
    private WalletTracking walletTracking;
    CheckoutStateRepository checkoutStateRepository;
    private Lazy<PaymentStateRepository> paymentStateRepository = PeyaKoinJavaComponent.inject(PaymentStateRepository.class);
    /**
     * Field initializers run before the constructor body, so the lazy repository is resolved here,
     * at construction.
     */
    private PaymentState paymentState = this.paymentStateRepository.getValue().getPaymentState();


    public CheckoutContextWrapperImpl(Context context, CheckoutStateRepository checkoutStateRepository, WalletTracking walletTracking,
                                      PaymentMethodsEvents paymentMethodsEvents) {
        this.context = context;
        this.checkoutStateRepository = checkoutStateRepository;
        this.walletTracking = walletTracking;
        this.paymentMethodsEvents = paymentMethodsEvents;
        this.walletTracking.setWalletAvailable(paymentStateRepository.getValue().getPaymentState().getPaymentWalletData().getWalletEnabled());
    }

    @Override
    public String getOnlinePaymentMethodLogo() {
        // A selected card is used only when a payment method is also selected and is not flagged
        // as web pay. The card's image name comes first, with its .png ending turned into
        // -and.png, so visa.png becomes visa-and.png. Next comes a name built from the normalized,
        // lowercased card name with hyphens for spaces, between pay- and -and.png. Failing both,
        // the result is an empty string.
        CreditCard creditCard = paymentState.getSelectedCreditCard();
        PaymentMethod paymentMethod;
        String logoURL;
        if (creditCard != null && paymentState.getSelectedPaymentMethod() != null
                && !paymentState.getSelectedPaymentMethod().isWebPay()) {
            if (!Strings.isNullOrEmpty(creditCard.getImage())) {
                logoURL = "https://images.checkout.example/image/app/payment-methods/online-payments/checkout/" + creditCard.getImage().replace(".png", "-and.png");
            } else if (!Strings.isNullOrEmpty(creditCard.getCardName())) {
                logoURL = "https://images.checkout.example/image/app/payment-methods/online-payments/checkout/pay-"
                        + TextNormalizer.formatText(creditCard.getCardName()).toLowerCase().replace(" ", "-") + "-and.png";
            } else {
                logoURL = "";
            }
        } else {
            // Without a usable card, an online method that is not web pay gets its own image URL
            // appended to the same base path; every other case yields an empty string.
            paymentMethod = paymentState.getSelectedPaymentMethod();
            if (paymentMethod != null && !paymentMethod.isWebPay() && paymentMethod.isOnline()) {
                logoURL = "https://images.checkout.example/image/app/payment-methods/online-payments/checkout/" + paymentMethod.getImageURL();
            } else {
                logoURL = "";
            }
        }
        return logoURL;
    }

    @Override
    public void trackEventFWF(FwfResult fwfResult) {
        // Forwards the feature-flag result to the generic event handler with an empty second
        // argument.
        GenericEventsGTMHandler.getInstance().fwfEvent(fwfResult, "");
    }

    @Override
    public String getPaymentMethodDescription() {
        String description;
        PaymentMethod paymentMethod = paymentState.getSelectedPaymentMethod();
        // No selected method gives an empty string. For online methods, a selected card gives the
        // masked-number label plus the card suffix. Without a card, the method's Spanish
        // description is used, and web pay methods get a fixed label. Offline methods are
        // described from the selected shop, the method amount and the cash-mandatory text.
        if (paymentMethod != null) {
            if (paymentMethod.isOnline()) {
                if (!paymentMethod.isWebPay()) {
                    if (paymentState.getSelectedCreditCard() != null) {
                        description = context.getResources().getString(R.string.visa_net_item_secret_number) + " " + paymentState.getSelectedCreditCard().getSuffix();
                    } else {
                        description = paymentState.getSelectedPaymentMethod().getDescriptionES();
                    }
                } else {
                    description = "WebPay";
                }
            } else {
                description = paymentState.getSelectedPaymentMethod().getSpanishDescriptionForCheckout(checkoutStateRepository.getSelectedShop(), paymentState.getSelectedPaymentMethod(), paymentState.getSelectedPaymentMethod().getAmount(), context.getString(R.string.cash_mandatory));
            }
        } else {
            description = "";
        }
        return description;
    }

    @Override
    public String getWalletBalanceError() {
        return context.getString(R.string.use_wallet_balance_error);
    }

    @Override
    public String insufficientFunds(String cardName) {
        return context.getString(R.string.checkout_online_payment_insufficient_funds, cardName);
    }

    @Override
    public String notAuthorized() {
        return context.getString(R.string.checkout_online_payment_not_authorized);
    }

    @Override
    public void paymentMethodSelection(Session session, Shop shop) {
        // Sends the selection event only when the shop offers exactly one payment method and that
        // method is cash; a null list or any other count sends nothing.
        if (shop.getPaymentMethods() != null && shop.getPaymentMethods().size() == 1 && shop.getPaymentMethods().get(0).isCashType()) {
            paymentMethodsEvents.getSelectionEvent(session, checkoutStateRepository, paymentStateRepository.getValue().getPaymentState(), walletTracking).send();
        }
    }
}
