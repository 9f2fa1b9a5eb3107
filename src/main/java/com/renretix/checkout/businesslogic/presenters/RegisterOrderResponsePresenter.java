/*
 * Turns the outcome of placing an order into view actions, tracking calls and checkout state
 * updates. On success, onSuccess tracks the order and resets the SMS flag, the entered document
 * and the joker state. It then either sends a pending donation or opens the success screen, and
 * finally clears payment data. On failure, onOrderError stores the view and error, then asks the
 * feature-flag executor for the error-modals flag; the callback stores that flag and routes the
 * error. Risk errors on online payments go to the rejected-card path or the online-payment dialog,
 * and other messages map to specific dialogs. The view and errorResult fields carry state from
 * onOrderError to onFwfResponse, so the callback reads whatever the most recent call stored.
 */
package com.renretix.checkout.businesslogic.presenters;

import com.renretix.checkout.businesslogic.entities.CheckoutFwfFeatures;
import com.renretix.checkout.businesslogic.entities.ErrorResult;
import com.renretix.checkout.businesslogic.tracking.CheckOutTracking;
import com.renretix.checkout.businesslogic.tracking.RegisterOrderResponseTrackingManager;
import com.renretix.checkout.utils.TransformError;
import com.renretix.checkout.view.extensions.CheckOutContract;
import com.renretix.checkout.view.extensions.IRegisterOrderResponsePresenter;
import com.renretix.commons.flows.donations.DonationCheckoutInteraction;
import com.renretix.commons.flows.donations.DonationCheckoutManager;
import com.renretix.commons.properties.AppProperties;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fwf.businesslogic.entities.FwfFeature;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.joker.JokerFlow;
import com.renretix.models.models.payment.PaymentDataProvider;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public class RegisterOrderResponsePresenter implements IRegisterOrderResponsePresenter {


    private RegisterOrderResponseTrackingManager registerOrderResponseTrackingManager;
    private DonationCheckoutManager donationCheckoutManager = PeyaKoinJavaComponent.get(DonationCheckoutManager.class);
    /**
     * Lazy injections are resolved on their first getValue call rather than at construction.
     */
    private Lazy<DonationCheckoutInteraction> donationCheckoutInteractionLazy = PeyaKoinJavaComponent.inject(DonationCheckoutInteraction.class);
    private Lazy<PaymentState> paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);

    private CheckOutTracking checkOutTracking;
    private AppProperties appProperties = PeyaKoinJavaComponent.get(AppProperties.class);
    private CheckoutStateRepository checkoutStateRepository;
    private FwfExecutor fwfExecutor;
    private LocationDataRepository locationDataRepository;
    private Session session;
    /**
     * Set by onOrderError and read later by the parameterless handleError from the feature-flag
     * callback.
     */
    private ErrorResult errorResult;
    private CheckOutContract.View view;
    private PaymentDataProvider paymentDataProvider = PeyaKoinJavaComponent.get(PaymentDataProvider.class);


    public RegisterOrderResponsePresenter(Session session,
                                          RegisterOrderResponseTrackingManager registerOrderResponseTrackingManager,
                                          FwfExecutor fwfExecutor,
                                          CheckoutStateRepository checkoutStateRepository,
                                          LocationDataRepository locationDataRepository,
                                          CheckOutTracking checkOutTracking) {
        this.session = session;
        this.checkOutTracking = checkOutTracking;
        this.registerOrderResponseTrackingManager = registerOrderResponseTrackingManager;
        this.checkoutStateRepository = checkoutStateRepository;
        this.fwfExecutor = fwfExecutor;
        this.locationDataRepository = locationDataRepository;
    }

    @Override
    public void onOrderError(CheckOutContract.View view, ErrorResult errorResult) {
        this.errorResult = errorResult;
        this.view = view;

        ArrayList<FwfFeature> items = new ArrayList<>();

        items.add(new FwfFeature(CheckoutFwfFeatures.ERROR_MANNERS.getFeature(), false));
        // The method reference is adapted to the executor's callback, which must return Kotlin
        // Unit.
        fwfExecutor.getListFeatures(items, true, this::onFwfResponse);
    }

    private void clearPaymentInfo() {
        paymentDataProvider.clear();
        paymentState.getValue().clearPaymentState();
    }

    @Override
    public void onSuccess(CheckOutContract.View view, Long idOrder, boolean isCard, boolean isCheckOutTransaction) {
        this.view = view;

        // Tracking runs before processOrderSuccessful, so it is recorded even if the success
        // handling below throws.
        registerOrderResponseTrackingManager.handleOrderSuccessFulTracking(idOrder, isCard);
        processOrderSuccessful(isCheckOutTransaction, idOrder);
    }

    /**
     * Returns null where the Kotlin callback type expects Unit.
     */
    private Unit onFwfResponse(@NotNull HashMap<String, FwfResult> response) {
        // If the response lacks the error-modals flag, no error handling runs and only the payment
        // data is cleared.
        if (response != null && !response.isEmpty() && response.containsKey(CheckoutFwfFeatures.ERROR_MANNERS.getFeature())) {
            FwfResult fwfResult = response.get(CheckoutFwfFeatures.ERROR_MANNERS.getFeature());
            // The flag is stored in the repository so that processOrderError can read it through
            // isErrorModalsEnabled.
            checkoutStateRepository.setErrorModalsEnabled(fwfResult.isEnabled());
            handleError();
        }
        // Payment data is cleared only after the error is handled, which reads the selected card
        // and voucher.
        clearPaymentInfo();
        return null;
    }

    /**
     * Uses the stored view and errorResult. Any exception is printed and swallowed, so
     * onFwfResponse still goes on to clear the payment info. Only this overload tracks the failed
     * transaction.
     */
    private void handleError() {
        try {
            view.cancelProgressDialog();
            // The third argument is true only when the error has a non-empty category. For
            // example, category "LOW_RISK" gives true, while a null or "" category gives false.
            processOrderError(view, errorResult, errorResult != null && !StringUtils.isNullOrEmptyString(errorResult.getErrorCategory()));
            checkOutTracking.trackTransactionFailed(errorResult.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the error immediately without querying the feature flag, so processOrderError uses
     * whatever error-modals value was stored earlier. It does not call trackTransactionFailed.
     */
    public void handleError(CheckOutContract.View view, ErrorResult errorResult) {
        try {
            view.cancelProgressDialog();
            processOrderError(view, errorResult, errorResult != null && !StringUtils.isNullOrEmptyString(errorResult.getErrorCategory()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void processOrderError(final CheckOutContract.View view, final ErrorResult errorResult, boolean isOnlinePayment) {
        this.view = view;

        // The error count rises on every call before routing, including errors that end with no
        // dialog.
        checkoutStateRepository.setErrorCount(checkoutStateRepository.getErrorCount() + 1);
        // Example: isOnlinePayment true, category set, and message "HIGH_RISK" takes this branch;
        // message "BAD_DATE" falls to handleNormalResult.
        if (hasOnlinePaymentError(isOnlinePayment, errorResult)) {
            // The detail is rewritten before the dialog and tracking, so trackOnlinePaymentError
            // reports the transformed detail when it is non-empty.
            errorResult.setErrorDetail(TransformError.transformErrorResultValue(errorResult));
            if (checkoutStateRepository.isErrorModalsEnabled()) {
                // With error modals enabled, no dialog is shown here; the selected card is marked
                // rejected instead.
                paymentState.getValue().getSelectedCreditCard().setRejected(true);
            } else {
                view.showOnlinePaymentErrorDialog(errorResult.getMessage(), errorResult.getErrorDetail(), checkoutStateRepository.getSelectedShop().hasOnlyOnlinePayment(), checkoutStateRepository.getSelectedShop().acceptCashAsPaymentMethod(), false);
            }
            trackOnlinePaymentError(errorResult);
        } else if (errorResult != null && errorResult.getMessage() != null) {
            handleNormalResult(view, errorResult);
        }
    }

    private boolean hasOnlinePaymentError(boolean isOnlinePayment, ErrorResult errorResult) {
        // Requires a non-null message whenever the category is non-null, because equals is called
        // on it.
        return isOnlinePayment && (errorResult != null && errorResult.getErrorCategory() != null) && (errorResult.getMessage().equals("LOW_RISK") || (errorResult.getMessage().equals("HIGH_RISK")));
    }

    private void processOrderSuccessful(boolean isCheckOutTransaction, long idOrder) {
        try {
            // The SMS flag is true only for a non-null, non-empty mobile; for example, "" gives
            // false.
            session.setUserReceiveSMS(session.getUserMobile() != null && !session.getUserMobile().equals(""));
            checkoutStateRepository.setEnteredUserDocument(null);

            if (session.isJokerAvailable()) {
                JokerFlow.Companion.setFinished(true);
                session.setJokerOffersResult(null);
            }
            // When a donation is pending, this method does not navigate to the success screen;
            // sendDonation receives the order id and the transaction flag instead.
            if (donationCheckoutManager.hasDonation()) {
                donationCheckoutInteractionLazy.getValue().sendDonation(idOrder, isCheckOutTransaction);
            } else {
                view.goToCheckOutSuccessful(isCheckOutTransaction, idOrder, checkoutStateRepository.getSelectedShop());
            }
        } catch (Exception ignored) {
            view.goToCheckOutSuccessfulWithError(isCheckOutTransaction);
        }
        // Runs after the try/catch, so payment data is cleared on both the normal and the
        // exception path.
        clearPaymentInfo();
    }

    private void handleNormalResult(CheckOutContract.View view, ErrorResult errorResult) {
        // Switching on a null string would throw NullPointerException; processOrderError checks
        // for a non-null message before calling.
        switch (errorResult.getMessage()) {
            case "RST_NOT_ONLINE":
            case "RST_CLOSED":
                view.showRestaurantClosedDialog();
                break;
            case "RST_NO_PREORDER":
                view.showPreOrderNotAcceptedDialog();
                break;
            case "RST_OPENS_LATER":
                view.showRestaurantOpensLaterDialog();
                break;
            case "ORD_INVALID_DELIVERY_DATE":
                view.showInvalidDeliveryDateDialog();
                break;
            case "BAD_DATE":
                trackOnlinePaymentError(errorResult);
                view.showBadDateDialog();
                break;
            case "MISSING_RESTAURANT_CONFIG":
                view.showPaymentNotAuthorizedDialog();
                view.showMissingRestaurantConfigDialog();
                break;
            case "INVALID_COUNTRY":
            case "BAD_OTHER":
                view.showBadDataDialog();
                trackOnlinePaymentError(errorResult);
                break;
            case "MISSING_PARAMS":
                view.showMissingRestaurantConfigDialog();
                trackOnlinePaymentError(errorResult);
                break;
            case "USR_INVALID_MOBILE":
                view.goToUserNotificationConfiguration();
                break;
            case "NOT_AUTHORIZED":
                view.showPaymentNotAuthorizedDialog();
                trackOnlinePaymentError(errorResult);
                break;
            case "INSUFFICIENT_FUNDS":
                view.showInsufficientFundsDialog(errorResult.getMessageList());
                trackOnlinePaymentError(errorResult);
                break;
            case "INSUFICIENT_AMOUNT":
                view.showInsufficientAmountDialog();
                break;
            case "TRUST_SCORE_ERROR":
                view.showTrustScoreDialog();
                trackOnlinePaymentError(errorResult);
                break;
            case "REQUIRES_CALL":
                view.showRequiresCallDialog();
                trackOnlinePaymentError(errorResult);
                break;
            case "BAD_CARD_NUMBER":
                trackOnlinePaymentError(errorResult);
                view.showBadCardNumberDialog();
                break;
            case "ORDER_INVALID_DATA":
                view.showInvalidDataError();
                break;
            case "ERROR_ORDER_TIME_SLOT_FULL":
                view.onErrorBucketSize();
                break;
            case "BAD_SECURITY_CODE":
                view.showBadSecurityCodeDialog();
                trackOnlinePaymentError(errorResult);
                break;
            case "USR_INVALID_IDENTITYCARD":
                // shops on channel 152 require the document
                boolean isDniMandatory = checkoutStateRepository
                        .getSelectedShop()
                        .getChannels()
                        .contains(152);
                // Prefills the dialog with the previously selected document and the current
                // country code.
                view.showDocumentDialog(checkoutStateRepository
                        .getSelectedUserDocument(), locationDataRepository.getCountryCode(), isDniMandatory);
                break;
            case "STAMPS_FAIL":
                // Uses the field, which processOrderError has just set to the same view passed in.
                this.view.showStampsFailedDialog();
                break;
            default:
                // Any message not listed above goes here.
                continueHandleNormalResult(view, errorResult);
        }
    }

    /**
     * Unlisted messages other than INSUFFICIENT_FUNDS are counted as voucher errors. The count
     * goes up by one, the selected voucher code is appended to the rejected list, and the generic
     * send-order error is shown.
     */
    private void continueHandleNormalResult(CheckOutContract.View view, ErrorResult errorResult) {
        if (errorResult.getMessage().equals("INSUFFICIENT_FUNDS")) {
            view.showInsufficientFundsDialog(errorResult.getMessageList());
        } else {
            registerOrderResponseTrackingManager.setVoucherErrorCount(registerOrderResponseTrackingManager.getVoucherErrorCount() + 1);
            registerOrderResponseTrackingManager.getRejectedVoucherList().add(paymentState.getValue().getSelectedVoucherCode());
            this.view.onErrorSendOrder();
        }
    }

    private void trackOnlinePaymentError(ErrorResult errorResult) {
        // The tracked error is the detail when non-empty, otherwise the message; for example,
        // detail "" and message "BAD_DATE" gives "BAD_DATE".
        String errorDetail = errorResult.getErrorDetail();
        String error;
        if (errorDetail == null || errorDetail.isEmpty()) {
            error = errorResult.getMessage();
        } else {
            error = errorDetail;
        }
        // The payment-category error count rises once per tracked online payment error.
        checkoutStateRepository.setErrorCategoryPaymentCount(checkoutStateRepository.getErrorCategoryPaymentCount() + 1);
        checkOutTracking.trackOnlinePaymentModalLoaded(errorResult.getErrorCategory(), error);
    }

}
