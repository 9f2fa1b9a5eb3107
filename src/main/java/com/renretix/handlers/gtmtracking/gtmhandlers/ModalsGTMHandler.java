/*
 * Builds analytics payloads for modal and onboarding dialogs and for the online-payment modal, and
 * hands each one to pushData with a matching event from Events. Every public method fills a fresh
 * ArrayMap with string keys and pushes it. Each method catches any exception and passes it to
 * logException, so tracking failures never reach the caller. The online-payment methods read the
 * selected card, its payment method and the wallet-balance flag from PaymentState and combine them
 * through PaymentMethodUtils.createPaymentInfo. One instance is created on the first getInstance
 * call and reused afterward.
 */
package com.renretix.handlers.gtmtracking.gtmhandlers;

import android.util.ArrayMap;

import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.results.GetCartResult;
import com.renretix.tracking.core.Events;
import com.renretix.utils.payment.PaymentMethodUtils;

import java.util.Map;

public class ModalsGTMHandler extends BaseGTMHandler {

    public static final String ONLINE_PAYMENT_NEW_CARD = "new";
    public static final String ONLINE_PAYMENT_OLD_CARD = "old";
    /**
     * Fallback cart total when no cart result exists; String.valueOf turns it into "0.0" in the
     * cartValue field.
     */
    private static final double ZERO_VALUE = 0;
    private static ModalsGTMHandler instance;

    private ModalsGTMHandler() {
        super();
    }

    /**
     * Creates the handler on the first call and returns the same object after that; the
     * constructor is private, so this is the only way to obtain one.
     */
    public static ModalsGTMHandler getInstance() {
        if (instance == null) {
            instance = new ModalsGTMHandler();
        }
        return instance;
    }

    public void modalClosedEvent(String modalType, String action, String clickLocation) {
        try {
            Map<String, Object> parametros = new ArrayMap<>();
            parametros.put("modalType", modalType);
            parametros.put("action", action);
            parametros.put("clickLocation", clickLocation);

            pushData(parametros, Events.MODAL_CLOSED);
        } catch (Exception e) {
            logException(e, Events.MODAL_CLOSED);
        }
    }

    public void modalLoadedEvent(String modalType)  {
        try {
            Map<String, Object> parametros = new ArrayMap<>();
            parametros.put("modalType", modalType);

            pushData(parametros, Events.MODAL_LOADED);
        } catch (Exception e) {
            logException(e, Events.MODAL_LOADED);
        }
    }

    /**
     * Sends the same MODAL_CLOSED event as modalClosedEvent, but stores the modal type under
     * "type" instead of "modalType", so the two variants produce differently keyed payloads.
     */
    public void onboardingModalClosed(String modalType, String action, String clickLocation) {
        try {
            Map<String, Object> parametros = new ArrayMap<>();
            parametros.put("type", modalType);
            parametros.put("action", action);
            parametros.put("clickLocation", clickLocation);

            pushData(parametros, Events.MODAL_CLOSED);
        } catch (Exception e) {
            logException(e, Events.MODAL_CLOSED);
        }
    }

    public void onboardingModalLoaded(String type) {
        try {
            Map<String, Object> parametros = new ArrayMap<>();
            parametros.put("type", type);

            pushData(parametros, Events.MODAL_LOADED);
        } catch (Exception e) {
            logException(e, Events.MODAL_LOADED);
        }
    }

    public void onlinePaymentModalClosed(GetCartResult cartResult, Shop selectedShop, String errorCategory, String errorCode, String action, PaymentState paymentState, String paymentWalletStatus, Object paymentWalletBalance) {
        try {
            Map<String, Object> parametros = new ArrayMap<>();
            // A null selected card, shop or wallet data makes these calls throw; the catch below
            // logs it and no event is sent.
            PaymentMethod selectedPaymentMethod = paymentState.getSelectedCreditCard().getPaymentMethod();
            CreditCard selectedCreditCard = paymentState.getSelectedCreditCard();

            parametros.put("shopId", String.valueOf(selectedShop.getId()));
            parametros.put("errorCategory", errorCategory);
            // A null error code is sent as an empty string, while a null errorCategory is stored
            // as null.
            parametros.put("errorCode", errorCode == null ? "" : errorCode);
            parametros.put("shopPaymentMethods", getPaymentMethods(selectedShop));
            parametros.put("paymentMethodSelected", PaymentMethodUtils.createPaymentInfo(selectedPaymentMethod, selectedCreditCard,
                    paymentState.getPaymentWalletData().getUseWalletBalance()));
            // Uses the cart result passed in, whereas the loaded variant reads it from
            // CheckoutStateRepository. Example: a total of 12.5 gives "12.5", and no cart gives
            // "0.0".
            parametros.put("cartValue", String.valueOf((cartResult != null ? cartResult.getTotal() : ZERO_VALUE)));
            parametros.put("action", action);
            parametros.put("paymentWalletStatus", paymentWalletStatus);
            parametros.put("paymentWalletBalance", paymentWalletBalance);

            pushData(parametros, Events.ONLINE_PAYMENT_MODAL_CLOSED);
        } catch (Exception e) {
            logException(e, Events.ONLINE_PAYMENT_MODAL_CLOSED);
        }
    }

    /**
     * Mirrors onlinePaymentModalClosed but has no action key and takes the cart total from the
     * repository.
     */
    public void onlinePaymentModalLoaded(Shop selectedShop, String errorCategory, String errorCode,
                                         PaymentState paymentState, String paymentWalletStatus, Object paymentWalletBalance, CheckoutStateRepository checkoutStateRepository) {
        try {
            Map<String, Object> parametros = new ArrayMap<>();
            PaymentMethod selectedPaymentMethod = paymentState.getSelectedCreditCard().getPaymentMethod();
            CreditCard selectedCreditCard = paymentState.getSelectedCreditCard();

            parametros.put("shopId", String.valueOf(selectedShop.getId()));
            parametros.put("errorCategory", errorCategory);
            parametros.put("errorCode", errorCode == null ? "" : errorCode);
            parametros.put("shopPaymentMethods", getPaymentMethods(selectedShop));
            parametros.put("paymentMethodSelected", PaymentMethodUtils.createPaymentInfo(selectedPaymentMethod, selectedCreditCard,
                    paymentState.getPaymentWalletData().getUseWalletBalance()));
            parametros.put("cartValue", String.valueOf(
                    (checkoutStateRepository.getCartResult() != null ? checkoutStateRepository.getCartResult().getTotal() : ZERO_VALUE)));
            parametros.put("paymentWalletStatus", paymentWalletStatus);
            parametros.put("paymentWalletBalance", paymentWalletBalance);

            pushData(parametros, Events.ONLINE_PAYMENT_MODAL_LOADED);
        } catch (Exception e) {
            logException(e, Events.ONLINE_PAYMENT_MODAL_LOADED);
        }
    }

    /**
     * Overload that stores shopId as the Long itself, not as a string like the online-payment
     * events do; a null shopId is stored as null.
     */
    public void modalLoadedEvent(String modalType, Long shopId)  {
        try {
            Map<String, Object> parametros = new ArrayMap<>();
            parametros.put("modalType", modalType);
            parametros.put("shopId", shopId);

            pushData(parametros, Events.MODAL_LOADED);
        } catch (Exception e) {
            logException(e, Events.MODAL_LOADED);
        }
    }
}
