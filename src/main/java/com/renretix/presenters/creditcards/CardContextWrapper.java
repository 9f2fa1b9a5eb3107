/*
 * Gives payment presenter code one object for localized strings and analytics. Message getters
 * resolve string resources through the held Context, and voucher result codes are mapped to
 * user-facing messages. Tracking goes two ways: feature-flag results go to the
 * GenericEventsGTMHandler singleton, while selection tracking uses the injected
 * PaymentMethodsEvents and WalletTracking. The object keeps no state beyond these three
 * references.
 */
package com.renretix.presenters.creditcards;

import android.content.Context;

import androidx.annotation.StringRes;

import com.renretix.R;
import com.renretix.handlers.gtmtracking.events.PaymentMethodsEvents;
import com.renretix.handlers.gtmtracking.gtmhandlers.GenericEventsGTMHandler;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.wallet.domain.tracking.WalletTracking;

public class CardContextWrapper {

    /**
     * Source for every string lookup; the two trackers below are used only by trackSelect.
     */
    private Context context;
    private WalletTracking walletTracking;
    private PaymentMethodsEvents paymentMethodsEvents;

    public CardContextWrapper(Context context, WalletTracking walletTracking, PaymentMethodsEvents paymentMethodsEvents) {
        this.context = context;
        this.walletTracking = walletTracking;
        this.paymentMethodsEvents = paymentMethodsEvents;
    }

    /**
     * The fixed message getters all resolve through here, so a null context makes each of them
     * throw NullPointerException.
     */
    private String getMessage(@StringRes final int messageResourceId) {
        return context.getString(messageResourceId);
    }

    public String getMustSelectCard() {
        return getMessage(R.string.online_payment_method_must_select_card);
    }

    public String getSecurityCodeInvalid() {
        return getMessage(R.string.online_payment_method_security_code_not_valid);
    }

    public String getServiceError() {
        return getMessage(R.string.service_error_500);
    }

    /**
     * Maps a voucher result code to a localized message by exact, case-sensitive match; for
     * example "NO_CODE" and "CODE_BLANK" both give the enter-valid-code prompt, and any unlisted
     * code falls back to the generic service error. A null code throws NullPointerException, since
     * a String switch dereferences its argument.
     */
    public String getVoucherErrorMessageForResult(String voucherResult){

        String message;
        switch (voucherResult){
            case "VOUCHER_USE_ALLOCATION_EXCEEDED":
                message = context.getString(R.string.voucher_use_allocation_exceeded);
                break;
            case "VOUCHER_PREMATURE":
                message = context.getString(R.string.voucher_premature);
                break;
            case "VOUCHER_INACTIVE":
                message = context.getString(R.string.voucher_inactive);
                break;
            case "VOUCHER_OUTDATED":
                message = context.getString(R.string.voucher_outdated);
                break;
            case "VOUCHER_NOT_EXIST":
                message = context.getString(R.string.voucher_not_exist);
                break;
            case "VOUCHER_RESTAURANT_NOT_INCLUDED":
                message = context.getString(R.string.voucher_restaurant_not_included);
                break;
            case "VOUCHER_INSUFFICIENT_AMOUNT":
                message = context.getString(R.string.voucher_insufficient_amount);
                break;
            case "VOUCHER_PAYMENT_METHOD_NOT_SUPPORTED":
                message = context.getString(R.string.voucher_payment_method_not_supported);
                break;
            case "VOUCHER_CODE_REDEEMED":
                message = context.getString(R.string.voucher_code_redeemed);
                break;
            case "CODE_BLANK":
            case "NO_CODE":
                message = context.getString(R.string.enter_valid_voucher_code);
                break;
            case "NO_AMOUNT":
                message = context.getString(R.string.voucher_no_amount);
                break;
            case "AMOUNT_LESS_THAN_ZERO":
                message = context.getString(R.string.voucher_amount_less_than_zero);
                break;
            default:
                message = context.getString(R.string.service_error_500);
        }
        return message;
    }

    /**
     * Sends through the process-wide GTM handler instance rather than the injected trackers, so it
     * uses none of this object's fields.
     */
    public void trackEventFwf(FwfResult result) {
        GenericEventsGTMHandler.getInstance().fwfEvent(result, "");
    }

    /**
     * Sets the wallet flag on walletTracking first, then passes that same walletTracking into the
     * selection event, which is built and sent at once.
     */
    public void trackSelect(Session session,
                            CheckoutStateRepository checkoutStateRepository,
                            PaymentState paymentState) {
        // Needs paymentState to carry wallet data; a null getPaymentWalletData() result throws
        // here before any event is sent.
        walletTracking.setWalletAvailable(paymentState.getPaymentWalletData().getWalletEnabled());
        paymentMethodsEvents.getSelectionEvent(
                session,
                checkoutStateRepository,
                paymentState,
                walletTracking
        ).send();
    }

}
