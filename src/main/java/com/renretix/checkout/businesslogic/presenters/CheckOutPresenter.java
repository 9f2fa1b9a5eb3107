/*
 * Runs the checkout screen. It reads and writes the shared checkout state in
 * CheckoutStateRepository and PaymentState, sends each user choice (delivery type, delivery time,
 * phone, notes, wallet balance, payment method) to the cart through CartManager, and tells the
 * attached view what to show. start attaches the view; onResume then sets the card-type flag
 * attribute and evaluates feature flags, and once those return it sets up the delivery type,
 * pre-order times and the rest of the checkout state before it validates the address. Every view
 * call goes through safeView, so a callback that returns after dropView changes state but draws
 * nothing. The order itself is handed to SendOrderStepsPresenter once the notes are synced and a
 * free order has a payment method.
 */
package com.renretix.checkout.businesslogic.presenters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.cart.service.CartErrorTypes;
import com.renretix.cart.service.CartErrorUtilsKt;
import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.extension.CartExtension;
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper;
import com.renretix.cart.service.implementation.session.utils.DoubleHelper;
import com.renretix.cart.service.repository.models.DeliveryDateRequest;
import com.renretix.cart.service.repository.type.PreOrderVersion;
import com.renretix.checkout.businesslogic.entities.CheckoutFwfFeatures;
import com.renretix.checkout.businesslogic.entities.CheckoutViewInteractions;
import com.renretix.checkout.businesslogic.entities.OrderResponse;
import com.renretix.checkout.businesslogic.entities.RecentlyOrderedResponseType;
import com.renretix.checkout.businesslogic.tracking.CheckOutStateEvent;
import com.renretix.checkout.businesslogic.tracking.CheckOutTracking;
import com.renretix.checkout.businesslogic.tracking.CheckoutEvent;
import com.renretix.checkout.businesslogic.tracking.CheckoutTrackingHandler;
import com.renretix.checkout.businesslogic.viewmodels.CheckOutViewModel;
import com.renretix.checkout.extensions.CheckoutExtension;
import com.renretix.checkout.view.extensions.CheckOutContract;
import com.renretix.checkout.view.extensions.CheckoutContextWrapper;
import com.renretix.commons.flows.donations.DonationCheckoutManager;
import com.renretix.commons.flows.tips.TipCheckoutHelper;
import com.renretix.commons.flows.useractivation.UserActivationFlows;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fwf.businesslogic.entities.FwfFeature;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.demandcapacity.DemandCapacityRepository;
import com.renretix.models.errors.ConnectionError;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.location.Address;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.DeliveryType;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.payment.WebpayData;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.DeliveryDate;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.payments.repositories.AuthorizationAndCaptureCallback;
import com.renretix.models.payments.repositories.PaymentMethodsRepository;
import com.renretix.models.payments.repositories.PaymentStateRepository;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;

import fwfd.com.fwfsdk.FunWithFlags;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * Fields keep per-screen choices: the last delivery type, delivery date and phone sent, the
 * pre-order version, and the capacity and pick-up flags. Retries and tracking use these, while the
 * checkout data itself lives in the repositories. setCheckoutViewModel must run before any path
 * that reads checkOutViewModel, such as the payment error branch of onSendOrderClick, sendOrder,
 * or a delivery-time reset while the updated flag is set.
 */
@Deprecated
public class CheckOutPresenter extends BasePresenter implements CheckOutContract.Presenter<CheckOutContract.View> {

    /**
     * Shipping amount used when no cart result is stored, both when comparing and when storing the
     * shipping cost.
     */
    private static final double ZERO_VALUE = 0;

    /**
     * Attribute key set on the feature-flag user before the donations flag is evaluated, so the
     * flag can depend on the selected card type.
     */
    private static final String ATTR_USER_CARD_TYPE_SELECTED = "cardTypeSelected";

    /**
     * Compared with the id of each of the shop's payment methods in isWebPayEnabled.
     */
    private static final long WEBPAY_PAYMENT_METHOD_ID = 119L;

    /**
     * Null before start and after dropView. safeView checks it, so no view call needs its own null
     * check.
     */
    @Nullable
    private CheckOutContract.View view;
    private CheckOutTracking checkOutTracking;
    /**
     * Last date passed to deliveryTimeSelected. retrySendDeliveryTime resends it and
     * getCheckoutEvent reports it.
     */
    private DeliveryDate deliveryDate;
    /**
     * Last type requested in applyDeliveryType. It is set before the cart call returns, not on
     * success.
     */
    private DeliveryType deliveryType;
    /**
     * Read once in the constructor. The WEBPAY_SUCCESS branch instead reads the payment method
     * again from the repository.
     */
    private PaymentState paymentState;
    private CheckOutViewModel checkOutViewModel;
    private SendOrderStepsPresenter sendOrderStepsPresenter;
    /**
     * Last non-empty phone given to phoneSelected, kept for retrySendPhone. It starts empty, and
     * phoneSelected ignores an empty value, so a retry before any selection does nothing.
     */
    private String phone = "";
    /**
     * Set from outside by setShopWithCapacityCheck. The capacity-based pre-order screen opens only
     * when this and the repository's capacity flag are both true.
     */
    private boolean shopWithCapacityCheck = false;
    private CurrentState currentState;
    /**
     * Written by the flag callback in getFwfFeatures and false until that result arrives. It gates
     * every online-payment check for pick-up.
     */
    private boolean isValidateOnlinePaymentPickUpEnable;
    /**
     * Starts at V1 and is replaced by the version that getCartPreorderTimes returns.
     */
    private PreOrderVersion mPreOrderVersion = PreOrderVersion.V1;
    /**
     * Resolved from the dependency-injection component on the first getValue call, not at
     * construction.
     */
    private Lazy<PaymentStateRepository> paymentStateRepository;
    private Lazy<DemandCapacityRepository> demandCapacityRepository;
    private FwfExecutor fwfExecutor;
    private Lazy<PaymentMethodsRepository> paymentMethodsRepository;
    private UserActivationFlows userActivationFlows;
    private TipCheckoutHelper tipCheckOutHelper;
    private DonationCheckoutManager donationCheckoutManager;
    private CheckoutContextWrapper checkoutContextWrapper;
    private CartManager cartManager;
    private DeliveryTimeHelper deliveryTimeHelper;
    private CheckoutStateRepository checkoutStateRepository;
    private LocationDataRepository locationDataRepository;

    public CheckOutPresenter(Session session, TaskScheduler taskScheduler, CheckOutTracking checkOutTracking,
                             SendOrderStepsPresenter sendOrderStepsPresenter, CurrentState currentState,
                             FwfExecutor fwfExecutor, UserActivationFlows userActivationFlows, TipCheckoutHelper tipCheckOutHelper,
                             DonationCheckoutManager donationCheckoutManager, CartManager cartManager,
                             CheckoutContextWrapper checkoutContextWrapper, DeliveryTimeHelper deliveryTimeHelper,
                             CheckoutStateRepository checkoutStateRepository, LocationDataRepository locationDataRepository) {
        super(session, taskScheduler);
        // The payment state is read here, so this presenter keeps the instance the repository
        // returned at this point.
        paymentStateRepository = PeyaKoinJavaComponent.inject(PaymentStateRepository.class);
        this.paymentState = paymentStateRepository.getValue().getPaymentState();
        demandCapacityRepository = PeyaKoinJavaComponent.inject(DemandCapacityRepository.class);
        paymentMethodsRepository = PeyaKoinJavaComponent.inject(PaymentMethodsRepository.class);
        this.checkOutTracking = checkOutTracking;
        this.sendOrderStepsPresenter = sendOrderStepsPresenter;
        this.currentState = currentState;
        this.fwfExecutor = fwfExecutor;
        this.userActivationFlows = userActivationFlows;
        this.tipCheckOutHelper = tipCheckOutHelper;
        this.donationCheckoutManager = donationCheckoutManager;
        this.cartManager = cartManager;
        this.checkoutContextWrapper = checkoutContextWrapper;
        this.deliveryTimeHelper = deliveryTimeHelper;
        this.checkoutStateRepository = checkoutStateRepository;
        this.locationDataRepository = locationDataRepository;
    }

    @Override
    public void start(CheckOutContract.View view) {
        // The view is stored before the progress call, because showProgressDialog goes through
        // safeView and would do nothing without it.
        this.view = view;
        showProgressDialog(true);
        // Tracking here also clears the load-summary flag, so the onResume that follows does not
        // report the load a second time unless deliveryTimeSelected has set the flag again.
        trackCheckoutLoaded();
    }

    @Override
    public void onResume() {
        // The progress shown here is hidden at the end of loadCheckoutState, which runs once the
        // flag list request returns.
        showProgressDialog(true);
        setUserCardTypeSelected();
        executeFwfTask();
        // The payment method may have been updated so we should update the discount
        updateDiscountView();

        // deliveryTimeSelected sets this flag, so coming back to the screen after changing the
        // time reports the checkout load again.
        if (checkoutStateRepository.isHasToTrackCheckoutLoadSummary()) {
            trackCheckoutLoaded();
        }
    }

    /**
     * Without a selected card the flag attribute is set to "NOT SET" and no card lookup runs.
     */
    private void setUserCardTypeSelected() {
        final CreditCard selectedCreditCard = paymentState.getSelectedCreditCard();
        if (selectedCreditCard != null) {
            updateCreditCardType(selectedCreditCard);
        } else {
            checkDonationFlag("NOT SET");
        }
    }

    /**
     * True only for DELIVERY when the cart's undiscounted shipping (0 with no cart) differs
     * exactly from the stored shipping cost. Example: cart 3.5 and stored 2.0 give true, so
     * updateShippingCost stores 3.5. With PICK_UP the result is false whatever the amounts.
     */
    private boolean didShippingCostChanged() {
        final double shippingAmountNoDiscount = ((checkoutStateRepository.getCartResult() != null) ?
                checkoutStateRepository.getCartResult().getShippingAmountNoDiscount() : ZERO_VALUE);
        return checkoutStateRepository.getSelectedDeliveryType() == DeliveryType.DELIVERY &&
                shippingAmountNoDiscount != checkoutStateRepository.getShippingCost();
    }

    private void updateCreditCardType(@NonNull CreditCard selectedCreditCard) {
        // A card without an operation type is looked up remotely by BIN and country. A known type
        // is uppercased and used at once, without refreshing the ticket.
        if (selectedCreditCard.getCardOperationType() == null) {
            getCardType(selectedCreditCard);
        } else {
            checkDonationFlag(selectedCreditCard.getCardOperationType().toUpperCase());
        }
    }

    private void getCardType(CreditCard selectedCreditCard) {
        // A failed lookup sets an empty card type and a successful one uses the returned token
        // uppercased. Both paths refresh the ticket, because the donations flag may have changed.
        paymentMethodsRepository.getValue().getCardType(selectedCreditCard.getBin(), locationDataRepository.getSelectedCountry().getCode(), new AuthorizationAndCaptureCallback() {
            @Override
            public void error(@NotNull Throwable throwable) {
                checkDonationFlagAndUpdateView("");
            }

            @Override
            public void success(@NotNull String token) {
                checkDonationFlagAndUpdateView(token.toUpperCase());
            }
        });
    }

    private void checkDonationFlagAndUpdateView(@NonNull String type) {
        checkDonationFlag(type);
        updateTableView();
    }

    /**
     * The attribute has to be set before getFeature runs so the evaluation sees the current card
     * type. A null flag result turns donations off.
     */
    private void checkDonationFlag(String type) {
        FunWithFlags funWithFlags = FunWithFlags.getInstance();
        funWithFlags.getUser().setAttribute(ATTR_USER_CARD_TYPE_SELECTED, type);
        fwfExecutor.getFeature(CheckoutFwfFeatures.DONATIONS_FEATURE.getFeature(), false, true, true, l -> {
            donationCheckoutManager.setDonationFlag((l != null) && l.isEnabled());
            return null;
        });
    }

    @Override
    public void onSendOrderClick() {
        // Sending is blocked when no payment method is selected and the wallet balance is not
        // used. In that case a payment error is added to both the view model and the repository
        // counter, the click is tracked with the view model's counters, and the payment screen
        // opens (cash only when the shop requires it). With no selected shop nothing happens at
        // all.
        if (paymentState.getSelectedPaymentMethod() == null && !paymentState.getPaymentWalletData().getUseWalletBalance()) {
            final Shop selectedShop = checkoutStateRepository.getSelectedShop();
            if (selectedShop != null) {
                checkOutViewModel.getValidator().addErrorOnPayment();
                checkOutViewModel.addError();
                checkoutStateRepository.setErrorCount((checkoutStateRepository.getErrorCount() + 1));
                checkOutTracking.transactionClicked(checkOutViewModel.getErrorCount(),
                        checkOutViewModel.getValidator().getErrorsAddressNotSubmitted(),
                        checkOutViewModel.getValidator().getErrorOnDeliveryPaymentMethod(),
                        checkOutViewModel.getValidator().getErrorsNoPhoneSelectedForPickup(),
                        checkOutViewModel.getValidator().getErrorNoScheduleSelected(),
                        checkOutViewModel.getValidator().getErrorOnPayment(),
                        checkOutViewModel.getValidator().getErrorsToDiscountForTracking());
                this.onPaymentMethodTap(selectedShop.getMandatoryPaymentAmount());
            }
        } else {
            sendNotesAndOrder();
        }
    }

    /**
     * Runs the interaction only while a view is attached; otherwise it is dropped.
     */
    private void safeView(@NonNull OnViewInteraction onViewInteraction) {
        if (view != null) {
            onViewInteraction.safeView(view);
        }
    }

    @Override
    public void dropView() {
        // Progress is hidden while the view is still attached, then pending tasks and the helpers
        // are cleared. The view is nulled last; nulling it first would make the cancel call do
        // nothing.
        showProgressDialog(false);
        getTaskScheduler().clear();
        sendOrderStepsPresenter.clear();
        tipCheckOutHelper.clear();
        view = null;
    }

    //region CheckOut Contract action

    @Override
    public void noteSelected(String note) {
        // Notes are only stored here; sendNotesAndOrder sends them to the cart when the order goes
        // out.
        checkoutStateRepository.setNotes(note);
        updateDiscountView();
    }

    @Override
    public void deliveryTypeSelected(DeliveryType deliveryType) {
        onDeliveryTypeSelected(deliveryType);
    }

    @Override
    public void setVoucherSilentPush(String voucherSilentPush) {
        getSession().setVoucherSilentPush(voucherSilentPush);
    }

    @Override
    public void documentSelected(String document) {
        // The document is stored as both the selected and the entered value and also written to
        // the session.
        checkoutStateRepository.setSelectedUserDocument(document);
        checkoutStateRepository.setEnteredUserDocument(document);
        getSession().setUserIdentityCard(document);
        updateDiscountView();
    }

    @Override
    public void phoneSelected(String phone) {
        // A null or empty phone is ignored. The phone is kept before the request so retrySendPhone
        // can resend it after a failure. On success the session takes the value the cart returned,
        // not the argument.
        if (phone != null && !phone.isEmpty()) {
            this.phone = phone;
            showProgressDialog(true);
            checkoutStateRepository.setSelectedPhoneNumber(phone);
            cartManager.updateCartPhoneAddressInfo(
                    phone,
                    s -> {
                        getSession().setContactPhone(s);
                        showProgressDialog(false);
                        updateDiscountView();
                        return null;
                    },
                    throwable -> {
                        safeView(CheckOutContract.View::onErrorPhoneAddressInfo);
                        showProgressDialog(false);
                        return null;
                    });

        }
    }

    @Override
    public void clearWalletState() {
        // The whole payment state is cleared, and only when the wallet is enabled.
        if (paymentState.getPaymentWalletData().getWalletEnabled()) {
            paymentState.clearPaymentState();
        }
    }

    @Override
    public void onPaymentMethodSelected() {
        updateDiscountView();
        // With the wallet enabled, a new payment method also resends the wallet balance, since the
        // cart totals may change.
        if (paymentState.getPaymentWalletData().getWalletEnabled()) {
            updateCartWalletBalance();
        }
    }

    @Override
    public void onAddressSelected() {
    }

    @Override
    public void deliveryTimeSelected(DeliveryDate deliveryDate, boolean reload) {
        this.deliveryDate = deliveryDate;
        // The complete date is worked out from the chosen slot before the date is stored, so the
        // cart request below sends that computed value.
        deliveryDate.setCompleteDate(deliveryTimeHelper.getCompleteDateFromTimeSelected(deliveryDate));
        checkoutStateRepository.setSelectedDeliveryTime(deliveryDate);
        // Assumes a selected shop exists; its displayed schedule is kept in step with the stored
        // time.
        checkoutStateRepository.getSelectedShop().setDeliveryTimeSelected(deliveryDate.getScheduleToShow());
        // Makes the next onResume report the checkout load again.
        checkoutStateRepository.setHasToTrackCheckoutLoadSummary(true);
        updateDiscountView();
        trackPreOrderSelected(deliveryDate);
        // The reload argument is passed on as the cart call's dialog-option flag.
        updateDeliveryTimeCart(deliveryDate, reload);

    }

    @Override
    public void onMinimumOrderNotReachClick() {
        safeView(CheckOutContract.View::goToMenu);
    }

    public void onActionTextVoucherClick() {
        // With phone validation on, the account must be validated first. The first callback opens
        // the voucher wallet; the second only hides the progress.
        if (currentState.isFwfPhoneValidationCheckout()) {
            showProgressDialog(true);
            userActivationFlows.ensureAccountIsValidated("checkout",
                    () -> {
                        safeView(CheckOutContract.View::showVoucherWalletActivity);
                        return null;
                    },
                    () -> {
                        showProgressDialog(false);
                        return null;
                    });
        } else {
            safeView(CheckOutContract.View::showVoucherWalletActivity);
        }
    }


    public PreOrderVersion getPreOrderVersion() {
        return mPreOrderVersion;
    }

    public void resetDeliveryTime() {
        // Resets only when no time is stored yet, and shows the notification when it does.
        if (checkoutStateRepository.getSelectedDeliveryTime() == null) {
            resetDeliveryTime(true);
        }
    }

    private boolean shopHasOnlyDeliveryPayment() {
        return CheckoutExtension.hasOnlyDeliveryPayment(checkoutStateRepository.getSelectedShop());
    }

    @Override
    public void retrySendOrder() {
        sendOrder();
    }

    @Override
    public void retrySendDeliveryInfo() {
        // Resends the last attempted type. The field is cleared first, so applyDeliveryType does
        // not skip it as already applied.
        final DeliveryType lastDeliveryType = deliveryType;
        deliveryType = null;
        deliveryTypeSelected(lastDeliveryType);
    }

    @Override
    public void retrySendPhone() {
        phoneSelected(phone);
    }

    @Override
    public void retrySendDeliveryTime() {
        deliveryTimeSelected(deliveryDate, false);
    }
    //endregion

    //region Helping Methods
    @Override
    public boolean validateAddress() {
        final Address selectedAddress = checkoutStateRepository.getSelectedAddress();
        showProgressDialog(true);

        // Fails with a cleared address when there is no stored address and either coordinate is
        // exactly 0, when there is no cart, or when the cart is a pick-up. Example: no address,
        // latitude 0 and longitude -58 fail. The true result means the update request was sent,
        // not that the address was accepted.
        if (((selectedAddress == null) && (locationDataRepository.getLatitude() == 0 || locationDataRepository.getLongitude() == 0)) ||
                checkoutStateRepository.getCartResult() == null || checkoutStateRepository.getCartResult().getPickUp()) {
            handleShippingError(new IllegalArgumentException("Not selected address"));
            return false;
        } else {
            // The first callback does nothing. The second refreshes shipping, footer and ticket;
            // the third clears the address and shows a closed-restaurant or location error.
            cartManager.updateCartAddressInfo(selectedAddress,
                    () -> null,
                    (cartResult) -> {
                        showProgressDialog(false);
                        updateViewModel();
                        return null;
                    },
                    (throwable, connectionError) -> {
                        handleShippingError(throwable);
                        showProgressDialog(false);
                        showShippingErrorDialog(connectionError);

                        return null;
                    });
            return true;
        }
    }

    private void handleShippingError(Throwable throwable) {
        // Clears the address and the shop's coordinate validation, so the screen asks for a
        // delivery address again.
        throwable.printStackTrace();
        checkoutStateRepository.setSelectedAddress(null);
        if (checkoutStateRepository.getSelectedShop() != null) {
            checkoutStateRepository.getSelectedShop().setValidateCoordinatesObject(null);
        }
        updateTableView();
        showProgressDialog(false);
    }

    private void showShippingErrorDialog(ConnectionError connectionError) {
        safeView(view -> {
            // A RESTAURANT_CLOSED cart error gets its own dialog; every other error shows the
            // location error.
            if (CartErrorUtilsKt.cartErrorAndTypeAreSame(connectionError, CartErrorTypes.RESTAURANT_CLOSED)) {
                view.showRestaurantClosedDialog();
            } else {
                view.onErrorLocation();
            }
        });
    }

    public void onError(String error) {
        // Only the exact "cash mandatory" message opens the payment screen limited to cash; other
        // messages are ignored.
        if (error.equals("cash mandatory")) {
            onPaymentMethodTap(true);
        }
    }

    @Override
    public void setNotes(String notes) {
        checkoutStateRepository.setNotes(notes);
    }

    @Override
    public void updateFooter() {
        try {
            // The send button shows when the shop's minimum is at most the food amount before
            // discount (0 with no cart). Example: minimum 10 and food 12.5 show it, food 8 hides
            // it. Any exception, such as a missing shop, is logged and the button is left as it
            // was.
            double foodAmountNoDiscount = ((checkoutStateRepository.getCartResult() != null) ?
                    DoubleHelper.getDoubleWithTwoDecimals(checkoutStateRepository
                            .getCartResult().getFoodAmountNoDiscount()) : (0));
            safeView(view -> view.showSendOrder(checkoutStateRepository.getSelectedShop().getMinDeliveryAmount() <= foodAmountNoDiscount));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendOrder() {
        showProgressDialog(true);
        // A free order gets a payment method before the steps run. The current view model is
        // handed over each time, and with no view attached nothing is sent.
        setPaymentMethodForFreeOrder();
        safeView(view -> {
            sendOrderStepsPresenter.setCheckoutViewModel(checkOutViewModel);
            sendOrderStepsPresenter.sendOrder(view);
        });
    }

    @Override
    public void sendNotesAndOrder() {
        showProgressDialog(true);

        // The cart call is skipped only when the notes are empty and the cart has no result or
        // also has empty notes. Example: local "" and cart "ring bell" send "" to clear them, and
        // any non-empty notes are always sent, even when they match. The order goes out only after
        // the update succeeds.
        final String notes = (checkoutStateRepository.getNotes() != null) ?
                checkoutStateRepository.getNotes() : "";
        if (notes.isEmpty() && (checkoutStateRepository.getCartResult() == null ||
                notes.equals(checkoutStateRepository.getCartResult().getNotes()))) {
            sendOrder();
        } else {
            cartManager.updateCartOrderNotes(notes, updatedNotes -> {
                checkoutStateRepository.setNotes(updatedNotes);
                sendOrder();
                return null;
            }, throwable -> {
                safeView(CheckOutContract.View::onErrorNotes);
                showProgressDialog(false);
                return null;
            });
        }
    }

    @Override
    public void cancelOnlineErrorDialog(String title, String message) {
        // Each modal action is tracked with its own label, together with the modal's title and
        // message.
        checkOutTracking.trackOnlinePaymentModalClosed(title, message, "cancel");
    }

    @Override
    public void navigateToShopList(String title, String message) {
        checkOutTracking.trackOnlinePaymentModalClosed(title, message, "redirect_to_shop_list");
        safeView(CheckOutContract.View::gotoShopList);
    }

    @Override
    public void onSendOrderFromOnlinePaymentError(String title, String message) {
        checkOutTracking.trackOnlinePaymentModalClosed(title, message, "send_order");
        // Switches to the shop's cash method and drops any card, syncs the method to the cart, and
        // sends the order only after that succeeds.
        setCashAsPaymentMethod();
        showProgressDialog(true);
        cartManager.updateCartPaymentMethodInfo(
                paymentState.getSelectedPaymentMethod(),
                cartResult -> {
                    showProgressDialog(false);
                    updateViewModel();
                    sendOrder();
                    return null;
                },
                throwable -> {
                    showProgressDialog(false);
                    safeView(CheckOutContract.View::showGenericError);
                    return null;
                });

    }

    @Override
    public void onShowOfflinePaymentMethodsAlternative(String title, String message, boolean isInsufficientFunds) {
        // Tracked as change_payment; online methods are then blocked and the selection cleared.
        checkOutTracking.trackOnlinePaymentModalClosed(title, message, "change_payment");
        disableOnlinePaymentMethods();
    }

    @Override
    public void onShowAnyPaymentMethodsAlternative(String title, String message) {
        checkOutTracking.trackOnlinePaymentModalClosed(title, message, "change_payment");
        onPaymentMethodTap(checkoutStateRepository.getSelectedShop().getMandatoryPaymentAmount());
    }

    private void disableOnlinePaymentMethods() {
        // Clears the selection and marks online payment as blocked in the repository, so the
        // ticket shows it on refresh.
        paymentState.setSelectedPaymentMethod(null);
        checkoutStateRepository.setOnlinePaymentBlocked(true);
        updateDiscountView();
    }

    private void setMandatoryCashOnly(@Nullable Shop selectedShop) {
        // Cash is forced only when one-click checkout is on and the shop accepts nothing but cash.
        final boolean isOneClickCheckOutEnable = checkoutStateRepository.isOneClickCheckOutFWF();
        if (isOneClickCheckOutEnable && selectedShop != null && selectedShop.hasCashPaymentMethodOnly()) {
            setCashAsPaymentMethod();
        }
    }

    private void setCashAsPaymentMethod() {
        final Shop selectedShop = checkoutStateRepository.getSelectedShop();
        // The card is cleared as well, so no card stays attached to a cash payment. With no shop
        // the method becomes null.
        paymentState.setSelectedPaymentMethod(selectedShop != null ? selectedShop.getCashPaymentMethod() : null);
        paymentState.setSelectedCreditCard(null);
    }

    private void setAddress(Shop selectedShop) {
        // True when no address is stored. The home address is filled in only then and only if the
        // shop delivers to coordinates, so an existing address is never overwritten.
        final boolean isDeliverySelected = checkoutStateRepository.getSelectedAddress() == null;

        if (isDeliverySelected && selectedShop != null && selectedShop.isDeliversToCoordinates()) {
            checkoutStateRepository.setSelectedAddress(locationDataRepository.getHomeAddress());
        }
    }

    private void setDeliveryAddressType() {
        // Set to "matched" once, only when a home address exists and no type has been set yet.
        if (locationDataRepository.getHomeAddress() != null && checkoutStateRepository.getDeliveryAddressType() == null) {
            checkoutStateRepository.setDeliveryAddressType("matched");
        }
    }

    @Override
    public void prepareInsufficientFundsDialog(List<String> filters) {
        // The first filter code picks the insufficient-funds text. A null or empty list gives the
        // not-authorized text instead, and both show as a non-error suggestion dialog.
        String message = "";
        if (filters != null && !filters.isEmpty()) {
            String errorCode = filters.get(0);
            message = checkoutContextWrapper.insufficientFunds(errorCode);
        } else {
            message = checkoutContextWrapper.notAuthorized();
        }
        prepareInsufficientFundsDialog(message);
    }

    @Override
    public void prepareOnlinePaymentSuggestDialog(String message, boolean isError) {
        // The title is always "INSUFFICIENT_FUNDS", whatever message is passed.
        showOnlinePaymentErrorDialog("INSUFFICIENT_FUNDS", message, isError);
    }

    @Override
    public void prepareInsufficientFundsDialog(String message) {
        prepareOnlinePaymentSuggestDialog(message, false);
    }

    private void showOnlinePaymentErrorDialog(String title, String message, boolean isError) {
        safeView(view -> {
            final Shop selectedShop = checkoutStateRepository.getSelectedShop();
            // The dialog learns whether the shop is online-only and whether cash can be offered;
            // cash is refused when the pick-up online check applies.
            view.showOnlinePaymentErrorDialog(title, message,
                    (selectedShop != null && selectedShop.hasOnlyOnlinePayment()),
                    isAcceptCashAsPaymentMethod(selectedShop), isError);
        });
    }

    public void updateCartWalletBalance() {
        // Sends the available wallet balance and the use flag. On success the returned cart is
        // converted to the older result type and stored in both the repository and the payment
        // state before the ticket and wallet widget refresh.
        double totalAmountBeforeDiscounts = paymentState.getPaymentWalletData().getAvailableWalletBalance();
        cartManager.updateCartWalletBalance(
                totalAmountBeforeDiscounts,
                paymentState.getPaymentWalletData().getUseWalletBalance(),
                cartResult -> {
                    checkoutStateRepository.setCartResult(CartExtension.toOldCartResult(cartResult));
                    paymentState.updateCartPaymentData(CartExtension.toOldCartResult(cartResult));
                    updateTableView();
                    safeView(CheckOutContract.View::refreshWalletWidget);
                    return null;
                }, throwable -> {
                    safeView(CheckOutContract.View::showGenericError);
                    return null;
                });
    }

    private void setPaymentMethodForFreeOrder() {
        // Applies only to a free order whose cart total is exactly 0. Preference: cash, then the
        // first delivery payment method, then the first listed method; with none, the selection is
        // unchanged. A selected shop is assumed.
        if (checkoutStateRepository.isFreeOrder() && checkoutStateRepository.getCartResult() != null && checkoutStateRepository.getCartResult().getTotal() == 0) {
            final Shop selectedShop = checkoutStateRepository.getSelectedShop();
            if (selectedShop.acceptCashAsPaymentMethod()) {
                paymentState.setSelectedPaymentMethod(selectedShop.getCashPaymentMethod());
            } else {
                PaymentMethod paymentMethod = selectedShop.getFirstDeliveryPaymentMethod();
                if (paymentMethod != null) {
                    paymentState.setSelectedPaymentMethod(paymentMethod);
                } else if (selectedShop.getPaymentMethods().size() > 0) {
                    paymentState.setSelectedPaymentMethod(selectedShop.getPaymentMethods().get(0));
                }
            }
        }
    }

    public void applyDeliveryType(DeliveryType deliveryType) {
        // A repeated call with the same type does nothing. The field is set before the request, so
        // a failed request still blocks selecting the same type again; retrySendDeliveryInfo
        // clears the field first.
        if (this.deliveryType != deliveryType) {
            this.deliveryType = deliveryType;
            showProgressDialog(true);
            cartManager.updateCartDeliveryInfo(deliveryType, result -> {
                // Only a successful update stores the type. The cleared time and the updated flag
                // make the resetDeliveryTime call below pick the initial date and, for pre-order
                // shops, show the no-time state.
                checkoutStateRepository.setSelectedDeliveryTime(null);
                checkoutStateRepository.setUpdatedDeliveryTime(true);
                checkoutStateRepository.setSelectedDeliveryType(deliveryType);
                onDeliveryTypeSelected();
                // No notification is shown for a reset caused by a type change.
                resetDeliveryTime(false);
                showProgressDialog(false);
                return null;
            }, throwable -> {
                showProgressDialog(false);
                safeView(CheckOutContract.View::onErrorDeliveryInfo);
                return null;
            });
        }
    }
    //endregion

    //region Events that Presenter react
    public void onPhoneTap() {
        safeView(view -> view.showPhoneDialog(getSession().getContactPhone()));
    }

    public void onTimeSelectorTap() {
        // Tracking uses the selected time or, with none, the initial date. The capacity screen
        // opens only when the capacity flag and shopWithCapacityCheck are both true; otherwise a
        // dialog gets a copy of the available dates.
        trackPreOrderLoaded((checkoutStateRepository.getSelectedDeliveryTime() != null) ?
                checkoutStateRepository.getSelectedDeliveryTime() :
                deliveryTimeHelper.getInitialDate());
        cartManager.getSelectedDeliveryTime(mPreOrderVersion, (version, deliveryDate, deliveryDates) -> {
            demandCapacityRepository.getValue().getCheckCapacityFlag(value -> {
                if (value && shopWithCapacityCheck) {
                    safeView(view -> view.startPreOrderDeliveryTime(deliveryDate));
                } else {
                    safeView(view -> view.showDeliveryTimeDialog(deliveryType,
                            new ArrayList<>(deliveryDates), deliveryDate.getScheduleToShow()));
                }
                return null;
            });
            return null;
        });
    }

    public void onPaymentMethodTap(boolean showOnlyCash) {
        // WebPay is offered only when the flag is on and the shop lists the WebPay method.
        goToJoinedPaymentMethods(isWebPayEnabled(), showOnlyCash);
    }

    public void onDeliveryTypeTap() {
        // The dialog is told whether DELIVERY is the current type.
        safeView(view -> view.showDeliveryTypeDialog(checkoutStateRepository.getSelectedDeliveryType() == DeliveryType.DELIVERY));
    }

    public void onDocumentTap() {
        final Shop selectedShop = checkoutStateRepository.getSelectedShop();
        // The document is required only when the shop's channels contain 152; with no shop it is
        // not.
        final boolean collectDocument = selectedShop != null && selectedShop.getChannels().contains(152);
        safeView(view -> view.showDocumentDialog(checkoutStateRepository.getSelectedUserDocument(), locationDataRepository.getCountryCode(), collectDocument));
    }

    public void onDeliveryTypeSelected(DeliveryType deliveryType) {
        // For pick-up with the online check on and no online method selected, the view asks for an
        // online method and the type is not applied.
        if (isApplyCheckOnlyOnlinePaymentMethod(deliveryType)) {
            safeView(view -> view.showOnlyOnlinePaymentMethods(deliveryType, shopHasOnlyDeliveryPayment()));
        } else {
            applyDeliveryType(deliveryType);
        }
    }
    //endregion

    //region Update Views
    @Override
    public void updateViewModel() {
        // Shipping cost is updated first so the footer and ticket that follow use it.
        updateShippingCost();
        updateFooter();
        updateDiscountView();
    }

    private void updateShippingCost() {
        // The stored cost changes only when didShippingCostChanged reports a delivery cost that
        // differs.
        if (didShippingCostChanged()) {
            final double shippingAmountNoDiscount = ((checkoutStateRepository.getCartResult() != null) ?
                    checkoutStateRepository.getCartResult().getShippingAmountNoDiscount() : ZERO_VALUE);
            checkoutStateRepository.setShippingCost(shippingAmountNoDiscount);
        }
    }

    @Deprecated
    private void updateTableView() {
        updateNewCheckout();
    }

    private void updateDiscountView() {
        updateTableView();
    }

    public void updateDeliveryTime() {
        updateTableView();
    }

    /**
     * Ticket, discount and delivery-time refreshes all end in this single view call.
     */
    private void updateNewCheckout() {
        safeView(CheckOutContract.View::updateCheckoutTicketSection);
    }

    //endregion

    public void setDeliveryTimes(List<DeliveryDate> deliveryDates) {
        // Stores the pre-order times and refreshes the ticket with them.
        checkoutStateRepository.setCartPreorderTimesResult(deliveryDates);
        updateTableView();
    }

    public void setNoDeliveryTimeSelected(String scheduleToShow) {
        // "No Time" marks a placeholder date that gets replaced on the next reset
        checkoutStateRepository.setSelectedDeliveryTime(new DeliveryDate(scheduleToShow, "No Time"));
        updateTableView();
    }

    private List<FwfFeature> getFwfFeatures() {
        // Each single flag request stores its result through its own callback, apart from the list
        // request in executeFwfTask that triggers onFwfResponse.
        fwfExecutor.getFeature(CheckoutFwfFeatures.AND_WALLET_CASHBACK_CHECKOUT.getFeature(), false, true, true, fwfResult -> {
            checkoutStateRepository.setFwfWalletCashBackCheckout(fwfResult.isEnabled());
            return null;
        });
        fwfExecutor.getFeature(CheckoutFwfFeatures.AND_CHECKOUT_CORONAEMERGENCY.getFeature(), false, true, true, fwfResult -> {
            checkoutStateRepository.setFwfContactLessDropOff(fwfResult.isEnabled());
            return null;
        });

        fwfExecutor.getFeature(CheckoutFwfFeatures.PHONE_VALIDATION_CHECKOUT.getFeature(), false, true, false, fwfResult -> {
            currentState.setFwfPhoneValidationCheckout(fwfResult.isEnabled());
            return null;
        });
        fwfExecutor.getFeature(CheckoutFwfFeatures.FLAG_REST_CHK_ONLY_ONLINE_PAYMENT_METHODS.getFeature(), false, true, true, fwfResult -> {
            // A null result leaves the pick-up online check off.
            this.isValidateOnlinePaymentPickUpEnable = (fwfResult != null && fwfResult.isEnabled());
            return null;
        });
        fwfExecutor.getFeature(CheckoutFwfFeatures.WEBPAY.getFeature(), false, false, true, fwfResult -> {
            checkoutStateRepository.setWebpayShowOptionFWF((fwfResult != null && fwfResult.isEnabled()));
            return null;
        });

        // Requested only when the cart-voucher flag is non-null and false.
        if (!(currentState.isFwfCartVoucher() == null || currentState.isFwfCartVoucher())) {
            fwfExecutor.getFeature(CheckoutFwfFeatures.AB_AND_CHECKOUT_WALLET_MESSAGE.getFeature(), true, false, true, fwfResult -> {
                checkoutStateRepository.setWebpayShowOptionFWF((fwfResult != null && fwfResult.isEnabled()));
                return null;
            });
        }

        tipCheckOutHelper.reloadTipsConfig();

        // These two flags, both defaulting to false, form the list whose reply starts
        // onFwfResponse.
        final List<FwfFeature> fwfFeatures = new ArrayList<>();
        fwfFeatures.add(new FwfFeature(CheckoutFwfFeatures.ERROR_MANNERS.getFeature(), false));
        fwfFeatures.add(new FwfFeature(CheckoutFwfFeatures.WALLET_MVP.getFeature(), false));
        return fwfFeatures;
    }

    @Override
    public void onResumeWebPayFlow(String transactionToken) {
        // The token goes straight to the order steps, which carry on the WebPay payment.
        sendOrderStepsPresenter.onResumeWebPayFlow(transactionToken);
    }

    private void showProgressDialog(boolean showProgress) {
        // Both branches go through safeView, so neither does anything without a view.
        if (showProgress) {
            safeView(CheckOutContract.View::showProgressDialog);
        } else {
            safeView(CheckOutContract.View::cancelProgressDialog);
        }
    }

    private boolean isWebPayEnabled() {
        final Shop shop = checkoutStateRepository.getSelectedShop();
        // Requires a shop and the WebPay flag; then true as soon as any payment method's id equals
        // WEBPAY_PAYMENT_METHOD_ID.
        if (shop != null && checkoutStateRepository.isWebpayShowOptionFWF()) {
            List<PaymentMethod> paymentMethods = checkoutStateRepository.getSelectedShop().getPaymentMethods();
            for (PaymentMethod paymentMethod : paymentMethods) {
                if (paymentMethod.getId() == WEBPAY_PAYMENT_METHOD_ID) {
                    return true;
                }
            }
        }
        return false;
    }

    private void executeFwfTask() {
        // getFwfFeatures also fires the single flag requests before the list request is made.
        fwfExecutor.getListFeatures(getFwfFeatures(), true, x -> {
            onFwfResponse();
            return null;
        });
    }

    private void onFwfResponse() {
        // The delivery type is set up first so pre-order times and the state reset see a type.
        initDeliveryType();
        initPreOrderTimes();
        loadCheckoutState();
    }

    private void loadCheckoutState() {
        final Shop selectedShop = checkoutStateRepository.getSelectedShop();
        // Order: delivery time, address, address type, forced cash, card view, tracking, then
        // address validation.
        resetDeliveryTime();
        setAddress(selectedShop);
        setDeliveryAddressType();
        setMandatoryCashOnly(selectedShop);
        safeView(view -> view.loadInfoCard(selectedShop));
        checkOutTracking.trackPaymentMethodSelection();
        // A false result means no cart request was sent, so the ticket is refreshed here;
        // otherwise the request's callback refreshes it.
        if (!validateAddress()) {
            updateTableView();
        }
        showProgressDialog(false);
    }

    private Double resetDeliveryCost() {
        // Pick-up costs 0.0; any other type takes the shop's shipping amount.
        final Double shippingCost = !checkoutStateRepository.isPickUp() ?
                checkoutStateRepository.getSelectedShop().getShippingAmount() : 0.0;
        return shippingCost;
    }

    private void resetDeliveryTime(boolean showNotification) {
        // Stores the initial date and mirrors it onto the shop. When the repository's updated flag
        // is set, pre-order shops are marked as having no time, the notification shows if asked,
        // and the flag is cleared. updateViewModel always runs after a reset.
        if (shouldResetDeliveryTime()) {
            checkoutStateRepository.setSelectedDeliveryTime(deliveryTimeHelper.getInitialDate());
            final DeliveryDate selectedDeliveryTime = checkoutStateRepository.getSelectedDeliveryTime();

            if (checkoutStateRepository.getSelectedShop() != null && selectedDeliveryTime != null) {
                checkoutStateRepository.getSelectedShop().setDeliveryTimeSelected(selectedDeliveryTime.getScheduleToShow());
            }
            if (checkoutStateRepository.getUpdatedDeliveryTime()) {
                checkOutViewModel.getShop(shop -> {
                    if (shop.isAcceptsPreOrder()) {
                        safeView(CheckOutContract.View::setNoDeliveryTimeSelected);
                    }
                    if (showNotification) {
                        safeView(CheckOutContract.View::showNotification);
                    }
                    checkoutStateRepository.setUpdatedDeliveryTime(false);
                    return null;
                });
            }
            updateViewModel();
        }
    }

    private boolean shouldResetDeliveryTime() {
        final DeliveryDate selectedDeliveryTime = checkoutStateRepository.getSelectedDeliveryTime();
        // Reset when there is no time, or its complete date is "No Time" or empty.
        return selectedDeliveryTime == null || selectedDeliveryTime.getCompleteDate().equals("No Time") || selectedDeliveryTime.getCompleteDate().isEmpty();
    }

    private void onDeliveryTypeSelected() {
        // The shop's calculated shipping is recomputed for the new type before the pre-order times
        // and tips reload.
        final Double shippingCost = resetDeliveryCost();
        checkoutStateRepository.getSelectedShop().setCalculatedShippingAmount(shippingCost);
        getPreOrderTimes(getPreOrderVersion());
        tipCheckOutHelper.reloadTipsConfig();
        checkOutTracking.trackOrderPickUpSelected();
        isPickupSelectedShowPartnerAddress();
    }

    private void getPreOrderTimes(PreOrderVersion version) {
        // With no type stored, the delivery defaults are applied before times are requested.
        if (checkoutStateRepository.getSelectedDeliveryType() == null) {
            checkoutStateRepository.initDeliveryWithDefaultValues();
        }
        cartManager.getCartPreorderTimes(version, (preOrderVersion, deliveryDates) -> {
            this.mPreOrderVersion = preOrderVersion;
            // The default time is applied only when the returned list is non-empty; the ticket
            // refreshes either way.
            if (deliveryDates.size() > 0) {
                applyDefaultDeliveryTime();
            }
            updateTableView();
            return null;
        }, true);
    }

    private void applyDefaultDeliveryTime() {
        // Same rule as resetDeliveryTime, but without the notification or the view model refresh.
        if (shouldResetDeliveryTime()) {
            final DeliveryDate initialDate = deliveryTimeHelper.getInitialDate();
            checkoutStateRepository.setSelectedDeliveryTime(initialDate);
            if (checkoutStateRepository.getSelectedShop() != null) {
                checkoutStateRepository.getSelectedShop().setDeliveryTimeSelected(initialDate.getScheduleToShow());
            }
        }
    }

    private boolean shouldUpdateDeliveryTime(DeliveryDateRequest deliveryDateRequest) {
        // Example: a non-ASAP request with a null or empty date is not sent.
        return deliveryDateRequest.getAsap() || (deliveryDateRequest.getDate() != null && !deliveryDateRequest.getDate().isEmpty());
    }

    private void trackPreOrderSelected(DeliveryDate deliveryDate) {
        try {
            final Shop selectedShop = checkoutStateRepository.getSelectedShop();
            // A NullPointerException, for instance with no selected shop, is swallowed, so
            // tracking never stops a time selection. The currency is empty when no country is
            // selected.
            demandCapacityRepository.getValue()
                    .checkDeliveryTimeCapacity(
                            selectedShop.getId(),
                            selectedShop.getCapacityCheck(),
                            (shopId, isEnableCapacity, dates) -> {
                                final CheckOutStateEvent checkoutStateEvent = CheckoutExtension.asCheckoutStateEvent(checkoutStateRepository, paymentState.getSelectedPaymentMethod());
                                final double cartTotal = (checkoutStateRepository.getCartResult() != null) ?
                                        DoubleHelper.getDoubleWithTwoDecimals(checkoutStateRepository.getCartResult().getTotal()) : 0;
                                CheckoutTrackingHandler.trackPreOrderSelected(
                                        checkoutStateEvent,
                                        deliveryDate,
                                        (locationDataRepository.getSelectedCountry() != null) ?
                                                locationDataRepository.getSelectedCountry().getCurrencyIsoCode() : "",
                                        cartTotal,
                                        dates,
                                        checkoutStateRepository.getCartPreorderTimesResult());

                                return null;
                            });
        } catch (NullPointerException npe) {
        }
    }

    public boolean isApplyCheckOnlinePaymentWithPickUp() {
        // True only when the pick-up online check is on and PICK_UP is the selected type.
        return isValidateOnlinePaymentPickUpEnable && (checkoutStateRepository.getSelectedDeliveryType() == DeliveryType.PICK_UP);
    }

    //region Track Events
    private void updateDeliveryTimeCart(@Nullable DeliveryDate deliveryDate, boolean isDialogOption) {
        // The capacity flag is read first and sent in the request. An ASAP date sends a null time;
        // a null date sends nothing.
        demandCapacityRepository.getValue().getCheckCapacityFlag(value -> {
            if (deliveryDate != null) {
                boolean isAsap = deliveryDate.isAsSoonAsPossible();
                String time = isAsap ? null : deliveryDate.getCompleteDate();
                final DeliveryDateRequest deliveryDateRequest = new DeliveryDateRequest(isAsap, value, time);

                if (shouldUpdateDeliveryTime(deliveryDateRequest)) {
                    // Success needs no handling; only a failure reaches the view.
                    cartManager.updateCartDeliveryTime(deliveryDateRequest, updatedRequest -> null, throwable -> {
                        safeView(CheckOutContract.View::onErrorDeliveryTime);
                        return null;
                    }, isDialogOption);
                }
            }
            return null;
        });
    }

    public void trackCheckoutLoaded() {
        // Clears the flag that makes onResume report the load again.
        checkOutTracking.trackCheckoutLoadedOrBeginCheckout();
        checkoutStateRepository.setHasToTrackCheckoutLoadSummary(false);
    }
    //endregion

    public void setCheckoutViewModel(CheckOutViewModel checkOutViewModel) {
        this.checkOutViewModel = checkOutViewModel;
    }

    private interface OnViewInteraction {
        void safeView(@NonNull CheckOutContract.View view);
    }

    private boolean applyPickUpValidation() {
        // True when no method is selected or the selected one is online.
        final PaymentMethod paymentMethodSelected = paymentState.getSelectedPaymentMethod();

        return paymentMethodSelected == null || paymentMethodSelected.isOnline();
    }

    /**
     * This method apply the validation of Pick Up.
     * With pick up selected, the delivery type is kept only when no payment method
     * or an online one is selected; otherwise the delivery defaults are restored.
     */
    private void initOnPickUpFlow() {
        boolean shouldApplyPickUpValidation = isValidateOnlinePaymentPickUpEnable && checkoutStateRepository.isPickUp();
        boolean shouldApplyPickUpAnywhere = checkoutStateRepository.isPickupPoint() && checkoutStateRepository.isPickUp();

        // Both pick-up branches reapply the stored type, which applyDeliveryType skips when the
        // field already holds that type.
        if (shouldApplyPickUpValidation) {
            if (applyPickUpValidation()) {
                applyDeliveryType(checkoutStateRepository.getSelectedDeliveryType());
            } else {
                checkoutStateRepository.initDeliveryWithDefaultValues();
            }
        } else if (shouldApplyPickUpAnywhere) {
            applyDeliveryType(checkoutStateRepository.getSelectedDeliveryType());
        }
    }

    private void initDeliveryType() {
        // With no type stored, the defaults are set and sent to the cart; otherwise only the
        // pick-up checks run.
        if (checkoutStateRepository.getSelectedDeliveryType() == null) {
            checkoutStateRepository.initDeliveryWithDefaultValues();
            applyDeliveryType(checkoutStateRepository.getSelectedDeliveryType());
        } else {
            initOnPickUpFlow();
        }
    }

    private void initPreOrderTimes() {
        // With capacity checking on for this shop, the view fetches times itself; otherwise the
        // cart is asked with the current version.
        demandCapacityRepository.getValue().getCheckCapacityFlag(value -> {
            if (value && shopWithCapacityCheck) {
                safeView(CheckOutContract.View::getPreOrderDeliveryTime);
            } else {
                getPreOrderTimes(mPreOrderVersion);
            }
            return null;
        });
    }

    private boolean isAcceptCashAsPaymentMethod(@Nullable Shop selectedShop) {
        // Cash is refused whenever the pick-up online check applies, even if the shop accepts it.
        final boolean isAcceptCash = (selectedShop != null) && selectedShop.acceptCashAsPaymentMethod();

        return isAcceptCash && !isApplyCheckOnlinePaymentWithPickUp();
    }

    private void goToJoinedPaymentMethods(boolean isWebPayEnabled, boolean showOnlyCash) {
        safeView(view -> view.goToPaymentMethodsScreen(isWebPayEnabled, showOnlyCash));
    }

    public boolean isApplyCheckOnlyOnlinePaymentMethod(DeliveryType deliveryType) {
        // Example: flag on, cash selected and PICK_UP give true; the same with DELIVERY, or with
        // an online method, gives false.
        boolean isPaymentOnline = paymentState.getSelectedPaymentMethod() != null && paymentState.getSelectedPaymentMethod().isOnline();

        return (isValidateOnlinePaymentPickUpEnable && !isPaymentOnline) && (deliveryType == DeliveryType.PICK_UP);
    }

    private void isPickupSelectedShowPartnerAddress() {
        updateTableView();
    }

    @Nullable
    public CheckoutEvent getCheckoutEvent() {
        // Returns null when building the event throws a NullPointerException or an
        // IllegalArgumentException, for instance when state is missing.
        try {
            final CheckOutStateEvent checkoutEvent = CheckoutExtension.asCheckoutStateEvent(checkoutStateRepository, paymentState.getSelectedPaymentMethod());
            double cartTotal = (checkoutStateRepository.getCartResult() != null) ? DoubleHelper.getDoubleWithTwoDecimals(checkoutStateRepository.getCartResult().getTotal()) : 0;
            return CheckoutTrackingHandler.getCheckoutEvent(checkoutEvent, deliveryDate, cartTotal, locationDataRepository.getCurrency());
        } catch (NullPointerException | IllegalArgumentException exception) {
            return null;
        }
    }

    public void modalClosedRstClosed() {
        CheckoutTrackingHandler.trackModalCloseCheckoutRstClosed();
    }

    public void modalClosedShopListRstClosed() {
        CheckoutTrackingHandler.trackModalCloseCheckoutRstShopList();
    }

    public void modalLoadedRstClosed() {
        CheckoutTrackingHandler.trackModalLoadCheckoutRstClosed();
    }

    public void handleNewCheckoutError(@NonNull Object errorData) {
        showProgressDialog(false);
        // "error_webpay" shows a warning, "checkout_field_validator" only hides the progress, and
        // any other string opens the suggestion modal. A ConnectionError is handed to the order
        // steps; other types only hide the progress.
        if (errorData instanceof String) {
            String errorString = (String) errorData;
            if (errorString.equalsIgnoreCase("error_webpay")) {
                safeView(CheckOutContract.View::showSendOrderWarningDialog);
            } else if (errorString.equalsIgnoreCase("checkout_field_validator")) {
                showProgressDialog(false);
            } else {
                sendOrderStepsPresenter.showSuggestionModal();
            }
        } else if (errorData instanceof ConnectionError) {
            sendOrderStepsPresenter.processSendOrderError((ConnectionError) errorData);
        }
    }

    public void handleNewCheckoutOrderSuccess(OrderResponse orderResponse) {
        // A null response is ignored.
        if (orderResponse != null) {
            safeView(view -> sendOrderStepsPresenter.getRegisterOrderResponsePresenter().onSuccess(view, orderResponse.getOrderId(),
                    orderResponse.isFirstOrder(), orderResponse.getHasPollToShow()));
        }
    }

    public void handleNewCheckoutRecentlyOrder(@NonNull RecentlyOrderedResponseType responseType) {
        // Only ORDERED shows the repeat-order view.
        if (responseType.equals(RecentlyOrderedResponseType.ORDERED)) {
            safeView(view -> view.showRepeatOrder(sendOrderStepsPresenter));
        }
    }

    public void handlerNewCheckoutInteractions(Pair<CheckoutViewInteractions, Object> interactionsWithData) {
        switch (interactionsWithData.getFirst()) {
            case SHOW_TC_NOTIFICATION:
                safeView(CheckOutContract.View::showTermsAndConditionsNotification);
                return;
            case WEBPAY_SUCCESS:
                // The second value must be WebpayData for this cast. The payment method is read
                // again from the repository rather than from the field.
                safeView(view -> view.goThroughWebPayFlow((WebpayData) interactionsWithData.getSecond(),
                        paymentStateRepository.getValue().getPaymentState().getSelectedPaymentMethod()));
                return;
            default:
                return;
        }
    }

    public void setShopWithCapacityCheck(boolean shopWithCapacityCheck) {
        // Read by initPreOrderTimes and onTimeSelectorTap together with the repository's capacity
        // flag.
        this.shopWithCapacityCheck = shopWithCapacityCheck;
    }

    public void trackPreOrderLoaded(DeliveryDate deliveryDate) {
        // Same capacity check and tracking as trackPreOrderSelected; a NullPointerException is
        // swallowed, so loading the time picker is never blocked.
        try {
            final Shop selectedShop = checkoutStateRepository.getSelectedShop();
            demandCapacityRepository.getValue()
                    .checkDeliveryTimeCapacity(
                            selectedShop.getId(),
                            selectedShop.getCapacityCheck(),
                            (shopId, isEnableCapacity, dates) -> {

                                final CheckOutStateEvent checkoutStateEvent = CheckoutExtension.asCheckoutStateEvent(checkoutStateRepository, paymentState.getSelectedPaymentMethod());
                                final double cartTotal = (checkoutStateRepository.getCartResult() != null) ?
                                        DoubleHelper.getDoubleWithTwoDecimals(checkoutStateRepository.getCartResult().getTotal()) : 0;
                                CheckoutTrackingHandler.trackPreOrderLoaded(
                                        checkoutStateEvent,
                                        deliveryDate,
                                        (locationDataRepository.getSelectedCountry() != null) ?
                                                locationDataRepository.getSelectedCountry().getCurrencyIsoCode() : "",
                                        cartTotal,
                                        dates,
                                        checkoutStateRepository.getCartPreorderTimesResult());
                                return null;
                            });
        } catch (NullPointerException npe) {
        }
    }
}
