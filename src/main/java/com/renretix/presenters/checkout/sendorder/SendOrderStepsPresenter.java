/*
 * Submits a checkout order through a chain of steps, where each step either calls the next one or
 * waits for an asynchronous callback that resumes the chain. sendOrder starts the chain. It runs
 * local validation, the recently-ordered check, payment tokenization or WebPay URL retrieval, and
 * optional Garsatia anti-fraud. Then come marketing campaign tracking, a user data update and the
 * optional green widget notes, which lead into invokeSendOrder to convert the cart into an order.
 * The presenter passes itself as the listener to the validator, token repository, marketing
 * wrapper and user update task, so their replies arrive in the overridden callbacks. Payment
 * state, the payment data provider and the checkout state repository are shared across steps and
 * read again when the order is built; after a successful order the payment state and provider are
 * cleared.
 */
package com.renretix.presenters.checkout.sendorder;

import com.renretix.activities.checkout.error.PaymentErrorReason;
import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.repository.models.CartOrderData;
import com.renretix.checkout.businesslogic.entities.ErrorResult;
import com.renretix.checkout.businesslogic.entities.OrderBuilder;
import com.renretix.checkout.businesslogic.handlers.RecentlyOrderedDialogListener;
import com.renretix.checkout.businesslogic.viewmodels.GreenWidgetViewModel;
import com.renretix.checkout.tracking.CheckOutTrackingWrapper;
import com.renretix.commons.flows.joker.JokerHelper;
import com.renretix.commons.flows.tips.TipCheckoutHelper;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.demandcapacity.DemandCapacityRepository;
import com.renretix.models.errors.ConnectionError;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.AgeRestriction;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.PaymentDataProvider;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.payment.WebpayData;
import com.renretix.models.models.profile.User;
import com.renretix.models.models.profile.UserData;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.payments.callbacks.PaymentProviderTokenInfo;
import com.renretix.models.payments.repositories.OnlinePaymentTokenCallback;
import com.renretix.models.payments.repositories.OnlinePaymentTokenRepository;
import com.renretix.models.payments.repositories.PaymentDataRepository;
import com.renretix.models.results.CartToOrderResult;
import com.renretix.models.results.RegisterUpdateUserResult;
import com.renretix.models.shop.repository.ShopDataRepository;
import com.renretix.presenters.base.ErrorDialogConfiguration;
import com.renretix.presenters.base.Retriable;
import com.renretix.presenters.billing.task.PutUpdateUserTask;
import com.renretix.presenters.billing.task.PutUpdateUserTaskCallback;
import com.renretix.presenters.checkout.CheckOutContract;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;
import com.renretix.presenters.checkout.recentlyordered.RecentlyOrderedValidator;
import com.renretix.presenters.checkout.validator.CheckOutValidator;
import com.renretix.presenters.checkout.validator.CheckoutValidationInfo;
import com.renretix.servicecore.helpers.IpAddressUtil;
import com.renretix.services.marketingcampaigntrackingmanager.MarketingCampaignTrackingManager;
import com.renretix.services.marketingcampaigntrackingmanager.MarketingCampaignTrackingWrapper;
import com.renretix.utils.BuildConfigUtils;
import com.renretix.utils.Preferences;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.Nullable;

/**
 * Implements five listener interfaces so the same instance can be handed as the callback to each
 * asynchronous collaborator; the view must already be set by sendOrder when these callbacks run,
 * because they dereference it.
 */
public class SendOrderStepsPresenter implements RecentlyOrderedValidator.RecentlyOrderedListener,
                                                RecentlyOrderedDialogListener,
                                                MarketingCampaignTrackingManager.MarketingCampaignTrackingCallback, PutUpdateUserTaskCallback, OnlinePaymentTokenCallback {
    /**
     * Lazy injections are resolved on the first getValue call rather than when the presenter is
     * constructed.
     */
    private final Lazy<CartManager> cartManager = PeyaKoinJavaComponent.inject(CartManager.class);
    private final Lazy<PaymentState> paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
    private final Lazy<IpAddressUtil> ipAddressUtil = PeyaKoinJavaComponent.inject(IpAddressUtil.class);
    private final Lazy<PaymentProviderTokenInfo> paymentProviderTokenInfo = PeyaKoinJavaComponent.inject(PaymentProviderTokenInfo.class);
    /**
     * Fetched at construction, unlike the Lazy fields above.
     */
    private final ShopDataRepository shopDataRepository = PeyaKoinJavaComponent.get(ShopDataRepository.class);

    private final LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    /**
     * Last tracking state that makes the marketing step fetch and store campaign tracking data
     * before the chain continues.
     */
    private static final String BROADCAST = "broadcast";
    private final Session session;
    private final PutUpdateUserTask putUpdateUserTask;
    private final RegisterOrderResponsePresenter registerOrderResponsePresenter;
    private final OrderBuilder orderBuilder;
    private final CheckOutTrackingWrapper checkOutTrackingWrapper;
    private CheckOutContract.View view;
    /**
     * Set true when invokeSendOrder starts and reset to false in both the success and failure
     * callbacks of the cart conversion, so it is true only while a conversion is pending.
     */
    public AtomicBoolean isSendOrderRunning = new AtomicBoolean(false);
    private final MarketingCampaignTrackingWrapper marketingCampaignTrackingWrapper;
    private final JokerHelper jokerHelper;
    private final RecentlyOrderedValidator recentlyOrderedValidator;
    private final CheckoutSendOrderFailed checkoutSendOrderFailed;
    private CheckOutLauncherEvents checkOutLauncherEventsListener;
    private CompositeDisposable subscriptionHandler;
    /**
     * When true, the SDK decision depends only on whether the selected card needs a security code;
     * it is read by paymentShouldGoThroughSdk each time the payment step runs.
     */
    private boolean isInstrumentFlowAvailable = false;
    private final PaymentDataProvider paymentDataProvider;
    private final PaymentDataRepository paymentDataRepository;
    private final OnlinePaymentTokenRepository onlinePaymentTokenRepository;
    private final DemandCapacityRepository demandCapacityRepository;
    /**
     * Counts failed local validations over this presenter's lifetime and is reported with every
     * transaction-click tracking event; nothing here resets it.
     */
    private int errorCount;
    private final CheckOutValidator checkOutValidator;
    private final CheckoutStateRepository checkoutStateRepository;
    private final GreenWidgetViewModel greenWidgetViewModel;
    private final TipCheckoutHelper tipCheckOutHelper;

    public SendOrderStepsPresenter(Session session,
                       RegisterOrderResponsePresenter registerOrderResponsePresenter,
                       PutUpdateUserTask putUpdateUserTask,
                       CheckOutTrackingWrapper checkOutTrackingWrapper,
                       RecentlyOrderedValidator recentlyOrderedValidator,
                       CheckoutSendOrderFailed checkoutSendOrderFailed,
                       OrderBuilder orderBuilder,
                       MarketingCampaignTrackingWrapper marketingCampaignTrackingWrapper,
                       JokerHelper jokerHelper,
                       PaymentDataRepository paymentDataRepository,
                       OnlinePaymentTokenRepository onlinePaymentTokenRepository,
                       DemandCapacityRepository demandCapacityRepository,
                       CheckOutValidator checkOutValidator, CheckoutStateRepository checkoutStateRepository,
                       PaymentDataProvider paymentDataProvider, GreenWidgetViewModel greenWidgetViewModel,
                       TipCheckoutHelper tipCheckOutHelper) {

        this.session = session;
        this.putUpdateUserTask = putUpdateUserTask;
        this.checkOutTrackingWrapper = checkOutTrackingWrapper;
        this.recentlyOrderedValidator = recentlyOrderedValidator;
        this.checkoutSendOrderFailed = checkoutSendOrderFailed;
        this.registerOrderResponsePresenter = registerOrderResponsePresenter;
        this.orderBuilder = orderBuilder;
        this.marketingCampaignTrackingWrapper = marketingCampaignTrackingWrapper;
        this.jokerHelper = jokerHelper;
        this.paymentDataProvider = paymentDataProvider;
        this.paymentDataRepository = paymentDataRepository;
        this.onlinePaymentTokenRepository = onlinePaymentTokenRepository;
        this.demandCapacityRepository = demandCapacityRepository;
        this.checkOutValidator = checkOutValidator;
        this.checkoutStateRepository = checkoutStateRepository;
        this.greenWidgetViewModel = greenWidgetViewModel;
        this.tipCheckOutHelper = tipCheckOutHelper;
    }

    /**
     * Clears the held disposables, including a marketing tracking request that may still be
     * pending, and resets the Spreedly state of the token repository. CompositeDisposable.clear
     * disposes the items but keeps the container usable for later adds.
     */
    public void clear() {
        getSubscriptions().clear();
        this.onlinePaymentTokenRepository.clearSpreedly();
    }

    public void setBffValidatorInfo(boolean hasOriginalErrorCodes) {
        checkOutValidator.setBffValidatorInfo(hasOriginalErrorCodes);
    }

    public void setValidatorInfo(CheckoutValidationInfo checkOutValidationInfo) {
        checkOutValidator.setValidationInfo(checkOutValidationInfo);
    }

    @Override
    public void didNotRecentlyOrder() {
        // No recent order for this shop, so the chain goes straight to the payment step.
        validateAddressStepThree();
    }

    @Override
    public void didRecentlyOrder() {
        // Passes this presenter as the dialog listener; the chain stops here until
        // onRecentOrderAccept resumes it or onRecentOrderCancel ends it.
        view.showRepeatOrder(this);
        view.sendOrderValidationPaused();
    }

    @Override
    public void onRecentOrderAccept() {
        // Accepting a repeat order continues at the same payment step as when no recent order was
        // found.
        validateAddressStepThree();
    }

    @Override
    public void onRecentOrderCancel() {
        // Cancelling ends the chain; only the progress dialog is dismissed.
        view.cancelProgressDialog();
    }

    @Override
    public void onWebPayUrlError() {
        // Reached when the WebPay URL request fails or a resumed WebPay flow has no usable token;
        // the chain ends with the warning dialog.
        view.cancelProgressDialog();
        view.sendOrderValidationPaused();
        view.showSendOrderWarningDialog();
    }

    @Override
    public void onWebPayUrlSuccess(@Nullable WebpayData webpayData) {
        // The WebPay token becomes the session transaction id before the view opens the WebPay
        // flow with the selected payment method; the chain then waits for onResumeWebPayFlow.
        session.setTransactionId(webpayData.getToken());
        view.goThroughWebPayFlow(webpayData, paymentState.getValue().getSelectedPaymentMethod());
    }

    @Override
    public void onResumeWebPayFlow(String paymentToken) {
        // A valid token is stored both as the pending operation and as the payment token, which
        // invokeSendOrder sends when no credit card is selected. Example: a cart total of 0 with
        // an empty token passes, while a positive total with an empty token goes to
        // onWebPayUrlError.
        if (isWebPayValid(paymentToken)) {
            paymentDataProvider.setPendingOperation(paymentToken);
            paymentDataProvider.setPaymentToken(paymentToken);

            validateMarketingStepSix();
        } else {
            onWebPayUrlError();
        }
    }

    @Override
    public void onError(@Nullable String value) {

        // Tokenization failed: the provider name (empty if none) and the error value are reported,
        // and the order stops with the low-risk suggestion instead of being sent.
        paymentProviderTokenInfo.getValue().sendFailureTokenizeInfo(getSelectedPaymentMethodName(), value);

        view.sendOrderValidationPaused();
        showSuggestionModal();
    }

    /**
     * Builds an ErrorResult whose message and category are both LOW_RISK and hands it to the
     * response presenter, which decides what the user sees.
     */
    public void showSuggestionModal() {
        view.cancelProgressDialog();
        ErrorResult bizErrorResult = new ErrorResult();
        bizErrorResult.setMessage("LOW_RISK");
        bizErrorResult.setErrorCategory("LOW_RISK");
        registerOrderResponsePresenter.onOrderError(view, bizErrorResult);
    }

    private String getSelectedPaymentMethodName() {
        // Falls back to an empty string when no method is selected or it has no provider, so the
        // tokenize reports never get null from here.
        String name = "";
        PaymentMethod selectedPaymentMethod = this.paymentState.getValue().getSelectedPaymentMethod();
        if (selectedPaymentMethod != null && selectedPaymentMethod.getPaymentProvider() != null) {
            name = selectedPaymentMethod.getPaymentProvider();
        }
        return name;
    }

    /**
     * Runs three nested asynchronous calls: the demand capacity flag, then cart product info, then
     * the cart-to-order conversion, each inside the previous callback so its result can be used.
     * The selected method and card references are captured once, before the first call.
     */
    public void invokeSendOrder() {
        this.isSendOrderRunning.set(true);
        // This reference is dereferenced in the order data without a null check, so a payment
        // method must be selected before this runs.
        final PaymentMethod selectedPaymentMethod = this.paymentState.getValue().getSelectedPaymentMethod();
        final CreditCard selectedCreditCard = this.paymentState.getValue().getSelectedCreditCard();

        demandCapacityRepository.getCheckCapacityFlag(demandCapacity -> {
            cartManager.getValue().getCartProductInfo(cartProductInfo -> {
                // With a selected credit card, its provider card id is the payment token, set in
                // onSuccess after tokenization; otherwise the token held by the payment data
                // provider, such as one from WebPay, is sent. Card, Garsatia data and application
                // version come from the order the builder prepares.
                this.cartManager.getValue().convertToOrder(new CartOrderData(
                                cartProductInfo.cartGuid(),
                                (int) selectedPaymentMethod.getId(),
                                selectedPaymentMethod.isOnline(),
                                selectedPaymentMethod.getAmount(),
                                selectedCreditCard != null ? selectedCreditCard.getProviderCardId() : paymentDataProvider.getPaymentToken(),
                                paymentDataProvider.getDeviceFingerPrint(),
                                orderBuilder.orderToSend().order.data.getCard(),
                                orderBuilder.orderToSend().order.data.getGarsatiaData(),
                                orderBuilder.orderToSend().order.applicationVersion,
                                session.getUserIdentityCard(),
                                tipCheckOutHelper.getConfigurationId(),
                                tipCheckOutHelper.getTipAmount(),
                                ipAddressUtil.getValue().getLocalIpAddress(),
                            demandCapacity,
                                checkoutStateRepository.getDynamicUserBilling(),
                                this.paymentState.getValue().getUseQrCode(),
                                this.paymentState.getValue().getPaymentIntent()
                        ),
                        () -> Boolean.TRUE,
                        cartToOrderResult -> {
                            // Only a CartToOrderResult completes the order; a result of any other
                            // type changes nothing except clearing the running flag below.
                            if (cartToOrderResult instanceof CartToOrderResult) {
                                // On success the tip is tracked, the locally saved cart is removed
                                // and the joker countdown is cancelled before the result is
                                // recorded and the success path runs.
                                tipCheckOutHelper.trackingTipSubmitted();
                                shopDataRepository.removeSavedCart();
                                jokerHelper.cancelJokerCountDown(true);
                                handleConvertToOrderResult((CartToOrderResult) cartToOrderResult);
                            }
                            this.isSendOrderRunning.set(false);
                            return Unit.INSTANCE;
                        },
                        throwable -> {
                            // The failure arrives as a ConnectionError and goes through
                            // processSendOrderError for the error handling and failure tracking.
                            processSendOrderError(throwable);
                            this.isSendOrderRunning.set(false);
                            return Unit.INSTANCE;
                        }
                );
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    private void onOrderCompleted(Long orderId, boolean isFirstTime, boolean withExitPollEnabled) {
        // The response presenter gets the order id, first-order flag and exit-poll flag first;
        // payment state and payment data are cleared only afterwards, so a later checkout starts
        // with no selected method or token.
        registerOrderResponsePresenter.onSuccess(view, orderId, isFirstTime, withExitPollEnabled);

        paymentState.getValue().clearPaymentState();
        this.paymentDataProvider.clear();
        view.cancelProgressDialog();
    }

    private CompositeDisposable getSubscriptions() {
        // Created on first use, so clear() and the marketing step share one container.
        if (this.subscriptionHandler == null) {
            this.subscriptionHandler = new CompositeDisposable();
        }
        return this.subscriptionHandler;
    }

    private void handleConvertToOrderError(String errorCategory) {
        // Ends the chain after a conversion failure: dismisses progress, marks validation paused
        // and tracks the failure with the error category.
        view.cancelProgressDialog();
        view.sendOrderValidationPaused();
        this.checkoutSendOrderFailed.trackCheckoutSendOrderFail(errorCategory);
    }

    private void handleConvertToOrderResult(CartToOrderResult cartToOrderResult) {
        // The first-order flag from the response is stored before it is read back for the
        // completion call and for hasExitPollEnabled, so both see this order's value; the sent
        // order is saved as well.
        checkoutStateRepository.setFirstOrder(cartToOrderResult.getData().isFirst());
        checkoutStateRepository.setSaveOrderDT(orderBuilder.orderToSend());

        onOrderCompleted((long) cartToOrderResult.getId(), checkoutStateRepository.isFirstOrder(), hasExitPollEnabled());
    }

    private boolean hasExitPollEnabled() {
        // True only for a first order whose country code equals an entry of the country's
        // exit-poll list. Example: with list {"A","B"} and code "B", the second pass sets true; a
        // repeat order or a null list returns false without looping.
        boolean exitPollEnabled = false;
        if (checkoutStateRepository.isFirstOrder() && locationDataRepository.getCountryEnableExitPoll() != null) {
            for (int i = 0; i < locationDataRepository.getCountryEnableExitPoll().length; i++) {
                if (locationDataRepository.getCountryCode().equals(locationDataRepository.getCountryEnableExitPoll()[i])) {
                    exitPollEnabled = true;
                }
            }
        }
        return exitPollEnabled;
    }

    /**
     * A retry of the user update task shows progress again; the task's error and unavailable
     * callbacks below are empty, so update failures do not stop the order.
     */
    @Override
    public void onPreRetry() {
        view.showProgressDialog();
    }

    @Override
    public void onError(ErrorDialogConfiguration configuration, Retriable retriable) {
    }

    @Override
    public void processUnavailableError() {
    }

    /**
     * Sends age data to the user profile only when the selected country's age restriction allows
     * storing it. A birthday wins and is sent as a formatted string; without one, ofAge is set
     * only when the binary validation is true, so a false value sends neither field.
     */
    public void postUserUpdate() {

        if (session != null) {
            AgeRestriction ageRestriction = null;
            if (locationDataRepository.getSelectedCountry() != null) {
                ageRestriction = locationDataRepository.getSelectedCountry().getAgeRestriction();
            }

            if (ageRestriction != null && ageRestriction.getAgeValidationStoringAllowed()) {
                // Any exception while building or submitting the update is printed and swallowed,
                // so sendOrderStepEight still goes on to submit the order.
                try {
                    UserData userData = new UserData();
                    if (session.getUserBirthday() != null) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                        String strDate = sdf.format(session.getUserBirthday());
                        userData.setBirth(strDate);
                    } else if (session.getUserAgeValidationBinary() != null && session.getUserAgeValidationBinary()) {
                        userData.setOfAge(session.getUserAgeValidationBinary());
                    }

                    // The session's user also receives the new data object, replacing its previous
                    // data.
                    if (session.getUser() != null) {
                        session.getUser().setData(userData);
                    }

                    // The request carries a new User filled from session fields, not the session's
                    // own User object.
                    User userToUpdate = cloneUserToUpdate();
                    userToUpdate.setData(userData);
                    // This presenter receives the task result, and its success callback does
                    // nothing.
                    putUpdateUserTask.execute(new PutUpdateUserTask.RequestValues(userToUpdate), this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     *
     * @return A new user instance built from the session data, used for the user update request
     */
    private User cloneUserToUpdate() {
        User userToUpdate = new User();
        userToUpdate.setId(session.getUserId());
        userToUpdate.setName(session.getUserName());
        userToUpdate.setMobile(session.getUserMobile());
        userToUpdate.setAvatar(session.getUserAvatar());
        userToUpdate.setLastName(session.getUserLastName());
        userToUpdate.setNickname(session.getUserNickname());
        userToUpdate.setIdentityCard(session.getUserIdentityCard());
        userToUpdate.setReceivesNewsletter(session.isUserReceivesNewsletter());
        userToUpdate.setReceivesReviewReminder(session.isUserReceivesReviewReminder());
        userToUpdate.setReceivesPushNewsletter(session.isUserReceivesPushNewsletter());
        userToUpdate.setReceivesPushReviewReminder(session.isUserReceivesPushReviewReminder());
        userToUpdate.setReceivesPushOrderConfirmation(session.isUserReceivesPushOrderConfirmation());
        userToUpdate.setOrderNotificationSMS(session.getUserOrderNotificationSMS());
        // SMS is turned on only when the mobile number is non-null and not empty.
        userToUpdate.setReceiveSMS(session.getUserMobile() != null && !session.getUserMobile().equals(""));
        userToUpdate.setFacebookAutoShare(session.isUserFacebookAutoShare());

        return userToUpdate;
    }

    @Override
    public void onSuccessUpdateUser(RegisterUpdateUserResult userResult) {

    }

    /**
     * The transaction click is tracked with the error count before validation, so a failure in
     * this attempt shows up only in later events.
     */
    private void validateLocalStepOne() {
        trackTransactionClicked();
        if (checkOutValidator.validateModel()) {
            validateRepeatOrderStepTwo();
        } else {
            view.sendOrderValidationPaused();
            view.cancelProgressDialog();
            errorCount++;
            // The validator shows the problem through the launcher listener that was given to
            // sendOrder.
            checkOutValidator.hintErrorToUser(checkOutLauncherEventsListener);
        }
    }

    private void trackTransactionClicked() {
        final Shop shop = checkoutStateRepository.getSelectedShop();
        // A payment method error is reported when the validator counts more than zero payment
        // errors.
        final boolean paymentMethodError = this.checkOutValidator.getErrorOnPayment() > 0;
        checkOutTrackingWrapper.transactionClicked(shop,
                errorCount,
                checkOutValidator.getErrorsAddressNotSubmitted(),
                paymentState.getValue().getSelectedVoucherCode(),
                checkoutStateRepository.getVoucherDiscount(),
                paymentMethodError,
                checkoutStateRepository.getDeliveryAddressType(),
                paymentState.getValue());
    }

    private void validateRepeatOrderStepTwo() {
        // The validator answers through didRecentlyOrder or didNotRecentlyOrder.
        this.recentlyOrderedValidator.validate(this, checkoutStateRepository.getSelectedShop());
    }

    private void validateAddressStepThree() {
        // In the demo build a card whose provider is "fake", ignoring case, skips tokenization and
        // goes straight to marketing.
        if (BuildConfigUtils.isDemoFlavor() && isProviderFake()) {
            validateMarketingStepSix();
        } else {
            checkIfItGoesThroughSDK();
        }
    }

    /**
     * Reached after tokenization succeeds. With Garsatia enabled, the flow waits for
     * onGarsatiaSuccess; otherwise it continues to marketing.
     */
    private void verifyAntifraud() {
        if (hasGarsatia()) {
            onlinePaymentTokenRepository.checkGarsatiaAntiFraud(this);
        } else {
            validateMarketingStepSix();
        }
    }

    private void checkIfItGoesThroughSDK() {
        // Methods that need an SDK either fetch a WebPay URL or request a token. Both pause the
        // chain until a callback resumes it: onWebPayUrlSuccess or onWebPayUrlError, or onSuccess
        // or onError. Other methods go straight to marketing.
        if (paymentShouldGoThroughSdk()) {
            if (paymentState.getValue().getSelectedPaymentMethod().isWebPay()) {
                validateWebPayAmount();
            } else {
                // hasAntifraud tells the token repository whether Garsatia or the decision manager
                // is active.
                this.onlinePaymentTokenRepository.getToken(paymentState.getValue().getSelectedPaymentMethod(),
                        paymentState.getValue().getSelectedCreditCard(), this, hasAntifraud());
                view.sendOrderValidationPaused();
            }
        } else {
            validateMarketingStepSix();
        }
    }

    /**
     * Only delegates to marketing campaign tracking; it marks where WebPay, tokenization and
     * Garsatia paths rejoin.
     */
    private void validateMarketingStepSix() {
        marketingCampaignTracking();
    }

    private void validateWebPayAmount() {
        final Shop selectedShop = checkoutStateRepository.getSelectedShop();
        // A URL is requested only for a positive cart total with a selected shop, using the cart
        // guid. Otherwise an empty token goes to onResumeWebPayFlow, which continues only when the
        // total is 0; a missing shop with a positive total ends in onWebPayUrlError.
        if (paymentState.getValue().getCartTotal() > 0 && selectedShop != null) {
            this.onlinePaymentTokenRepository.getWebPayUrl(selectedShop.getId(),
                    selectedShop.getBusinessTypeId(),
                    checkoutStateRepository.getCartResult().getGuid(), this);
            view.sendOrderValidationPaused();
        } else {
            this.onResumeWebPayFlow("");
        }
    }

    private boolean isWebPayValid(final String paymentToken) {
        // A zero cart total needs no payment token.
        return !paymentToken.isEmpty() || paymentState.getValue().getCartTotal() == 0;
    }

    private boolean paymentShouldGoThroughSdk() {
        // Example: without the instrument flow, a Spreedly method with wallet balance in use and
        // no card selected returns false, so tokenization is skipped; the same method with a card
        // selected returns true.
        if (isInstrumentFlowAvailable) {
            final CreditCard selectedCreditCard = paymentState.getValue().getSelectedCreditCard();
            return selectedCreditCard != null && selectedCreditCard.requiresSecurityCode();
        } else {
            return needsCallback()
                    && (!paymentState.getValue().getPaymentWalletData().getUseWalletBalance() || paymentState.getValue().getSelectedCreditCard() != null);
        }
    }

    private boolean needsCallback() {
        // The five provider types whose payment needs an SDK callback before the order is sent.
        return paymentState.getValue().getSelectedPaymentMethod().isDecidirType()
                || paymentState.getValue().getSelectedPaymentMethod().isIngenicoType()
                || paymentState.getValue().getSelectedPaymentMethod().isWebPay()
                || paymentState.getValue().getSelectedPaymentMethod().isMercadoPagoType()
                || paymentState.getValue().getSelectedPaymentMethod().isSpreedlyType();
    }

    private boolean hasAntifraud() {
        // Either anti-fraud provider counts here; only Garsatia adds the separate check in
        // verifyAntifraud.
        return hasGarsatia() || hasDecisionManager();
    }

    private boolean hasDecisionManager() {
        return paymentDataRepository.hasAntiFraudDecisionManager();
    }

    private boolean hasGarsatia() {
        return paymentDataRepository.hasAntiFraudGarsatia();
    }

    private void marketingCampaignTracking() {
        // The broadcast state fetches and stores campaign data, and the chain waits for
        // onSuccessStore; any other state continues at once.
        if (Preferences.getLastTrackingState().equals(BROADCAST)) {
            invokeMarketingCampaignTracking();
        } else {
            onMarketingCampaignSuccess();
        }
    }

    private void invokeMarketingCampaignTracking() {
        try {
            // The returned disposable is kept so clear() can dispose it. If starting the request
            // throws, the chain continues as though tracking had succeeded.
            getSubscriptions().add(marketingCampaignTrackingWrapper.retrieveAndStoreTrackingInformation(this));
        } catch (Exception e) {
            onMarketingCampaignSuccess();
        }
    }

    /**
     * Entry point of the chain. The view and listener are kept for every later step and callback.
     */
    public void sendOrder(CheckOutContract.View checkOutView, CheckOutLauncherEvents checkOutLauncherEventsListener) {
        this.view = checkOutView;
        this.checkOutLauncherEventsListener = checkOutLauncherEventsListener;
        this.clearPaymentStateIfCardIsRejected();
        validateLocalStepOne();
    }

    private void clearPaymentStateIfCardIsRejected() {
        // A rejected card clears the whole payment state unless its rejection reason matches
        // insufficient funds or other, ignoring case; with those two reasons the selection is
        // kept.
        if (isCardRejected()
                && (!(paymentState.getValue().getSelectedCreditCard().getRejectedReason().equalsIgnoreCase(PaymentErrorReason.INSUFFICIENT_FUNDS.getReason()))
                && !(paymentState.getValue().getSelectedCreditCard().getRejectedReason().equalsIgnoreCase(PaymentErrorReason.OTHER.getReason())))) {
            paymentState.getValue().clearPaymentState();
        }
    }

    private boolean isProviderFake() {
        return paymentState.getValue().getSelectedCreditCard() != null && paymentState.getValue().getSelectedCreditCard().getProvider() != null
                && this.paymentState.getValue().getSelectedCreditCard().getProvider().equalsIgnoreCase("fake");
    }

    private boolean isCardRejected() {
        final CreditCard selectedCard = paymentState.getValue().getSelectedCreditCard();
        return selectedCard != null && selectedCard.isRejected();
    }

    public void setSendOrderInitialData(boolean isInstrumentAvailable) {
        this.isInstrumentFlowAvailable = isInstrumentAvailable;
    }

    public void processSendOrderError(ConnectionError connectionError) {
        // If converting or handling the error throws, the view's generic send-order error is shown
        // instead; either way the failure handling and tracking below still run.
        try {
            registerOrderResponsePresenter.handleError(view, ErrorResult.convertConnectionErrorToErrorResult(connectionError));
        }catch (Exception e) {
            view.onErrorSendOrder();
        }
        handleConvertToOrderError(connectionError.getErrorCategory());
    }

    @Override
    public void onSuccess(@Nullable String token, @Nullable final String fingerPrint) {
        // The token is stored as the payment token, the user card token and the selected card's
        // provider card id, which invokeSendOrder sends. A null fingerprint keeps the one already
        // stored. This callback dereferences the selected card, so it relies on a card being
        // selected.
        paymentDataProvider.setPaymentToken(token);
        paymentDataProvider.setUserCreditCardToken(token);
        if (fingerPrint != null) {
            paymentDataProvider.setDeviceFingerPrint(fingerPrint);
        }
        this.paymentState.getValue().getSelectedCreditCard().setProviderCardId(token);
        paymentProviderTokenInfo.getValue().sendSuccessfulTokenizeInfo(getSelectedPaymentMethodName(), token);

        verifyAntifraud();
    }

    @Override
    public void onGarsatiaSuccess(@Nullable String garsatiaToken) {
        // With a Garsatia token, it is saved as the device id and the flow continues. Without one,
        // the flow re-enters the payment step and tokenization runs again.
        if (garsatiaToken != null && !garsatiaToken.isEmpty()) {
            this.checkoutStateRepository.setDeviceId(garsatiaToken);
            validateMarketingStepSix();
        } else {
            validateAddressStepThree();
        }
    }

    @Override
    public void onSuccessStore() {
        // Campaign data has been stored, so the chain continues to the final steps.
        onMarketingCampaignSuccess();
    }

    private void onMarketingCampaignSuccess() {
        this.sendOrderStepEight();
    }

    private void sendOrderStepEight() {
        // The user update is started without waiting for its result before the order is sent.
        this.postUserUpdate();

        this.greenWidgetSend();
    }

    private void greenWidgetSend() {
        // With the flag on, the order is sent only from the callback after the notes and green
        // data are sent; otherwise it is sent at once.
        if (this.greenWidgetViewModel.isFwfEnabled()) {
            this.greenWidgetViewModel.sendNotesAndGreen(() -> {
                invokeSendOrder();
                return Unit.INSTANCE;
            });
        } else {
            invokeSendOrder();
        }

    }
}
