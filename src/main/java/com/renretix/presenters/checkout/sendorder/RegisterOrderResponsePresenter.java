/*
 * Turns the result of placing an order into view actions and tracking. On error, onOrderError
 * keeps the view and result in fields, hides the progress dialog, increments the repository's
 * error count and maps the error message code to a dialog or navigation. It then records a
 * failed-checkout event; the public handleError does the same steps without that event. On success
 * it tracks the completed transaction, resets per-order session and repository state, and then
 * either hands off to the donation flow or opens the success screen. Unknown errors add to the
 * voucher rejection data held in the shared tracking manager.
 */
package com.renretix.presenters.checkout.sendorder;

import com.google.common.base.Strings;
import com.renretix.checkout.businesslogic.entities.ErrorResult;
import com.renretix.checkout.tracking.CheckOutTrackingWrapper;
import com.renretix.commons.flows.donations.DonationCheckoutInteraction;
import com.renretix.commons.flows.donations.DonationCheckoutManager;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.joker.JokerFlow;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.presenters.checkout.CheckOutContract;
import com.renretix.utils.payment.PaymentMethodUtils;

import kotlin.Lazy;

public class RegisterOrderResponsePresenter implements IRegisterOrderResponsePresenter {
    private final String BUY_NOW_PAY_LATER_CHALLENGE = "BNPL_REQUIRED";

    /**
     * Set by onOrderError and onSuccess and read by the private handleError and
     * processOrderSuccessful, so those only run after one of the public entry points.
     */
    private CheckOutContract.View view;
    private ErrorResult errorResult;
    private Session session;
    private RegisterOrderResponseTrackingManager registerOrderResponseTrackingManager;
    private CheckoutStateRepository checkoutStateRepository;
    /**
     * Lazy lookups, each resolved on its first getValue call rather than at construction.
     */
    private Lazy<DonationCheckoutManager> donationCheckOutManagerLazy = PeyaKoinJavaComponent.inject(DonationCheckoutManager.class);
    private Lazy<DonationCheckoutInteraction> donationCheckoutInteractionLazy = PeyaKoinJavaComponent.inject(DonationCheckoutInteraction.class);
    private Lazy<PaymentState> paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
    private CheckOutTrackingWrapper checkOutTrackingWrapper;
    private LocationDataRepository locationDataRepository;

    public RegisterOrderResponsePresenter(Session session, RegisterOrderResponseTrackingManager registerOrderResponseTrackingManager, CheckoutStateRepository checkoutStateRepository, CheckOutTrackingWrapper checkOutTrackingWrapper) {
        locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
        this.session = session;
        this.checkOutTrackingWrapper = checkOutTrackingWrapper;
        this.registerOrderResponseTrackingManager = registerOrderResponseTrackingManager;
        this.checkoutStateRepository = checkoutStateRepository;
    }

    private void handleControlledError(CheckOutContract.View view, ErrorResult errorResult) {
        // The switch is on the message, not the category; processOrderError has already ensured
        // the message is non-null, which a switch on a String needs to avoid a
        // NullPointerException.
        String errorCode = errorResult.getMessage();

        switch (errorCode) {
            case "BAD_CARD_NUMBER":
                view.showBadCardNumberDialog(errorCode);
                break;

            case "REQUIRES_CALL":
                view.showRequiresCallDialog(errorCode);
                break;

            case "INSUFICIENT_AMOUNT":
                view.showInsufficientAmountDialog(errorCode);
                break;

            case "USR_INVALID_MOBILE":
                view.goToUserNotificationConfiguration(errorCode);
                break;

            case "RST_CLOSED":
            // Both codes lead to the same closed-restaurant dialog.
            case "RST_NOT_ONLINE":
                view.showRestaurantClosedDialog(errorCode);
                break;

            case "RST_NO_PREORDER":
                view.showPreOrderNotAcceptedDialog(errorCode);
                break;

            case "RST_OPENS_LATER":
                view.showRestaurantOpensLaterDialog(errorCode);
                break;

            case "NOT_AUTHORIZED":
                view.showPaymentNotAuthorizedDialog(errorCode);
                break;

            case "BAD_SECURITY_CODE":
                view.showBadSecurityCodeDialog(errorCode);
                break;

            case "MISSING_RESTAURANT_CONFIG":
                view.showMissingRestaurantConfigDialog(errorCode);
                break;

            case "HIGH_RISK":
            case "LOW_RISK":
                // Overwrites the detail on the caller's ErrorResult in place, so the dialog and
                // the tracking call below both see the transformed value.
                errorResult.setErrorDetail(PaymentMethodUtils.transformErrorResultValue(errorResult));
                // Passes whether the selected shop accepts only online payment and whether it
                // accepts cash; the final flag is false on this path.
                view.showOnlinePaymentErrorDialog(errorResult.getMessage(), errorResult.getErrorDetail(), checkoutStateRepository.getSelectedShop().hasOnlyOnlinePayment(), checkoutStateRepository.getSelectedShop().acceptCashAsPaymentMethod(), false);
                registerOrderResponseTrackingManager.trackOnlineErrorOpened(checkoutStateRepository.getSelectedShop(), errorResult.getErrorCategory(), errorResult.getErrorDetail());
                break;

            case "INSUFFICIENT_FUNDS":
                // The only case that passes the error's message list as well as the code.
                view.showInsufficientFundsDialog(errorResult.getMessageList(), errorCode);
                break;
            case "TRUST_SCORE_ERROR":
                view.showTrustScoreDialog(errorCode);
                break;

            case "ORD_INVALID_DELIVERY_DATE":
                view.showInvalidDeliveryDateDialog(errorCode);
                break;

            case "BAD_DATE":
                view.showBadDateDialog(errorCode);
                break;

            case "ORDER_INVALID_DATA":
                view.showInvalidDataError(errorCode);
                break;
            case "INVALID_COUNTRY":
            case "BAD_OTHER":
                view.showBadDataDialog(errorCode);
                break;
            case "USR_INVALID_IDENTITYCARD":
                // If the selected shop's channels contain "CONNECT_MILES_CHANNEL_ID", that string
                // replaces the code sent to the document dialog. For example, channels ["A",
                // "CONNECT_MILES_CHANNEL_ID"] give errorCode "CONNECT_MILES_CHANNEL_ID" and
                // isFlowOnlyForDomicilio true.
                boolean isFlowOnlyForDomicilio = checkoutStateRepository.getSelectedShop().getChannels().contains("CONNECT_MILES_CHANNEL_ID");
                errorCode = isFlowOnlyForDomicilio ? "CONNECT_MILES_CHANNEL_ID" : errorCode;
                view.showDocumentDialog(checkoutStateRepository.getSelectedUserDocument(), locationDataRepository.getCountryCode(), isFlowOnlyForDomicilio, errorCode);
                break;
            case "BNPL_REQUIRED":
                view.showPaymentChallengeDialog();
                break;

            case "OTP_REQUIRED":
                view.navigateToChallengeView(4568);
                break;

            case "OTP_INVALID":
                view.onErrorOTPInvalid();
                break;

            case "OTP_EXPIRED":
                view.onErrorOTPExpired();
                break;

            case "OTP_INSUFFICIENT_BALANCE":
                view.onErrorOTPInsufficientBalance();
                break;

            case "ERROR_ORDER_TIME_SLOT_FULL":
                view.onErrorBucketSize(errorCode);
                break;

            case "STAMPS_FAIL":
                view.showStampsFailedDialog(errorCode);
                break;
            default:
                // Any code not listed here increments the tracking manager's voucher error count
                // and adds the selected voucher code to its rejected list before the generic
                // send-order error is shown.
                handleUnknownError();
                view.onErrorSendOrder();
                break;
        }
    }

    private void handleError() {
        // The progress dialog is dismissed before any error dialog opens, and the failed-checkout
        // event is sent last, after the view has reacted.
        view.cancelProgressDialog();
        processOrderError(view, errorResult);
        // Passes "0" in the position where CheckoutSendOrderFailed passes "not set".
        checkOutTrackingWrapper.checkoutClickedFailed(checkoutStateRepository.getSelectedShop(), errorResult.getMessage(), "0", paymentState.getValue(), checkoutStateRepository.getSelectedDeliveryTime());
    }

    private void handleUnknownError() {
        registerOrderResponseTrackingManager.setVoucherErrorCount(registerOrderResponseTrackingManager.getVoucherErrorCount() + 1);
        // The list belongs to the tracking manager and is sent with its transaction-complete
        // event, so rejections from repeated failed attempts accumulate there.
        registerOrderResponseTrackingManager.getRejectedVoucherList().add(paymentState.getValue().getSelectedVoucherCode());
    }

    /**
     * Does nothing for a null view, a null result, a null or empty category, or a null message;
     * only a result that passes every check increments the error count and reaches the switch. For
     * example, category "" with message "BAD_DATE" is ignored.
     */
    public void processOrderError(CheckOutContract.View view, ErrorResult errorResult) {
        if (view != null) {
            if (errorResult != null && !Strings.isNullOrEmpty(errorResult.getErrorCategory()) && errorResult.getMessage() != null) {
                checkoutStateRepository.setErrorCount(checkoutStateRepository.getErrorCount() + 1);
                handleControlledError(view, errorResult);
            }
        }
    }


    private void processOrderSuccessful(boolean isOnlinePayment, long orderID) {
        try {
            // The SMS flag is true only for a non-null, non-empty mobile; null and "" both give
            // false.
            if (session.getUserMobile() != null) {
                session.setUserReceiveSMS(!session.getUserMobile().equals(""));
            } else {
                session.setUserReceiveSMS(false);
            }
            // The entered document is cleared after each successful order.
            checkoutStateRepository.setEnteredUserDocument(null);
            if (session.isJokerAvailable()) {
                JokerFlow.Companion.setFinished(true);
                session.setJokerOffersResult(null);
            }
            // When a donation is pending, the success screen is not opened here; sendDonation
            // receives the order id and payment type instead.
            if (donationCheckOutManagerLazy.getValue().hasDonation()) {
                donationCheckoutInteractionLazy.getValue().sendDonation(orderID, isOnlinePayment);
            } else {
                view.goToCheckOutSuccessful(isOnlinePayment, orderID, checkoutStateRepository.getSelectedShop());
            }
        } catch (Exception e) {
            view.goToCheckOutSuccessfulWithError(isOnlinePayment, e.getLocalizedMessage());
        }
    }

    @Override
    public void onOrderError(CheckOutContract.View view, ErrorResult errorResult) {
        this.errorResult = errorResult;
        this.view = view;
        handleError();
    }

    @Override
    public void onSuccess(CheckOutContract.View view, Long orderId, boolean didSharePersonalData, boolean isOnlinePayment) {
        this.view = view;
        // Tracking runs first, before processOrderSuccessful resets the session and repository
        // state.
        registerOrderResponseTrackingManager.handleOrderSuccessFulTracking(orderId, didSharePersonalData);
        processOrderSuccessful(isOnlinePayment, orderId);
    }

    /**
     * Handles an order error for the given view without tracking the failed checkout.
     *
     * @param view
     * @param errorResult
     */
    public void handleError(CheckOutContract.View view, ErrorResult errorResult) {
        view.cancelProgressDialog();
        processOrderError(view, errorResult);
    }
}
