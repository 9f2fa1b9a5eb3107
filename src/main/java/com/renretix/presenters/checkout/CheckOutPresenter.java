/*
 * Drives the checkout summary screen. It loads feature flags, keeps delivery, address, payment and
 * tip choices in the shared CheckoutStateRepository and PaymentState, and renders either a locally
 * built table or server-built components, depending on the price box flags. start attaches the
 * view, issues the flag request and runs the initial setup; the request's after block configures
 * the screen and arms reloading for later resumes. View and launcher events update the cart
 * through CartManager callbacks and then redraw through updateCheckout. Sending an order first
 * saves the notes, then hands off to SendOrderStepsPresenter, and view calls made through safeView
 * do nothing once dropView has detached the view.
 */
package com.renretix.presenters.checkout;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.renretix.activities.checkout.CheckoutFlags;
import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.cart.service.CartErrorTypes;
import com.renretix.cart.service.CartErrorUtilsKt;
import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.extension.CartExtension;
import com.renretix.cart.service.implementation.session.utils.DeliveryTimeHelper;
import com.renretix.cart.service.repository.models.DeliveryDateRequest;
import com.renretix.cart.service.repository.type.PreOrderVersion;
import com.renretix.checkout.businesslogic.entities.CheckoutFwfFeatures;
import com.renretix.checkout.businesslogic.tracking.CheckOutStateEvent;
import com.renretix.checkout.businesslogic.tracking.CheckoutEvent;
import com.renretix.checkout.businesslogic.tracking.CheckoutTrackingHandler;
import com.renretix.checkout.extensions.CheckoutExtension;
import com.renretix.checkout.tracking.CheckOutTrackingWrapper;
import com.renretix.commons.flows.tips.TipCheckoutHelper;
import com.renretix.commons.flows.useractivation.UserActivationFlows;
import com.renretix.detail.entities.flags.ShopDetailFlags;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fintech_checkout.summary.data.FintechCheckoutFwfFeatures;
import com.renretix.fintech_checkout.summary.domain.actions.CheckIfInstrumentFlowIsEnabled;
import com.renretix.fintech_checkout.summary.domain.actions.GetDemandCapacityPreOrderTimes;
import com.renretix.fintech_checkout.summary.domain.actions.GetSummaryScreen;
import com.renretix.fintech_checkout.summary.domain.actions.GetSummaryScreenV2;
import com.renretix.fintech_checkout.summary.domain.actions.MapInstrumentSelectedWithBffResult;
import com.renretix.fintech_checkout.summary.domain.actions.SetInstrumentSelectedToCart;
import com.renretix.fintech_checkout.summary.domain.actions.SetInstrumentSelectedToCartV2;
import com.renretix.fintech_checkout.summary.domain.model.prioritydelivery.PriorityDeliveryData;
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckout;
import com.renretix.fintech_checkout.summary.domain.model.screen.SummaryCheckoutV2;
import com.renretix.fintech_checkout.summary.domain.model.screen.payment.PaymentDetail;
import com.renretix.fintech_checkout.summary.domain.model.setinstrument.InstrumentSelectedInfo;
import com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryShippingDate;
import com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryShippingDateExtension;
import com.renretix.fintech_checkout.summary.domain.model.shipping.DeliveryTimeResult;
import com.renretix.fintech_checkout.summary.domain.tracking.FintechDialogTracking;
import com.renretix.fintech_checkout.summary.presentation.checkout.sendorder.tracker.SendOrderErrorTracker;
import com.renretix.fintech_checkout.summary.presentation.checkout.shipping.PreOrderTimeFormatter;
import com.renretix.fintech_checkout.summary.presentation.commons.SingleInteractionFilter;
import com.renretix.fintech_checkout.summary.presentation.view.flow.RedirectType;
import com.renretix.fintech_checkout.summary.presentation.view.pricebox.PriceBoxTotalAmountObserver;
import com.renretix.funwithflags.Features;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.handlers.gtmtracking.gtmconstants.EventValues;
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
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.DeliveryDate;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.payments.callbacks.BinCampaignCallback;
import com.renretix.models.payments.repositories.BinCampaignRepository;
import com.renretix.models.payments.repositories.PaymentStateRepository;
import com.renretix.payment.services.dtos.BinCampaign;
import com.renretix.payment.utils.PaymentMethodsUtils;
import com.renretix.paymentmethods.presenter.PaymentMethodsCCDataHelper;
import com.renretix.presenters.checkout.billing.usecase.ShowBillingInfoUseCase;
import com.renretix.presenters.checkout.cellbuilder.CheckOutTablePresentationMaker;
import com.renretix.presenters.checkout.cellbuilder.SummaryBffInitialValues;
import com.renretix.presenters.checkout.checkoutcontextwrapper.CheckOutContextWrapper;
import com.renretix.presenters.checkout.donations.GetDonationsInfo;
import com.renretix.presenters.checkout.header.CheckOutHeaderMaker;
import com.renretix.presenters.checkout.header.CheckOutHeaderModel;
import com.renretix.presenters.checkout.sendorder.SendOrderStepsPresenter;
import com.renretix.presenters.checkout.validator.CheckoutValidationInfo;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.tips.businesslogic.entities.TipsFwfFeatures;
import com.renretix.utils.DoubleHelper;
import com.renretix.wallet.infrastructure.WalletFwfFeatures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Acts as presenter and as total-amount observer at once. It registers itself with either the
 * header maker or the summary values as the observer, and passes itself to the table maker, the
 * header maker and the send-order steps as their event target. Most screen state lives in the
 * injected repositories, so the fields here hold only what the flow needs between callbacks.
 */
@Instrumented
public class CheckOutPresenter extends BasePresenter implements CheckOutContract.Presenter<CheckOutContract.View>, CheckOutLauncherEvents, CheckOutHeaderModel.HeaderEvents, PriceBoxTotalAmountObserver {

    /**
     * Variation name that the price box V2 flag must report, on top of being enabled, before the
     * V2 server price box is switched on.
     */
    private static final String FLAG_IN_VARIATION_KEY = "Variation1";
    /**
     * Amount sent to the view, with hasVoucher false, when vouchers do not apply to this shop or
     * session.
     */
    private static final double NO_VOUCHER_AMOUNT = 0;
    /**
     * Fallback shipping amount when no cart result is stored; it is used both when comparing and
     * when storing the shipping cost.
     */
    private static final double ZERO_VALUE = 0.0;
    private final CheckOutTrackingWrapper checkOutTrackingWrapper;
    private final SendOrderStepsPresenter sendOrderStepsPresenter;
    private final CurrentState currentState;
    private final BinCampaignRepository<BinCampaign> binCampaignRepository;
    private final FwfExecutor fwfExecutor;
    private final UserActivationFlows userActivationFlows;
    private final TipCheckoutHelper tipCheckOutHelper;
    private final CartManager cartManager;
    private final CheckOutHeaderMaker checkOutHeaderMaker;
    private final CheckOutContextWrapper checkoutContextWrapper;
    private final DeliveryTimeHelper deliveryTimeHelper;
    private final CheckoutStateRepository checkoutStateRepository;

    /**
     * Interval in milliseconds given to the SingleInteractionFilter that wraps the work of
     * sendOrder.
     */
    private final long MIN_CLICK_INTERVAL_MILLIS = 3000;

    //region Checkout fields
    private final LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    /**
     * These dependencies are fetched from the container while the presenter is being constructed,
     * unlike the Lazy ones below.
     */
    private final ShowBillingInfoUseCase showBillingInfoUseCase = PeyaKoinJavaComponent.get(ShowBillingInfoUseCase.class);
    private final CheckIfInstrumentFlowIsEnabled checkIfInstrumentFlowIsEnabled = PeyaKoinJavaComponent.get(CheckIfInstrumentFlowIsEnabled.class);
    /**
     * A Lazy is resolved on its first getValue, so use cases needed only by the summary screen or
     * instrument flow are not created unless those paths run.
     */
    private final Lazy<SetInstrumentSelectedToCart> setInstrument = PeyaKoinJavaComponent.inject(SetInstrumentSelectedToCart.class);
    private final Lazy<SetInstrumentSelectedToCartV2> setInstrumentV2 = PeyaKoinJavaComponent.inject(SetInstrumentSelectedToCartV2.class);
    private final Lazy<GetSummaryScreen> getSummaryScreen = PeyaKoinJavaComponent.inject(GetSummaryScreen.class);
    private final Lazy<PlusCheckOutManager> plusCheckOutManager = PeyaKoinJavaComponent.inject(PlusCheckOutManager.class);
    private final Lazy<GetSummaryScreenV2> getSummaryScreenV2 = PeyaKoinJavaComponent.inject(GetSummaryScreenV2.class);
    private final Lazy<SendOrderErrorTracker> sendOrderErrorTracker = PeyaKoinJavaComponent.inject(SendOrderErrorTracker.class);
    private final Lazy<PaymentMethodsCCDataHelper> ccDataHelper = PeyaKoinJavaComponent.inject(PaymentMethodsCCDataHelper.class);
    private final Lazy<PaymentStateRepository> paymentStateRepository = PeyaKoinJavaComponent.inject(PaymentStateRepository.class);
    private final Lazy<WalletCheckOutManager> walletCheckOutManagerLazy = PeyaKoinJavaComponent.inject(WalletCheckOutManager.class);
    private final Lazy<DemandCapacityRepository> demandCapacityRepository = PeyaKoinJavaComponent.inject(DemandCapacityRepository.class);
    private final Lazy<CheckOutTablePresentationMaker> tablePresentationMaker = PeyaKoinJavaComponent.inject(CheckOutTablePresentationMaker.class);
    private final Lazy<MapInstrumentSelectedWithBffResult> mapInstrumentSelectedWithBffResult = PeyaKoinJavaComponent.inject(MapInstrumentSelectedWithBffResult.class);
    private final Lazy<GetDemandCapacityPreOrderTimes> getDemandCapacityPreOrderTimes = PeyaKoinJavaComponent.inject(GetDemandCapacityPreOrderTimes.class);
    private final Lazy<GetDonationsInfo> getDonationsInfo = PeyaKoinJavaComponent.inject(GetDonationsInfo.class);
    private final FintechDialogTracking fintechDialogTrack = new FintechDialogTracking();
    private final CheckoutFlags checkoutFlags = new CheckoutFlags();
    /**
     * Read once at construction from the lazily injected repository, so this line must stay below
     * paymentStateRepository. Java runs field initializers in textual order, and an earlier
     * position would read a null field. Every method then shares this single PaymentState.
     */
    private final PaymentState paymentState = paymentStateRepository.getValue().getPaymentState();
    /**
     * One filter instance serves every sendOrder call, so repeated sends all go through the same
     * 3000 ms filter.
     */
    private final SingleInteractionFilter singleInteractionFilter = new SingleInteractionFilter(MIN_CLICK_INTERVAL_MILLIS);
    /**
     * Last non-empty phone accepted by phoneSelected, replayed by retrySendPhone.
     */
    private String phone = "";
    /**
     * Gate for onResume. It starts false and becomes true when the flag request's after block has
     * configured the screen. Flows that leave the screen on purpose (CVV, OTP, WebPay, instrument
     * selection) set it back to false, so the next resume skips the full reload.
     */
    private boolean shouldReloadCheckout = false;
    /**
     * One-shot guard, so a joker timeout acts at most once per presenter.
     */
    private boolean isJokerUpdateEnabled = true;
    private final boolean showInfoCardHeader = true;
    /**
     * Entry point given by setOriginalState. The value courier_flow forces the wallet message flag
     * request, and the origin is also handed to the table maker.
     */
    private String origin = "";
    /**
     * Preorder version, replaced by each preorder-times response and sent back with the next
     * request.
     */
    private PreOrderVersion mPreOrderVersion = PreOrderVersion.V1;
    /**
     * Home address last sent to the cart. The reload and validate paths compare it by reference to
     * skip an unchanged address.
     */
    private Address currentAddress;
    /**
     * Last delivery type applied; applyDeliveryType ignores a call whose type equals it.
     */
    private DeliveryType deliveryType;
    /**
     * Last chosen delivery date. retrySendDeliveryTime reuses it, and getCheckoutEvent builds the
     * tracking event from it.
     */
    private DeliveryDate deliveryDate;
    /**
     * Set from onBillingBff and forwarded to the send-order validator.
     */
    private boolean isBillingBff = false;
    /**
     * Holds the server-built components, the user tip and the bffWasNotCalled gate.
     * getScreenViewsFromBff clears the gate when a request starts, and success or error sets it
     * again, so only one summary request runs at a time.
     */
    private SummaryBffInitialValues summaryBffInitialValues = new SummaryBffInitialValues();
    /**
     * Instruments chosen in the instrument flow. They are filled by setOriginalState, replaced
     * after a successful set-instrument call or after mapping a summary response, and sent with
     * each summary request.
     */
    private List<InstrumentSelectedInfo> instrumentSelected = new ArrayList<>();
    /**
     * Identifier from the last summary response or from setOriginalState;
     * checkIfInstrumentFlowIsEnabled combines it with the instrument flow flag.
     */
    @Nullable
    private String purchaseId = "";
    //endregion

    @Nullable
    private CheckOutContract.View view;

    /**
     * Only stores collaborators; no flag, view or cart work happens until start.
     */
    public CheckOutPresenter(final Session session, final TaskScheduler taskScheduler, final CheckOutTrackingWrapper checkOutTrackingWrapper,
                             final SendOrderStepsPresenter sendOrderStepsPresenter, final CurrentState currentState,
                             final FwfExecutor fwfExecutor, final UserActivationFlows userActivationFlows, final TipCheckoutHelper tipCheckOutHelper,
                             final CartManager cartManager, final CheckOutHeaderMaker checkOutHeaderMaker, final CheckOutContextWrapper checkOutContextWrapper,
                             final DeliveryTimeHelper deliveryTimeHelper, final BinCampaignRepository<BinCampaign> binCampaignRepository,
                             final CheckoutStateRepository checkoutStateRepository) {
        super(session, taskScheduler);
        this.checkOutTrackingWrapper = checkOutTrackingWrapper;
        this.sendOrderStepsPresenter = sendOrderStepsPresenter;
        this.currentState = currentState;
        this.binCampaignRepository = binCampaignRepository;
        this.fwfExecutor = fwfExecutor;
        this.userActivationFlows = userActivationFlows;
        this.tipCheckOutHelper = tipCheckOutHelper;
        this.cartManager = cartManager;
        this.checkOutHeaderMaker = checkOutHeaderMaker;
        this.checkoutContextWrapper = checkOutContextWrapper;
        this.deliveryTimeHelper = deliveryTimeHelper;
        this.checkoutStateRepository = checkoutStateRepository;
    }

    /**
     * Moves the single total-amount observer to one source; the other source is cleared first so
     * the two never both drive the button. With the server price box, this presenter watches the
     * summary values. Otherwise it watches the header maker and, when a view is attached and the
     * header already has a non-empty total, writes that total to the confirm button straight away
     * instead of waiting for the next change.
     */
    private void addTotalAmountInButton(Boolean usePriceBoxBff) {
        if (usePriceBoxBff) {
            summaryBffInitialValues.setTotalAmountObserver(null);
            checkOutHeaderMaker.clearTotalAmountObserver();
            summaryBffInitialValues.setTotalAmountObserver(this);
        } else {
            checkOutHeaderMaker.clearTotalAmountObserver();
            summaryBffInitialValues.setTotalAmountObserver(null);
            checkOutHeaderMaker.addTotalAmountObserver(this);

            if (view != null) {
                String totalAmount = checkOutHeaderMaker.getTotalAmount();
                if (totalAmount != null && !totalAmount.isEmpty()) {
                    view.updateTotalAmountInConfirmOrderButton(checkOutHeaderMaker.getTotalAmount());
                }
            }
        }
    }

    /**
     * Builds the validator input from three values: the billing-mandatory flag, the billing use
     * case's answer for that flag, and isBillingBff. It runs from configureCheckout, so the flags
     * already hold their fetched values.
     */
    private void setBillingValidationInfo() {
        CheckoutValidationInfo checkoutValidationInfo = new CheckoutValidationInfo();
        checkoutValidationInfo.setBillingMandatory(checkoutFlags.isBillingMandatoryEnabled());
        checkoutValidationInfo.setShopHasBilling(showBillingInfoUseCase.invoke(checkoutFlags.isBillingMandatoryEnabled()));
        checkoutValidationInfo.setBffBilling(isBillingBff);

        sendOrderStepsPresenter.setValidatorInfo(checkoutValidationInfo);
    }

    /**
     * Failure path shared by every address update. It shows the restaurant-closed or location
     * dialog only when a root cause is given. It then clears the selected address and the shop's
     * coordinate validation object, so later steps treat the address as unvalidated.
     */
    private void addressValidationError(final Throwable throwable, final ConnectionError rootCauseError) {
        if (rootCauseError != null) {
            showShippingErrorDialog(rootCauseError);
        }
        throwable.printStackTrace();
        checkoutStateRepository.setSelectedAddress(null);
        if (checkoutStateRepository.getSelectedShop() != null) {
            checkoutStateRepository.getSelectedShop().setValidateCoordinatesObject(null);
        }
    }

    private void applyDefaultDeliveryTime() {
        if (shouldResetDeliveryTime()) {
            DeliveryDate deliveryDate = deliveryTimeHelper.getInitialDate();
            checkoutStateRepository.setSelectedDeliveryTime(deliveryDate);

            if (checkoutStateRepository.getSelectedShop() != null) {
                checkoutStateRepository.getSelectedShop().setDeliveryTimeSelected(deliveryDate.getScheduleToShow());
            }
        }
    }

    private void configCheckoutFlags() {
        safeView(view -> view.checkoutFlagsInitialized(checkoutFlags));
    }

    /**
     * Chooses how the delivery time is set up. With demand capacity and detailed shipping, the
     * first time comes from the capacity request. With demand capacity alone, the view uses its
     * legacy model. Without demand capacity, a default time is computed and then reset if still
     * missing. The notification argument is read after setDefaultDeliveryTime, so it is true only
     * when that step left no time selected.
     */
    private void configDeliveryDetails() {
        if (checkoutFlags.isDemandCapacityEnabled()) {
            if (checkoutFlags.isDemandCapacityShippingEnabled()) {
                getDemandCapacityFirstDeliveryTime();
            } else {
                safeView(CheckOutContract.View::initLegacyViewModel);
            }
        } else {
            setDefaultDeliveryTime();
            configDeliveryTime(checkoutStateRepository.getSelectedDeliveryTime() == null);
        }
    }

    /**
     * Replaces a missing or placeholder time with the helper's initial date and copies its
     * schedule onto the shop. Only when the repository's updated flag is set does it tell the view
     * that no time is chosen (for preorder shops) and optionally show a notification. It then
     * clears the flag, so this happens once per update.
     */
    private void configDeliveryTime(boolean showNotification) {
        if (shouldResetDeliveryTime()) {
            checkoutStateRepository.setSelectedDeliveryTime(deliveryTimeHelper.getInitialDate());
            DeliveryDate deliveryDate = checkoutStateRepository.getSelectedDeliveryTime();
            if (checkoutStateRepository.getSelectedShop() != null && deliveryDate != null) {
                checkoutStateRepository.getSelectedShop().setDeliveryTimeSelected(deliveryDate.getScheduleToShow());
            }

            if (checkoutStateRepository.getUpdatedDeliveryTime()) {
                if (checkoutStateRepository.getSelectedShop().isAcceptsPreOrder()) {
                    safeView(CheckOutContract.View::setNoDeliveryTimeSelected);
                }

                if (showNotification) {
                    safeView(CheckOutContract.View::showNotification);
                }

                checkoutStateRepository.setUpdatedDeliveryTime(false);
            }
        }
    }

    /**
     * Restored instruments take priority. A non-empty list goes through setInstrumentSelected,
     * which ends in a summary response handler; otherwise the normal refresh runs.
     */
    private void configInitialUpdateCheckout() {
        if (instrumentSelected.size() > 0) {
            setInstrumentSelected(instrumentSelected);
        } else {
            updateCheckout();
        }
    }

    /**
     * With the partner details module flag, the view hides its partner card; otherwise this
     * presenter loads the pickup or regular info card.
     */
    private void configPartnerDetails() {
        if (checkoutFlags.isPartnerDetailsInModuleEnabled()) {
            safeView(CheckOutContract.View::hidePartnerDetails);
        } else {
            initPartnerDetails();
        }
    }

    /**
     * Registers this presenter with the header maker, sets the country layout, applies the plus
     * filter and syncs the shipping cost. Only then does it choose which source drives the confirm
     * button total; either price box flag selects the server source.
     */
    private void configPriceBox() {
        checkOutHeaderMaker.setCheckOutPresenter(this);
        checkOutHeaderMaker.setLayoutResource(locationDataRepository.getCountryCode());
        plusCheckOutManager.getValue().checkPlusFilter();
        updateShippingCost();
        addTotalAmountInButton(checkoutFlags.isCheckoutPriceBoxBFFEnabled() || checkoutFlags.isCheckoutPriceBoxBFFV2Enabled());
    }

    private void configSendOrderPresenter() {
        setBillingValidationInfo();
    }

    /**
     * Order matters. Flags reach the view first, so later view calls can rely on them. Billing
     * validation and the price box are set before delivery details. The initial update runs last,
     * so it sees every earlier change, and checkoutConfigInitialized is sent only after that
     * update has been started.
     */
    private void configureCheckout() {
        configCheckoutFlags();
        configPartnerDetails();
        configSendOrderPresenter();
        configPriceBox();
        configDeliveryDetails();
        configInitialUpdateCheckout();
        safeView(CheckOutContract.View::checkoutConfigInitialized);
    }

    /**
     * True only for delivery orders whose cart shipping amount without discount differs exactly
     * from the stored shipping cost. Example: the cart says 50.0 and 40.0 is stored, so it returns
     * true; updateShippingCost then stores 50.0, and the next call returns false. Pickup orders
     * always give false.
     */
    private boolean didShippingCostChanged() {
        double costWithoutDiscount = checkoutStateRepository.getCartResult() != null ?
                checkoutStateRepository.getCartResult().getShippingAmountNoDiscount() : ZERO_VALUE;

        return checkoutStateRepository.getSelectedDeliveryType() == DeliveryType.DELIVERY &&
                costWithoutDiscount != checkoutStateRepository.getShippingCost();
    }

    /**
     * Drops the selected payment method, marks online payment as blocked and refreshes, so the
     * payment cell and header reflect the change.
     */
    private void disableOnlinePaymentMethods() {
        paymentState.setSelectedPaymentMethod(null);
        checkoutStateRepository.setOnlinePaymentBlocked(true);
        updateDiscountView();
    }

    /**
     * Requests every checkout flag in one builder. Each callback writes its result into
     * checkoutFlags, the repository, the current state, the tip helper or the wallet data. Screen
     * configuration lives in the after block so it reads the values these callbacks stored; moving
     * it out would configure with unfetched defaults.
     */
    private void executeFwfTask() {
        fwfExecutor.getFeatures(true, builder -> {
            builder.get(FintechCheckoutFwfFeatures.INSTRUMENT_FLOW.getValue(), false, true, true, fwfResult -> {
                checkoutFlags.setInstrumentFlowEnabled(fwfResult.isEnabled());
                return Unit.INSTANCE;
            });

            builder.get(CheckoutFwfFeatures.AND_WALLET_CASHBACK_CHECKOUT.getFeature(), false, true, true, fwfResult -> {
                checkoutStateRepository.setFwfWalletCashBackCheckout(fwfResult.isEnabled());
                return Unit.INSTANCE;
            });

            builder.get(TipsFwfFeatures.TIPS_CHECKOUT_TIP_V2_FLOW.getFeature(), TipsFwfFeatures.TIPS_CHECKOUT_TIP_V2_FLOW.getDefault(),
                    fwfResult -> {
                        checkoutContextWrapper.trackEventFWF(fwfResult);

                        // A null result counts as disabled for the tip V2 experiment.
                        boolean hasFlowTipFeature = fwfResult != null && fwfResult.isEnabled();
                        tipCheckOutHelper.setV2ExperimentResult(hasFlowTipFeature);
                        return Unit.INSTANCE;
                    });

            builder.get(CheckoutFwfFeatures.PHONE_VALIDATION_CHECKOUT.getFeature(), false, true, false, fwfResult -> {
                currentState.setFwfPhoneValidationCheckout(fwfResult.isEnabled());
                return Unit.INSTANCE;
            });

            builder.get(FintechCheckoutFwfFeatures.CHECKOUT_SHOW_PICK_UP_INFO_IN_PARTNER.getValue(), false, true, true, fwfResult -> {
                checkoutFlags.setShowPickUpInfoEnabled(fwfResult.isEnabled());
                return Unit.INSTANCE;
            });

            builder.get(Features.WEBPAY.getValue(), false, fwfResult -> {
                checkoutStateRepository.setWebpayShowOptionFWF(fwfResult != null && fwfResult.isEnabled());
                return Unit.INSTANCE;
            });

            // Java precedence groups this as (cart voucher flag known and false) or origin equal
            // to courier_flow. Only in those cases is the wallet message flag requested and
            // tracked.
            if (currentState.isFwfCartVoucher() != null && !currentState.isFwfCartVoucher() || origin.equals("courier_flow")) {
                builder.get(Features.AB_AND_CHECKOUT_WALLET_MESSAGE.getValue(), false, fwfResult -> {
                    checkoutContextWrapper.trackEventFWF(fwfResult);
                    return Unit.INSTANCE;
                });
            }

            builder.get(FintechCheckoutFwfFeatures.CHECKOUT_CHANGE_DELIVERY_TYPE_ENABLED.getValue(), false, true, true, fwfResult -> {
                checkoutFlags.setCheckoutChangeDeliveryTypeEnabled(fwfResult.isEnabled());
                return Unit.INSTANCE;
            });

            builder.get(FintechCheckoutFwfFeatures.CHECKOUT_BILLING_INFO_MANDATORY.getValue(), false, true, true, fwfResult -> {
                checkoutFlags.setBillingMandatoryEnabled(fwfResult.isEnabled());
                return Unit.INSTANCE;
            });

            builder.get(ShopDetailFlags.SHOP_DETAILS_CONTROL_CAPACITY.getFlagName(), false, true, true, fwfResult -> {
                // Demand capacity is on only when the flag is enabled and a selected shop has its
                // capacity check set; with no shop it stays off. setShopWithCapacityCheck can
                // overwrite the value later.
                boolean demandCapacityControlledByPartner = checkoutStateRepository.getSelectedShop() != null &&
                        checkoutStateRepository.getSelectedShop().getCapacityCheck();
                checkoutFlags.setDemandCapacityEnabled(fwfResult.isEnabled() && demandCapacityControlledByPartner);
                return Unit.INSTANCE;
            });

            builder.get(FintechCheckoutFwfFeatures.CHECKOUT_BFF_PRICE_BOX.getValue(), false, true, true, fwfResult -> {
                checkoutFlags.setCheckoutPriceBoxBFFEnabled(fwfResult.isEnabled());
                return Unit.INSTANCE;
            });

            builder.get(WalletFwfFeatures.WALLET_MVP.getValue(), false, true, false, fwfResult -> {
                paymentState.getPaymentWalletData().setWalletEnabled(fwfResult.isEnabled());
                return Unit.INSTANCE;
            });

            builder.get(WalletFwfFeatures.WALLET_LOGO.getValue(), false, true, false, fwfResult -> {
                paymentState.getPaymentWalletData().setNewLogoEnabled(fwfResult.isEnabled());
                return Unit.INSTANCE;
            });


            builder.get("and-showjoker2", false, true, true, fwfResult -> {
                checkoutFlags.setJokerV2Enabled(fwfResult.isEnabled());
                return Unit.INSTANCE;
            });

            builder.get(FintechCheckoutFwfFeatures.CHECKOUT_PARTNER_DETAILS_IN_MODULE.getValue(), false, true, true, fwfResult -> {
                checkoutFlags.setPartnerDetailsInModuleEnabled(fwfResult.isEnabled());
                return Unit.INSTANCE;
            });

            builder.get(FintechCheckoutFwfFeatures.CHECKOUT_BFF_PRICE_BOX_V2.getValue(), false, true, true, fwfResult -> {
                // Needs both the enabled state and a variation equal to FLAG_IN_VARIATION_KEY; a
                // flag enabled under any other variation leaves V2 off.
                checkoutFlags.setCheckoutPriceBoxBFFV2Enabled(fwfResult.isEnabled() && fwfResult.getVariation().equals(FLAG_IN_VARIATION_KEY));
                return Unit.INSTANCE;
            });

            builder.get(FintechCheckoutFwfFeatures.CHECKOUT_BFF_BILLING.getValue(), false, true, true, fwfResult -> {
                checkoutFlags.setCheckoutBillingBffEnabled(fwfResult.isEnabled());
                return Unit.INSTANCE;
            });

            builder.get(FintechCheckoutFwfFeatures.CHECKOUT_PRIORITY_DELIVERY.getValue(), false, true, true, fwfResult -> {
                // Here the variation payload, not the enabled state, carries the priority delivery
                // settings.
                setPriorityDeliveryInChekoutFlags(fwfResult.getVariationObject());
                return Unit.INSTANCE;
            });

            builder.get(FintechCheckoutFwfFeatures.CHECKOUT_DETAIL_SHIPPING.getValue(), false, true, true, fwfResult -> {
                checkoutFlags.setDemandCapacityShippingEnabled(fwfResult.isEnabled());
                return Unit.INSTANCE;
            });

            // Runs after the flag callbacks above. It configures the screen with their values and
            // only then enables reloading on resume.
            builder.after(() -> {
                configureCheckout();

                shouldReloadCheckout = true;
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Without a card, an attached view is told there is no discount.
     * With a card, shop and selected city are dereferenced without null checks.
     */
    private void getCardBinDiscount() {
        CreditCard selectedCard = paymentState.getSelectedCreditCard();

        if (selectedCard == null) {
            safeView(view -> view.onPmDiscountsResponse(null));
        } else {
            // The country, city, shop, the card's bin list and the shop's business type scope the
            // campaign lookup. Both callbacks answer the view, with null on error.
            binCampaignRepository.getBinDiscounts(locationDataRepository.getCountryId(),
                    locationDataRepository.getSelectedCity().getId(),
                    checkoutStateRepository.getSelectedShop().getId(),
                    PaymentMethodsUtils.INSTANCE.getBinList(Collections.singletonList(selectedCard)),
                    checkoutStateRepository.getSelectedShop().getBusinessTypeId(),
                    new BinCampaignCallback<BinCampaign>() {
                        @Override
                        public void onError(@NotNull String message) {
                            safeView(view -> view.onPmDiscountsResponse(null));
                        }

                        @Override
                        public void onSuccess(List data) {
                            // The answer is matched against the card captured before the request,
                            // not against whichever card is selected when the answer arrives.
                            safeView(view -> view.onPmDiscountsResponse(getMaxDiscountForCC(selectedCard, data)));
                        }
                    });
        }
    }

    /**
     * Asks for preorder times using the selected shop's id and coordinates, and hands the result
     * to setDemandCapacityFirstDeliveryTime; it needs a selected shop.
     */
    private void getDemandCapacityFirstDeliveryTime() {
        getDemandCapacityPreOrderTimes.getValue().invokeNotSuspended(
                checkoutStateRepository.getSelectedShop().getId(),
                checkoutStateRepository.getSelectedShop().getLatitude(),
                checkoutStateRepository.getSelectedShop().getLongitude(), result -> {
                    setDemandCapacityFirstDeliveryTime(result);
                    return Unit.INSTANCE;
                });
    }

    /**
     * Returns the last campaign, in list order, whose iins include the card's bin when the iin is
     * written as a decimal string; a later match overwrites an earlier one. Example: bin 123456,
     * with campaign A holding [111111] and campaign B holding [123456, 654321], returns B. A null
     * list or no match returns null.
     */
    private BinCampaign getMaxDiscountForCC(final CreditCard selectedCard, final List<BinCampaign> binCampaignDiscounts) {
        BinCampaign matchingCampaign = null;
        if (binCampaignDiscounts != null) {
            for (BinCampaign campaign : binCampaignDiscounts) {
                for (Integer iin : campaign.getIins()) {
                    if (iin.toString().equals(selectedCard.getBin())) {
                        matchingCampaign = campaign;
                    }
                }
            }
        }
        return matchingCampaign;
    }

    /**
     * Starts at most one summary request: it proceeds only while bffWasNotCalled is set, and
     * clears it before calling. Without a cart result it falls back to the legacy table through
     * the error path. The V2 flag picks the request and its success handler. Both send the cart
     * guid, whether the instrument flow applies and the current instruments.
     */
    private void getScreenViewsFromBff() {
        if (summaryBffInitialValues.getBffWasNotCalled()) {
            if (checkoutStateRepository.getCartResult() != null) {
                summaryBffInitialValues.setBffWasNotCalled(false);
                String cartGuid = Objects.requireNonNull(checkoutStateRepository.getCartResult().getGuid());
                boolean shouldGetInstrumentSelected = checkIfInstrumentFlowIsEnabled.invoke(checkoutFlags.isInstrumentFlowEnabled(), purchaseId);
                if (checkoutFlags.isCheckoutPriceBoxBFFV2Enabled()) {
                    getSummaryScreenV2.getValue().invoke(
                            cartGuid,
                            shouldGetInstrumentSelected,
                            instrumentSelected,
                            success -> {
                                onGetSummaryScreenV2Success(success.component1(), shouldGetInstrumentSelected);
                                return Unit.INSTANCE;
                            },
                            error -> {
                                onGetScreenFromBffError();
                                return Unit.INSTANCE;
                            });
                } else {
                    getSummaryScreen.getValue().invoke(
                            cartGuid,
                            shouldGetInstrumentSelected,
                            instrumentSelected,
                            success -> {
                                onGetScreenViewsBffSuccess(success.component1(), shouldGetInstrumentSelected);
                                return Unit.INSTANCE;
                            },
                            error -> {
                                onGetScreenFromBffError();
                                return Unit.INSTANCE;
                            });
                }
            } else {
                onGetScreenFromBffError();
            }
        }
    }

    /**
     * Get shop id, if id not exist return null
     *
     * @return the id
     */
    private Long getShopId() {
        return (checkoutStateRepository != null && checkoutStateRepository.getSelectedShop() != null) ?
                checkoutStateRepository.getSelectedShop().getId() : null;
    }

    private void goToJoinedPaymentMethods(boolean isUserActivatedCashbackLocal) {
        safeView(view -> view.goToPaymentMethodsScreen(isUserActivatedCashbackLocal));
    }

    /**
     * Vouchers count only when a shop is selected, that shop accepts vouchers, and the session has
     * no joker available.
     */
    private boolean hasVoucherAmountAvailable() {
        return checkoutStateRepository.getSelectedShop() != null && checkoutStateRepository.getSelectedShop().isAcceptingVouchers()
                && !getSession().isJokerAvailable();
    }

    /**
     * Acts only when no address is selected. A shop that delivers to coordinates takes the home
     * address; otherwise the temporary address is cleared.
     */
    private void initAddress(Shop shop) {
        if (checkoutStateRepository.getSelectedAddress() == null) {
            if (shop != null && shop.isDeliversToCoordinates()) {
                checkoutStateRepository.setSelectedAddress(locationDataRepository.getHomeAddress());
            } else {
                locationDataRepository.setTemporaryAddress(null);
            }
        }
    }

    private void initCheckoutTracking() {
        if (locationDataRepository.getHomeAddress() != null && checkoutStateRepository.getDeliveryAddressType() == null) {
            checkoutStateRepository.setDeliveryAddressType("matched");
        }
    }

    /**
     * Starts address validation before setting delivery type, shop amounts, address and the
     * initial time. The time step reads the shop's minimum and maximum minutes, so a selected shop
     * must exist here.
     */
    private void initDeliveryDetails() {
        initialAddressValidation();
        initDeliveryType();
        initShopMinAndMaxDeliveryTimes();
        initAddress(checkoutStateRepository.getSelectedShop());
        initDeliveryTime();
    }

    /**
     * Sets an initial time with no explicit first schedule; setFirstDeliveryTime builds everything
     * else from the shop.
     */
    private void initDeliveryTime() {
        setFirstDeliveryTime("");
    }

    /**
     * Copies the home address phone only when no phone is selected yet and the home phone is
     * non-empty. It applies the repository defaults only when no delivery type is set.
     */
    private void initDeliveryType() {
        if ((checkoutStateRepository.getSelectedPhoneNumber() == null
                || checkoutStateRepository.getSelectedPhoneNumber().isEmpty())
                && locationDataRepository.getHomeAddress() != null
                && locationDataRepository.getHomeAddress().getPhone() != null
                && !locationDataRepository.getHomeAddress().getPhone().isEmpty()) {
            checkoutStateRepository.setSelectedPhoneNumber(locationDataRepository.getHomeAddress().getPhone());
        }

        if (checkoutStateRepository.getSelectedDeliveryType() == null) {
            checkoutStateRepository.initDeliveryWithDefaultValues();
        }
    }

    /**
     * Pickup with the pickup info flag shows the pickup card; every other case shows the regular
     * info card for the selected shop.
     */
    private void initPartnerDetails() {
        if (checkoutStateRepository.isPickUp() && checkoutFlags.isShowPickUpInfoEnabled()) {
            safeView(view -> view.loadPickUpInfoCard(checkoutStateRepository.getSelectedShop()));
        } else {
            safeView(view -> view.loadInfoCard(checkoutStateRepository.getSelectedShop()));
        }
    }

    /**
     * The card discount request starts first, then the voucher state is sent, and finally a
     * cash-only shop forces cash when the one-click flag is on.
     */
    private void initPaymentMethodSelected() {
        getCardBinDiscount();
        updateVoucher();
        setMandatoryCashOnly(checkoutStateRepository.getSelectedShop());
    }

    /**
     * Copies the cart's minimum order and shipping amounts onto the selected shop, only when both
     * a cart result and a shop exist.
     */
    private void initShopMinAndMaxDeliveryTimes() {
        if (checkoutStateRepository.getCartResult() != null && checkoutStateRepository.getSelectedShop() != null) {
            checkoutStateRepository.getSelectedShop().setMinDeliveryAmount(checkoutStateRepository.getCartResult().getMinDeliveryAmount());
            checkoutStateRepository.getSelectedShop().setShippingAmount(checkoutStateRepository.getCartResult().getShippingAmount());
        }
    }

    private void initTips() {
        tipCheckOutHelper.reloadTipsConfig();
    }

    /**
     * Skips the cart request when there is no home address and either coordinate is exactly 0. In
     * that case it reports validation as done and takes the error path. Otherwise the home address
     * goes to the cart, and it may be null when both coordinates are non-zero. The view receives
     * checkoutAddressValidated on both success and failure.
     */
    private void initialAddressValidation() {
        currentAddress = locationDataRepository.getHomeAddress();
        if (currentAddress == null && (locationDataRepository.getLatitude() == 0 || locationDataRepository.getLongitude() == 0)) {
            safeView(CheckOutContract.View::checkoutAddressValidated);
            addressValidationError(new IllegalArgumentException("Not selected address"), null);
        } else {
            cartManager.updateCartAddressInfo(currentAddress, () -> updateShippingInfoForSelectedAddress(), isSuccess -> {
                safeView(CheckOutContract.View::checkoutAddressValidated);
                return Unit.INSTANCE;
            }, (throwable, connectionError) -> {
                addressValidationError(throwable, connectionError);
                safeView(CheckOutContract.View::checkoutAddressValidated);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Called from start right after the flag request is issued, so it uses whatever flag values
     * are set by then; configureCheckout later repeats the partner card step with the fetched
     * flags.
     */
    private void initializeCheckout() {
        initPartnerDetails();
        initDeliveryDetails();
        initCheckoutTracking();
        initPaymentMethodSelected();
        initTips();
    }

    /**
     * Cash counts only for a non-null shop that accepts it, and only while the delivery type is
     * not pickup.
     */
    private boolean isAcceptCashAsPaymentMethod(@Nullable final Shop shop) {
        return shop != null && shop.acceptCashAsPaymentMethod() && !isApplyCheckOnlinePaymentWithPickUp();
    }

    /**
     * Builds the cell list from the flags, origin and summary values and sends it to the view; it
     * is the server-driven counterpart of updateTableView and does not touch the header.
     */
    private void loadCheckoutAdapterViews() {
        List actionableCellModelList = tablePresentationMaker.getValue()
                .getActionableCellModelList(this, checkoutFlags, origin, summaryBffInitialValues);
        safeView(view -> view.loadCheckoutAdapterViews(actionableCellModelList));
    }

    /**
     * Requests donation info for the selected card and the country code, using an empty string
     * when the code is unknown. Cells load and checkout tracking fires only in its callback. Both
     * summary success handlers end here, including the runs where they fell back to the legacy
     * table.
     */
    private void loadDonations() {
        String countryCode = locationDataRepository.getCountryCode() != null ? locationDataRepository.getCountryCode() : "";
        getDonationsInfo.getValue().invoke(paymentState.getSelectedCreditCard(), countryCode, () -> {
            loadCheckoutAdapterViews();
            trackCheckoutEvents();
            return Unit.INSTANCE;
        });
    }

    /**
     * Falls back to the locally built table. It reopens the request gate, drops any server
     * components, moves the total observer back to the header maker, redraws and hides progress.
     */
    private void onGetScreenFromBffError() {
        summaryBffInitialValues.setBffWasNotCalled(true);
        summaryBffInitialValues.clearValues();
        addTotalAmountInButton(Boolean.FALSE);
        updateTableView();
        showProgressDialog(false);
    }

    /**
     * V1 success handler. It reopens the gate, applies instrument results, and stores the render
     * and purchase id. Server cells are shown only when a price box component came back; otherwise
     * the legacy fallback runs. A user tip from the response is passed to onNewTipsSelected, so
     * the header and view agree with it.
     */
    private void onGetScreenViewsBffSuccess(SummaryCheckout data, boolean instrumentSelectedReceived) {
        summaryBffInitialValues.setBffWasNotCalled(true);
        updateSummaryAfterInstrumentSelectedReceived(instrumentSelectedReceived, data.getPaymentDetails());
        summaryBffInitialValues.setCheckoutRender(data.getRender());
        purchaseId = data.getPurchaseId();
        if (summaryBffInitialValues.getPriceBoxComponent() != null) {
            addTotalAmountInButton(Boolean.TRUE);
            loadCheckoutAdapterViews();
            if (summaryBffInitialValues.getUserTips() != null) {
                onNewTipsSelected(summaryBffInitialValues.getUserTips());
            }
            showProgressDialog(false);
        } else {
            onGetScreenFromBffError();
        }
        loadDonations();
    }

    /**
     * V2 success handler. It follows the same steps as the V1 handler, but the render goes to the
     * V2 slot and validateBffComponents chooses between server cells and the fallback.
     */
    private void onGetSummaryScreenV2Success(SummaryCheckoutV2 data, boolean instrumentSelectedReceived) {
        summaryBffInitialValues.setBffWasNotCalled(true);
        updateSummaryAfterInstrumentSelectedReceived(instrumentSelectedReceived, data.getPaymentDetails());
        purchaseId = data.getPurchaseId();
        summaryBffInitialValues.setCheckoutRenderv2(data.getRender());
        validateBffComponents();
    }

    /**
     * Only USER_PAYMENT_INSTRUMENTS has an action, opening payment methods with the clear-card
     * flag set; every other type does nothing.
     */
    private void redirectFromChallenge(RedirectType redirectType) {
        switch (redirectType) {
            case USER_PAYMENT_INSTRUMENTS:
                safeView(view -> view.goToPaymentMethodsScreen(true));
                break;
            default:
                break;
        }
    }

    /**
     * Applies the same rule as initAddress during a reload, after the address validation step.
     */
    private void reloadAddress(Shop shop) {
        if (checkoutStateRepository.getSelectedAddress() == null) {
            if (shop != null && shop.isDeliversToCoordinates()) {
                checkoutStateRepository.setSelectedAddress(locationDataRepository.getHomeAddress());
            } else {
                locationDataRepository.setTemporaryAddress(null);
            }
        }
    }

    /**
     * Acts only when the home address object differs by reference from the last one sent. The same
     * no-address rule as the initial validation applies, and both cart outcomes refresh shipping
     * and totals through updateViewModel.
     */
    private void reloadAddressValidation() {
        if (currentAddress != locationDataRepository.getHomeAddress()) {
            currentAddress = locationDataRepository.getHomeAddress();
            if (currentAddress == null && (locationDataRepository.getLatitude() == 0 || locationDataRepository.getLongitude() == 0)) {
                addressValidationError(new IllegalArgumentException("Not selected address"), null);
            } else {
                cartManager.updateCartAddressInfo(currentAddress, () -> updateShippingInfoForSelectedAddress(), isSuccess -> {
                    updateViewModel();
                    return Unit.INSTANCE;
                }, (throwable, connectionError) -> {
                    addressValidationError(throwable, connectionError);
                    updateViewModel();
                    return Unit.INSTANCE;
                });
            }
        }
    }

    /**
     * Full refresh used on resume and on joker timeout. It shows progress, then updates tracking,
     * delivery and the price box, then payment and tips unless the instrument flow covers them. It
     * ends with updateCheckout, which either hides progress itself or starts a summary request.
     */
    private void reloadCheckout() {
        showProgressDialog(true);
        reloadCheckoutTracking();
        reloadDeliveryDetails();
        reloadPriceBox();
        if (!checkIfInstrumentFlowIsEnabled.invoke(checkoutFlags.isInstrumentFlowEnabled(), purchaseId)) {
            reloadPaymentMethodSelection();
            reloadTips();
        }
        updateCheckout();
    }

    private void reloadCheckoutTracking() {
        if (locationDataRepository.getHomeAddress() != null && checkoutStateRepository.getDeliveryAddressType() == null) {
            checkoutStateRepository.setDeliveryAddressType("matched");
        }
    }

    /**
     * The notification argument is read after address validation and shop amounts run, and before
     * the time reset and the address fill.
     */
    private void reloadDeliveryDetails() {
        reloadAddressValidation();
        reloadShopMinAndMaxDeliveryTimes();
        reloadDeliveryTime(checkoutStateRepository.getSelectedDeliveryTime() == null);
        reloadAddress(checkoutStateRepository.getSelectedShop());
    }

    /**
     * Follows the same steps as configDeliveryTime; resetDeliveryTime is the variant that also
     * refreshes the screen.
     */
    private void reloadDeliveryTime(boolean showNotification) {
        if (shouldResetDeliveryTime()) {
            checkoutStateRepository.setSelectedDeliveryTime(deliveryTimeHelper.getInitialDate());
            DeliveryDate deliveryDate = checkoutStateRepository.getSelectedDeliveryTime();
            if (checkoutStateRepository.getSelectedShop() != null && deliveryDate != null) {
                checkoutStateRepository.getSelectedShop().setDeliveryTimeSelected(deliveryDate.getScheduleToShow());
            }

            if (checkoutStateRepository.getUpdatedDeliveryTime()) {
                if (checkoutStateRepository.getSelectedShop().isAcceptsPreOrder()) {
                    safeView(CheckOutContract.View::setNoDeliveryTimeSelected);
                }

                if (showNotification) {
                    safeView(CheckOutContract.View::showNotification);
                }

                checkoutStateRepository.setUpdatedDeliveryTime(false);
            }
        }
    }

    private void reloadPaymentMethodSelection() {
        getCardBinDiscount();
        updateVoucher();
        setMandatoryCashOnly(checkoutStateRepository.getSelectedShop());
    }

    private void reloadPriceBox() {
        checkOutHeaderMaker.setLayoutResource(locationDataRepository.getCountryCode());
        plusCheckOutManager.getValue().checkPlusFilter();
        updateShippingCost();
    }

    private void reloadShopMinAndMaxDeliveryTimes() {
        if (checkoutStateRepository.getCartResult() != null && checkoutStateRepository.getSelectedShop() != null) {
            checkoutStateRepository.getSelectedShop().setMinDeliveryAmount(checkoutStateRepository.getCartResult().getMinDeliveryAmount());
            checkoutStateRepository.getSelectedShop().setShippingAmount(checkoutStateRepository.getCartResult().getShippingAmount());
        }
    }

    private void reloadTips() {
        tipCheckOutHelper.reloadTipsConfig();
    }

    /**
     * True only when a card is selected, that card requires a security code, and its stored code
     * is null or empty.
     */
    private boolean requiresCVV() {
        CreditCard selectedCreditCard = paymentState.getSelectedCreditCard();
        return selectedCreditCard != null && selectedCreditCard.requiresSecurityCode()
                && (!selectedCreditCard.requiresSecurityCode() || selectedCreditCard.getSecurityCode() == null
                || selectedCreditCard.getSecurityCode().isEmpty());
    }

    /**
     * Used after a delivery type change. Besides resetting the time the way configDeliveryTime
     * does, it refreshes the screen when the updated flag was set, then clears the flag.
     */
    private void resetDeliveryTime(boolean showNotification) {
        if (shouldResetDeliveryTime()) {
            checkoutStateRepository.setSelectedDeliveryTime(deliveryTimeHelper.getInitialDate());
            DeliveryDate deliveryDate = checkoutStateRepository.getSelectedDeliveryTime();
            if (checkoutStateRepository.getSelectedShop() != null && deliveryDate != null) {
                checkoutStateRepository.getSelectedShop().setDeliveryTimeSelected(deliveryDate.getScheduleToShow());
            }

            if (checkoutStateRepository.getUpdatedDeliveryTime()) {
                if (checkoutStateRepository.getSelectedShop().isAcceptsPreOrder()) {
                    safeView(CheckOutContract.View::setNoDeliveryTimeSelected);
                }

                if (showNotification) {
                    safeView(CheckOutContract.View::showNotification);
                }

                checkoutStateRepository.setUpdatedDeliveryTime(false);
                updateCheckout();
            }
        }
    }

    /**
     * For pickups at shops that open later. It asks the cart for preorder times and stores the
     * returned version. When more than one time exists and the raw second entry has a schedule,
     * the schedule of the second formatted entry becomes the first time; otherwise the default is
     * used. Example: three times returned, with a schedule on the second, pass that formatted
     * schedule on.
     */
    private void retrieveFirstTimeForWillOpenLaterPickup() {
        cartManager.getCartPreorderTimes(mPreOrderVersion, (preOrderVersion, deliveryTimes) -> {
            mPreOrderVersion = preOrderVersion;
            if (deliveryTimes.size() > 1 && deliveryTimes.get(1).getScheduleToShow() != null) {
                setFirstDeliveryTime(PreOrderTimeFormatter.INSTANCE.getFormattedPreorderDeliveryTime(deliveryTimes)
                        .get(1).getScheduleToShow());
            } else {
                setFirstDeliveryTime("");
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Reads the field once into a local, so the null check and the call always see the same view.
     * After dropView every interaction becomes a no-op.
     */
    private void safeView(OnViewInteraction interaction) {
        CheckOutContract.View view = this.view;
        if (view != null) {
            interaction.safeView(view);
        }
    }

    /**
     * Shows progress before anything else. Notes are saved to the cart first, unless they are
     * empty and the cart has no result or already has empty notes. The order is sent only after
     * the save succeeds. Example: empty local notes while the cart holds ring twice still trigger
     * a save that clears them, and non-empty notes are saved even when they equal the cart's.
     */
    private void sendNotesAndOrder() {
        showProgressDialog(true);
        String notes;
        if (checkoutStateRepository.getNotes() != null) {
            notes = checkoutStateRepository.getNotes();
        } else {
            notes = "";
        }
        if (notes.isEmpty() && (checkoutStateRepository.getCartResult() == null
                || notes.equals(checkoutStateRepository.getCartResult().getNotes()))) {
            sendOrder();
        } else {
            cartManager.updateCartOrderNotes(notes, savedNotes -> {
                checkoutStateRepository.setNotes(savedNotes);
                sendOrder();
                return Unit.INSTANCE;
            }, throwable -> {
                safeView(CheckOutContract.View::onErrorNotes);
                showProgressDialog(false);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Only the server billing flag is updated here; the full validator input is built in
     * setBillingValidationInfo.
     */
    private void setBffValidationData() {
        sendOrderStepsPresenter.setBffValidatorInfo(isBillingBff);
    }

    /**
     * Selects the shop's cash method and clears the card. When the current method is already cash,
     * its amount carries over to the new method object. With no shop or no cash method, the
     * selection becomes null.
     */
    private void setCashAsPaymentMethod() {
        Shop selectedShop = checkoutStateRepository.getSelectedShop();
        PaymentMethod cashPaymentMethod;
        if (selectedShop != null) {
            cashPaymentMethod = selectedShop.getCashPaymentMethod();
        } else {
            cashPaymentMethod = null;
        }
        if (cashPaymentMethod != null && paymentState.getSelectedPaymentMethod() != null
                && paymentState.getSelectedPaymentMethod().isCashType()) {
            cashPaymentMethod.setAmount(paymentState.getSelectedPaymentMethod().getAmount());
        }
        paymentState.setSelectedPaymentMethod(cashPaymentMethod);
        paymentState.setSelectedCreditCard(null);
    }

    /**
     * Needs a selected shop. A pickup at a shop that opens later waits for the preorder request;
     * every other case sets the default time at once.
     */
    private void setDefaultDeliveryTime() {
        if (checkoutStateRepository.getSelectedShop().willOpenLater()
                && checkoutStateRepository.getSelectedDeliveryType() == DeliveryType.PICK_UP) {
            retrieveFirstTimeForWillOpenLaterPickup();
        } else {
            setFirstDeliveryTime("");
        }
    }

    /**
     * If the capacity rules allow ASAP, the default time is set; with missing rules or no ASAP,
     * the view is told that no time is selected.
     */
    private void setDemandCapacityFirstDeliveryTime(DeliveryTimeResult result) {
        if (result.getRules() != null && result.getRules().getAsap()) {
            setFirstDeliveryTime("");
        } else {
            safeView(CheckOutContract.View::setNoDeliveryTimeSelected);
        }
    }

    /**
     * Builds the minutes label from the shop's range, passes it with the delivery type, the shop
     * date and the first schedule to the formatter, and stores the result as the selected time.
     * Example: 30 and 45 give (30-45 minutos); 30 and 30 give (30 minutos).
     */
    private void setFirstDeliveryTime(String firstScheduleToShow) {
        int deliveryTimeMinMinutes = checkoutStateRepository.getSelectedShop().getDeliveryTimeMinMinutes();
        int deliveryTimeMaxMinutes = checkoutStateRepository.getSelectedShop().getDeliveryTimeMaxMinutes();
        StringBuilder builder = new StringBuilder();
        builder.append("(");
        builder.append(deliveryTimeMinMinutes);
        if (deliveryTimeMinMinutes != deliveryTimeMaxMinutes) {
            builder.append("-");
            builder.append(deliveryTimeMaxMinutes);
        }
        builder.append(" minutos)");
        DeliveryShippingDate initialPreOrderTime = PreOrderTimeFormatter.INSTANCE.getInitialPreOrderTime(
                checkoutStateRepository.getSelectedDeliveryType(),
                checkoutStateRepository.getSelectedShop().getRestoDate(), builder.toString(), firstScheduleToShow);
        checkoutStateRepository.setSelectedDeliveryTime(DeliveryShippingDateExtension.toDeliveryDate(initialPreOrderTime));
    }

    /**
     * Sends instruments to the cart through the V2 or V1 call, chosen by the V2 price box flag,
     * after closing the request gate and showing progress. Success replaces instrumentSelected and
     * reuses the matching summary handler with instrumentSelectedReceived true. Failure shows the
     * set-instrument error plus the legacy fallback. Without a cart result it goes straight to the
     * fallback.
     */
    private void setInstrumentSelected(List<InstrumentSelectedInfo> instruments) {
        if (checkoutStateRepository.getCartResult() != null) {
            // Copies are kept because the given list can be instrumentSelected itself, which is cleared on success
            List<InstrumentSelectedInfo> instrumentsCopy = new ArrayList<>();
            for (InstrumentSelectedInfo info : instruments) {
                instrumentsCopy.add(info.copy(info.getId(), info.getAmount()));
            }
            summaryBffInitialValues.setBffWasNotCalled(false);
            showProgressDialog(true);
            String cartGuid = Objects.requireNonNull(checkoutStateRepository.getCartResult().getGuid());
            if (checkoutFlags.isCheckoutPriceBoxBFFV2Enabled()) {
                setInstrumentV2.getValue().invoke(cartGuid, instruments, success -> {
                    instrumentSelected.clear();
                    instrumentSelected.addAll(instrumentsCopy);
                    onGetSummaryScreenV2Success(success.component1(), true);
                    return Unit.INSTANCE;
                }, error -> {
                    safeView(CheckOutContract.View::showSetInstrumentError);
                    onGetScreenFromBffError();
                    return Unit.INSTANCE;
                });
            } else {
                setInstrument.getValue().invoke(cartGuid, instruments, success -> {
                    instrumentSelected.clear();
                    instrumentSelected.addAll(instrumentsCopy);
                    onGetScreenViewsBffSuccess(success.component1(), true);
                    return Unit.INSTANCE;
                }, error -> {
                    onGetScreenFromBffError();
                    safeView(CheckOutContract.View::showSetInstrumentError);
                    return Unit.INSTANCE;
                });
            }
        } else {
            onGetScreenFromBffError();
        }
    }

    /**
     * Forces cash only when the one-click flag is on and the shop's only payment method is cash.
     */
    private void setMandatoryCashOnly(Shop shop) {
        if (checkoutStateRepository.isOneClickCheckOutFWF() && shop != null && shop.hasCashPaymentMethodOnly()) {
            setCashAsPaymentMethod();
        }
    }

    /**
     * Runs before each send. For a free order whose cart total is exactly 0.0, it picks cash if
     * the shop accepts it, else the first delivery payment method, else the shop's first method.
     * An empty method list leaves the selection unchanged.
     */
    private void setPaymentMethodForFreeOrder() {
        if (checkoutStateRepository.isFreeOrder() && checkoutStateRepository.getCartResult().getTotal() == 0.0) {
            Shop selectedShop = checkoutStateRepository.getSelectedShop();
            if (selectedShop.acceptCashAsPaymentMethod()) {
                paymentState.setSelectedPaymentMethod(selectedShop.getCashPaymentMethod());
            } else {
                PaymentMethod firstDeliveryPaymentMethod = selectedShop.getFirstDeliveryPaymentMethod();
                if (firstDeliveryPaymentMethod != null) {
                    paymentState.setSelectedPaymentMethod(firstDeliveryPaymentMethod);
                } else if (selectedShop.getPaymentMethods().size() > 0) {
                    paymentState.setSelectedPaymentMethod(selectedShop.getPaymentMethods().get(0));
                }
            }
        }
    }

    /**
     * Turns the variation object into a JSON tree and reads it back as PriorityDeliveryData. A
     * variation that is not a JSON object fails the cast, and any failure keeps the previous
     * priority data.
     */
    private void setPriorityDeliveryInChekoutFlags(Object variationObject) {
        try {
            Gson gson = new Gson();
            PriorityDeliveryData priorityDeliveryData = GsonInstrumentation.fromJson(gson,
                    (JsonObject) gson.toJsonTree(variationObject), PriorityDeliveryData.class);
            checkoutFlags.setPriorityDeliveryData(priorityDeliveryData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean shopHasOnlyDeliveryPayment() {
        return CheckoutExtension.hasOnlyDeliveryPayment(checkoutStateRepository.getSelectedShop());
    }

    /**
     * A time needs resetting when none is selected, or when its complete date is empty or equals
     * the No Time marker that setNoDeliveryTimeSelected stores.
     */
    private boolean shouldResetDeliveryTime() {
        DeliveryDate selectedDeliveryTime = checkoutStateRepository.getSelectedDeliveryTime();
        return selectedDeliveryTime == null || selectedDeliveryTime.getCompleteDate().equals("No Time")
                || selectedDeliveryTime.getCompleteDate().isEmpty();
    }

    /**
     * Precedence makes this ASAP, or a non-null, non-empty date; a non-ASAP request without a date
     * is never sent.
     */
    private boolean shouldUpdateDeliveryTime(DeliveryDateRequest request) {
        return request.getAsap() || request.getDate() != null && !request.getDate().isEmpty();
    }

    /**
     * The view receives whether the shop is online-only and whether cash is an alternative; both
     * read the selected shop only when a view is present.
     */
    private void showOnlinePaymentErrorDialog(String errorType, String errorMessage, boolean showAlternative) {
        safeView(view -> {
            Shop selectedShop = checkoutStateRepository.getSelectedShop();
            view.showOnlinePaymentErrorDialog(errorType, errorMessage,
                    selectedShop != null && selectedShop.hasOnlyOnlinePayment(),
                    isAcceptCashAsPaymentMethod(selectedShop), showAlternative);
        });
    }

    private void showProgressDialog(boolean show) {
        if (show) {
            safeView(CheckOutContract.View::showProgressDialog);
        } else {
            safeView(CheckOutContract.View::cancelProgressDialog);
        }
    }

    /**
     * Uses the restaurant-closed dialog when the root error has that cart error type, and the
     * location error otherwise.
     */
    private void showShippingErrorDialog(final ConnectionError rootCauseError) {
        safeView(view -> {
            if (CartErrorUtilsKt.cartErrorAndTypeAreSame(rootCauseError, CartErrorTypes.RESTAURANT_CLOSED)) {
                view.showRestaurantClosedDialog("RST_CLOSED");
            } else {
                view.onErrorLocation();
            }
        });
    }

    private void showWalletBalanceErrorDialog(String errorMessage) {
        showOnlinePaymentErrorDialog("use_wallet_balance_error", errorMessage, false);
    }

    /**
     * Called from the donations callback, after the cells have loaded.
     */
    private void trackCheckoutEvents() {
        trackCheckoutLoaded();
        trackPaymentMethodSelection();
    }

    private void trackOnlinePaymentModalClosed(String errorType, String errorMessage, String action) {
        checkOutTrackingWrapper.trackOnlinePaymentModalClosed(checkoutStateRepository.getSelectedShop(), errorType,
                errorMessage, action, paymentState, checkoutStateRepository.getCartResult());
    }

    private void trackPaymentMethodSelection() {
        checkoutContextWrapper.paymentMethodSelection(getSession(), checkoutStateRepository.getSelectedShop());
    }

    /**
     * Asks the capacity repository for delivery times, then tracks the preorder choice with four
     * inputs: the current state event, the cart total rounded to two decimals (0.0 without a
     * cart), the currency and the stored preorder times.
     */
    private void trackPreOrderSelected(DeliveryDate date) {
        try {
            Shop selectedShop = checkoutStateRepository.getSelectedShop();
            demandCapacityRepository.getValue().checkDeliveryTimeCapacity(selectedShop.getId(), selectedShop.getCapacityCheck(),
                    (firstFlag, secondFlag, deliveryTimes) -> {
                        CheckOutStateEvent event = CheckoutExtension.asCheckoutStateEvent(checkoutStateRepository,
                                paymentState.getSelectedPaymentMethod());
                        double total = checkoutStateRepository.getCartResult() != null
                                ? DoubleHelper.getDoubleWithTwoDecimals(checkoutStateRepository.getCartResult().getTotal()) : 0.0;
                        CheckoutTrackingHandler.trackPreOrderSelected(event, date, locationDataRepository.getCurrency(), total,
                                deliveryTimes, checkoutStateRepository.getCartPreorderTimesResult());
                        return Unit.INSTANCE;
                    });
        } catch (NullPointerException e) {
            // Tracking is skipped when the shop data is missing
        }
    }

    /**
     * Single refresh entry point. With neither price box flag, the table is rebuilt locally and
     * progress is hidden. With either flag, the summary request runs, and it does nothing while
     * another request is in flight.
     */
    private void updateCheckout() {
        if (!checkoutFlags.isCheckoutPriceBoxBFFEnabled() && !checkoutFlags.isCheckoutPriceBoxBFFV2Enabled()) {
            updateTableView();
            showProgressDialog(false);
        } else {
            getScreenViewsFromBff();
        }
    }

    /**
     * Sends the chosen time to the cart. ASAP requests carry a null date, and requests that are
     * neither ASAP nor dated are dropped. Only a failure reaches the view.
     */
    private void updateDeliveryTimeCart(@Nullable DeliveryDate date, boolean updateFlag) {
        if (date != null) {
            boolean asSoonAsPosible = date.isAsSoonAsPossible();
            String completeDate = asSoonAsPosible ? null : date.getCompleteDate();
            DeliveryDateRequest request = new DeliveryDateRequest(asSoonAsPosible,
                    checkoutFlags.isDemandCapacityEnabled(), completeDate);
            if (shouldUpdateDeliveryTime(request)) {
                cartManager.updateCartDeliveryTime(request, updatedRequest -> Unit.INSTANCE, throwable -> {
                    safeView(CheckOutContract.View::onErrorDeliveryTime);
                    return Unit.INSTANCE;
                }, updateFlag);
            }
        }
    }

    /**
     * Resets the country layout and the plus filter before refreshing, so callers use it after any
     * change the header must show.
     */
    private void updateDiscountView() {
        checkOutHeaderMaker.setLayoutResource(locationDataRepository.getCountryCode());
        plusCheckOutManager.getValue().checkPlusFilter();
        updateCheckout();
    }

    /**
     * When the shipping cost changed, it updates the header and stores the new cost, so the change
     * is reported once. Under either price box flag it also asks for new server components.
     */
    private void updateShippingCost() {
        if (didShippingCostChanged()) {
            double shippingAmountNoDiscount;
            if (checkoutStateRepository.getCartResult() != null) {
                shippingAmountNoDiscount = checkoutStateRepository.getCartResult().getShippingAmountNoDiscount();
            } else {
                shippingAmountNoDiscount = ZERO_VALUE;
            }
            checkOutHeaderMaker.shippingCostChanged(shippingAmountNoDiscount, true);
            checkoutStateRepository.setShippingCost(shippingAmountNoDiscount);
            if (checkoutFlags.isCheckoutPriceBoxBFFEnabled() || checkoutFlags.isCheckoutPriceBoxBFFV2Enabled()) {
                getScreenViewsFromBff();
            }
        }
    }

    /**
     * Empty hook passed to the cart's address update.
     */
    private Unit updateShippingInfoForSelectedAddress() {
        return Unit.INSTANCE;
    }

    /**
     * Acts only when the response carries instrument results. It reloads payment selection and
     * tips, then replaces the instrument list with its mapping against the payment details.
     */
    private void updateSummaryAfterInstrumentSelectedReceived(boolean instrumentSelectedReceived, @Nullable List<PaymentDetail> paymentDetails) {
        if (instrumentSelectedReceived) {
            reloadPaymentMethodSelection();
            reloadTips();
            List<InstrumentSelectedInfo> mappedInstruments = mapInstrumentSelectedWithBffResult.getValue()
                    .invoke(paymentDetails, instrumentSelected);
            instrumentSelected.clear();
            instrumentSelected.addAll(mappedInstruments);
        }
    }

    /**
     * Legacy rendering. It builds the cells and a refreshed header model, applies plus visibility
     * to the header, and hands both to the view.
     */
    @Deprecated
    private void updateTableView() {
        List actionableCellModelList = tablePresentationMaker.getValue()
                .getActionableCellModelList(this, checkoutFlags, origin, summaryBffInitialValues);
        checkOutHeaderMaker.updateHeaderViewModel(true);
        checkOutHeaderMaker.setLayoutResource(locationDataRepository.getCountryCode());
        CheckOutHeaderModel checkOutHeaderModel = checkOutHeaderMaker.getCheckOutHeaderModel();
        plusCheckOutManager.getValue().checkPlusVisibility(checkOutHeaderModel);
        safeView(view -> view.onLoadCheckOutConfigureOptions(actionableCellModelList, checkOutHeaderModel));
    }

    /**
     * With vouchers available, the amount comes from the cart cost info; otherwise zero and no
     * voucher are sent at once.
     */
    private void updateVoucher() {
        if (hasVoucherAmountAvailable()) {
            cartManager.getCartCostInfo(cartCostInfo -> {
                updateVoucherInfo(cartCostInfo.getVoucherDiscount(), true);
                return Unit.INSTANCE;
            });
        } else {
            updateVoucherInfo(NO_VOUCHER_AMOUNT, false);
        }
    }

    /**
     * V2 counterpart of the price box check: any V2 component is enough to switch to server
     * rendering.
     */
    private void validateBffComponents() {
        if (summaryBffInitialValues.atLeastOneV2Component()) {
            addTotalAmountInButton(Boolean.TRUE);
            loadCheckoutAdapterViews();
            if (summaryBffInitialValues.getUserTips() != null) {
                onNewTipsSelected(summaryBffInitialValues.getUserTips());
            }
            showProgressDialog(false);
        } else {
            onGetScreenFromBffError();
        }
        loadDonations();
    }

    /**
     * Ignores a type equal to the last one applied. On cart success it clears the stored time and
     * marks it updated, so resetDeliveryTime picks the initial date and refreshes. The following
     * onDeliveryTypeSelected finds the type already applied, so that call only matters when the
     * online-only dialog applies. On failure, progress hides and the view shows the delivery info
     * error.
     */
    public void applyDeliveryType(DeliveryType deliveryType) {
        if (this.deliveryType != deliveryType) {
            this.deliveryType = deliveryType;
            showProgressDialog(true);
            cartManager.updateCartDeliveryInfo(deliveryType, result -> {
                checkoutStateRepository.setSelectedDeliveryTime(null);
                checkoutStateRepository.setUpdatedDeliveryTime(true);
                checkoutStateRepository.setSelectedDeliveryType(deliveryType);
                resetDeliveryTime(false);
                onDeliveryTypeSelected(deliveryType);
                showProgressDialog(false);
                tipCheckOutHelper.reloadTipsConfig();
                initPartnerDetails();
                return Unit.INSTANCE;
            }, throwable -> {
                showProgressDialog(false);
                safeView(CheckOutContract.View::onErrorDeliveryInfo);
                return Unit.INSTANCE;
            });
        }
    }

    @Override
    public void cancelOnlineErrorDialog(String errorType, String errorMessage) {
        trackOnlinePaymentModalClosed(errorType, errorMessage, "cancel");
    }

    /**
     * Normalizes the complete date, stores the date in the repository and on the shop, and
     * requests summary tracking. It then refreshes, tracks the preorder and finally sends the time
     * to the cart. It needs a non-null date and a selected shop.
     */
    @Override
    public void deliveryTimeSelected(DeliveryDate deliveryDate, boolean updateFlag) {
        this.deliveryDate = deliveryDate;
        deliveryDate.setCompleteDate(deliveryTimeHelper.getCompleteDateFromTimeSelected(deliveryDate));
        checkoutStateRepository.setSelectedDeliveryTime(deliveryDate);
        checkoutStateRepository.getSelectedShop().setDeliveryTimeSelected(deliveryDate.getScheduleToShow());
        checkoutStateRepository.setHasToTrackCheckoutLoadSummary(true);
        updateDiscountView();
        trackPreOrderSelected(deliveryDate);
        updateDeliveryTimeCart(deliveryDate, updateFlag);
    }

    /**
     * A pickup without an online method, or with QR, shows only online methods and changes nothing
     * else. Otherwise type and time are stored here and in the repository, and the partner card
     * reloads only if the type changed. A valid request updates cart type and time together, and
     * both success and failure refresh the screen.
     */
    @Override
    public void deliveryTypeAndTime(DeliveryType deliveryType, DeliveryDate deliveryDate) {
        if (isApplyCheckOnlyOnlinePaymentMethod(deliveryType)) {
            safeView(view -> view.showOnlyOnlinePaymentMethods(deliveryType, shopHasOnlyDeliveryPayment()));
        } else {
            this.deliveryDate = deliveryDate;
            boolean deliveryTypeChanged = this.deliveryType != deliveryType;
            this.deliveryType = deliveryType;
            this.deliveryDate.setCompleteDate(deliveryTimeHelper.getCompleteDateFromTimeSelected(this.deliveryDate));
            checkoutStateRepository.setSelectedDeliveryTime(this.deliveryDate);
            checkoutStateRepository.setSelectedDeliveryType(this.deliveryType);
            checkoutStateRepository.getSelectedShop().setDeliveryTimeSelected(this.deliveryDate.getScheduleToShow());
            checkoutStateRepository.setHasToTrackCheckoutLoadSummary(true);
            if (deliveryTypeChanged) {
                initPartnerDetails();
            }
            trackPreOrderSelected(this.deliveryDate);
            boolean asSoonAsPosible = this.deliveryDate.isAsSoonAsPossible();
            String completeDate = asSoonAsPosible ? null : this.deliveryDate.getCompleteDate();
            DeliveryDateRequest request = new DeliveryDateRequest(asSoonAsPosible,
                    checkoutFlags.isDemandCapacityEnabled(), completeDate);
            if (shouldUpdateDeliveryTime(request)) {
                showProgressDialog(true);
                cartManager.updateCartDeliveryTypeAndTime(this.deliveryType, request,
                        checkoutFlags.isDemandCapacityEnabled(), updatedRequest -> {
                            onDeliveryTypeSelected(this.deliveryType);
                            updateDiscountView();
                            showProgressDialog(false);
                            return Unit.INSTANCE;
                        }, throwable -> {
                            showProgressDialog(false);
                            updateDiscountView();
                            safeView(CheckOutContract.View::onErrorDeliveryInfo);
                            return Unit.INSTANCE;
                        });
            }
        }
    }

    @Override
    public void deliveryTypeSelected(DeliveryType deliveryType) {
        onDeliveryTypeSelected(deliveryType);
    }

    /**
     * The document goes to both repository fields and to the session before the refresh.
     */
    @Override
    public void documentSelected(String document) {
        checkoutStateRepository.setSelectedUserDocument(document);
        checkoutStateRepository.setEnteredUserDocument(document);
        getSession().setUserIdentityCard(document);
        updateDiscountView();
    }

    /**
     * Hides progress and clears scheduled tasks, the send-order steps and the tips before
     * detaching the view, so pending callbacks find no view.
     */
    @Override
    public void dropView() {
        showProgressDialog(false);
        getTaskScheduler().clear();
        sendOrderStepsPresenter.clear();
        tipCheckOutHelper.clear();
        view = null;
    }

    /**
     * Returns null when building the event hits a null or an illegal argument, so callers must
     * handle a missing event.
     */
    @Nullable
    public CheckoutEvent getCheckoutEvent() {
        try {
            CheckOutStateEvent event = CheckoutExtension.asCheckoutStateEvent(checkoutStateRepository,
                    paymentState.getSelectedPaymentMethod());
            double total = checkoutStateRepository.getCartResult() != null
                    ? DoubleHelper.getDoubleWithTwoDecimals(checkoutStateRepository.getCartResult().getTotal()) : 0.0;
            return CheckoutTrackingHandler.getCheckoutEvent(event, deliveryDate, total,
                    locationDataRepository.getCurrency());
        } catch (NullPointerException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Serializes the instrument list to JSON in the format setOriginalState reads back.
     */
    public String getInstrumentsSelectedForNavigation() {
        return GsonInstrumentation.toJson(new Gson(), instrumentSelected);
    }

    public PreOrderVersion getPreOrderVersion() {
        return mPreOrderVersion;
    }

    @Override
    public String getPurchaseId() {
        return purchaseId;
    }

    public boolean isApplyCheckOnlinePaymentWithPickUp() {
        return checkoutStateRepository.getSelectedDeliveryType() == DeliveryType.PICK_UP;
    }

    /**
     * True for pickup when no online method is selected or the QR code option is on; deliveries
     * always give false.
     */
    public boolean isApplyCheckOnlyOnlinePaymentMethod(DeliveryType deliveryType) {
        boolean isOnlinePaymentSelected = paymentState.getSelectedPaymentMethod() != null
                && paymentState.getSelectedPaymentMethod().isOnline();
        return deliveryType == DeliveryType.PICK_UP && (!isOnlinePaymentSelected || paymentState.getUseQrCode());
    }

    @Override
    public void navigateToShopList(String errorType, String errorMessage) {
        trackOnlinePaymentModalClosed(errorType, errorMessage, "redirect_to_shop_list");
        safeView(CheckOutContract.View::gotoShopList);
    }

    /**
     * Stores the notes and refreshes; setNotes stores them without refreshing.
     */
    @Override
    public void noteSelected(String notes) {
        checkoutStateRepository.setNotes(notes);
        updateDiscountView();
    }

    @Override
    public void onAddressSelected() {
        checkoutStateRepository.setSelectedAddress(null);
    }

    @Override
    public void onAddressTap() {
        safeView(CheckOutContract.View::showAddressScreen);
    }

    /**
     * Records the billing mode and passes it straight to the send-order validator.
     */
    @Override
    public void onBillingBff(boolean isBillingBff) {
        this.isBillingBff = isBillingBff;
        setBffValidationData();
    }

    @Override
    public void onBillingTap(boolean billingFlag) {
        safeView(view -> view.goToBillingConfiguration(billingFlag));
    }

    /**
     * Stores the code on the selected card and confirms. The reload gate is cleared, so the next
     * resume does not redo the whole checkout.
     */
    @Override
    public void onCVVAdded(String securityCode) {
        shouldReloadCheckout = false;
        paymentState.getSelectedCreditCard().setSecurityCode(securityCode);
        onConfirmOrder();
    }

    @Override
    public void onConfirmOrder() {
        sendNotesAndOrder();
    }

    /**
     * Routes to the online-only dialog or to applyDeliveryType, using the same rule as
     * deliveryTypeAndTime.
     */
    public void onDeliveryTypeSelected(DeliveryType deliveryType) {
        if (isApplyCheckOnlyOnlinePaymentMethod(deliveryType)) {
            safeView(view -> view.showOnlyOnlinePaymentMethods(deliveryType, shopHasOnlyDeliveryPayment()));
        } else {
            applyDeliveryType(deliveryType);
        }
    }

    @Override
    public void onDeliveryTypeTap() {
        safeView(view -> view.showDeliveryTypeDialog(checkoutStateRepository.getSelectedDeliveryType() == DeliveryType.DELIVERY));
    }

    @Override
    public void onDocumentTap() {
        Shop selectedShop = checkoutStateRepository.getSelectedShop();
        boolean hasDocumentChannel = selectedShop != null && selectedShop.getChannels().contains(152);
        safeView(view -> view.showDocumentDialog(checkoutStateRepository.getSelectedUserDocument(),
                locationDataRepository.getCountryCode(), hasDocumentChannel, "USR_INVALID_IDENTITYCARD"));
    }

    @Override
    public void onDropOffNotesTap() {
        safeView(view -> view.goToDropOffNotes(checkoutStateRepository.getSelectedAddress()));
    }

    /**
     * Only the cash mandatory error acts, opening payment methods with a mandatory amount and a
     * cleared card.
     */
    @Override
    public void onError(String error) {
        if (error.equals("cash mandatory")) {
            onPaymentMethodTap(true, true);
        }
    }

    /**
     * Acts only on the first timeout. With joker V2 the whole checkout reloads; with V1 the view
     * handles it.
     */
    public void onJokerTimeOut() {
        if (isJokerUpdateEnabled) {
            isJokerUpdateEnabled = false;
            if (checkoutFlags.isJokerV2Enabled()) {
                reloadCheckout();
            } else {
                safeView(CheckOutContract.View::onJokerV1TimeOut);
            }
        }
    }

    @Override
    public void onMinimumOrderNotReachClick() {
        safeView(CheckOutContract.View::goToMenu);
    }

    public void onModalShown(String modal) {
        sendOrderErrorTracker.getValue().trackEvent(modal);
    }

    /**
     * Clears the reload gate and asks for the summary again, which runs only if no request is in
     * flight.
     */
    public void onNewInstrumentFlowCancelled() {
        shouldReloadCheckout = false;
        showProgressDialog(true);
        getScreenViewsFromBff();
    }

    /**
     * Ignored when there is no cart result.
     */
    public void onNewInstrumentSelected(List<InstrumentSelectedInfo> instruments) {
        if (checkoutStateRepository.getCartResult() != null) {
            shouldReloadCheckout = false;
            setInstrumentSelected(instruments);
        }
    }

    @Override
    public void onNewTipsSelected(@Nullable Double tips) {
        if (tips != null) {
            checkOutHeaderMaker.updateTips(tips);
        } else {
            checkOutHeaderMaker.updateTips(0.0);
        }
        summaryBffInitialValues.setUserTips(tips);
        // A null tip reaches the header as 0.0 but the view as null.
        safeView(view -> view.updateTipsInView(tips));
    }

    /**
     * An OTP success confirms the order without a reload on the next resume.
     */
    public void onOtpEntered() {
        shouldReloadCheckout = false;
        onConfirmOrder();
    }

    /**
     * Reads the redirect extra and maps it to a RedirectType. An unknown name stays UNKNOWN, which
     * redirectFromChallenge ignores.
     */
    public void onOtpEnteredError(Intent intent) {
        shouldReloadCheckout = false;
        if (intent != null && intent.getStringExtra("REDIRECT_TO_EXTRA_KEY") != null) {
            String redirectTo = intent.getStringExtra("REDIRECT_TO_EXTRA_KEY");
            RedirectType redirectType = RedirectType.UNKNOWN;
            try {
                redirectType = RedirectType.valueOf(redirectTo);
            } catch (Exception e) {
                e.printStackTrace();
            }
            redirectFromChallenge(redirectType);
        }
    }

    /**
     * Refreshes, and with the wallet enabled also pushes the wallet balance through this
     * presenter; the wallet manager's update runs in every case.
     */
    @Override
    public void onPaymentMethodSelected() {
        updateDiscountView();
        if (paymentState.getPaymentWalletData().getWalletEnabled()) {
            updateCartWalletBalance();
        }
        walletCheckOutManagerLazy.getValue().updateCartWalletBalance();
    }

    /**
     * When clearing, the selected card loses its provider id and its selected state before payment
     * methods open; the clear flag is also passed to the view.
     */
    @Override
    public void onPaymentMethodTap(boolean mandatoryPaymentAmount, boolean clearSelectedCard) {
        if (clearSelectedCard) {
            CreditCard selectedCreditCard = paymentState.getSelectedCreditCard();
            if (selectedCreditCard != null) {
                selectedCreditCard.setProviderCardId(null);
                selectedCreditCard.setSelected(false);
            }
        }
        goToJoinedPaymentMethods(clearSelectedCard);
    }

    @Override
    public void onPhoneTap() {
        safeView(view -> view.showPhoneDialog(getSession().getContactPhone()));
    }

    @Override
    public void onRequireCvv() {
        view.onRequireCvv();
    }

    /**
     * Reloads only while the gate is set, then re-arms it, so a flow that cleared the gate skips
     * exactly one reload.
     */
    @Override
    public void onResume() {
        if (shouldReloadCheckout) {
            reloadCheckout();
        }
        shouldReloadCheckout = true;
    }

    /**
     * Clears the reload gate before handing the WebPay data to the send-order steps.
     */
    @Override
    public void onResumeWebPayFlow(String webPayData) {
        shouldReloadCheckout = false;
        sendOrderStepsPresenter.onResumeWebPayFlow(webPayData);
    }

    /**
     * CVV is checked first. With no method selected and no wallet balance in use, the payment
     * picker opens, but only when a shop is selected. Otherwise the order is confirmed.
     */
    @Override
    public void onSendOrderClick() {
        if (requiresCVV()) {
            safeView(CheckOutContract.View::onRequireCvv);
        } else if (paymentState.getSelectedPaymentMethod() == null
                && !paymentState.getPaymentWalletData().getUseWalletBalance()) {
            Shop selectedShop = checkoutStateRepository.getSelectedShop();
            if (selectedShop != null) {
                onPaymentMethodTap(selectedShop.getMandatoryPaymentAmount(), false);
            }
        } else {
            onConfirmOrder();
        }
    }

    /**
     * Switches to cash and saves it to the cart, then refreshes and sends. A failed save hides
     * progress and shows a generic error.
     */
    @Override
    public void onSendOrderFromOnlinePaymentError(String errorType, String errorMessage) {
        trackOnlinePaymentModalClosed(errorType, errorMessage, "send_order");
        setCashAsPaymentMethod();
        showProgressDialog(true);
        cartManager.updateCartPaymentMethodInfo(paymentState.getSelectedPaymentMethod(), result -> {
            updateViewModel();
            sendOrder();
            return Unit.INSTANCE;
        }, throwable -> {
            showProgressDialog(false);
            safeView(CheckOutContract.View::showGenericError);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onShowAnyPaymentMethodsAlternative(String errorType, String errorMessage) {
        trackOnlinePaymentModalClosed(errorType, errorMessage, "change_payment");
        // Reads the selected shop's mandatory amount, so a shop must be selected; the card is
        // cleared before the picker opens.
        onPaymentMethodTap(checkoutStateRepository.getSelectedShop().getMandatoryPaymentAmount(), true);
    }

    @Override
    public void onShowOfflinePaymentMethodsAlternative(String errorType, String errorMessage, boolean showAlternative) {
        // Tracks the change-payment choice, then blocks online methods and refreshes.
        trackOnlinePaymentModalClosed(errorType, errorMessage, "change_payment");
        disableOnlinePaymentMethods();
    }

    /**
     * Runs inside safeView, so nothing happens without a view. Demand capacity without detailed
     * shipping asks the cart for the selected time and opens the preorder picker. Otherwise the
     * shipping config screen opens with the delivery-type-change and capacity flags.
     */
    @Override
    public void onTimeSelectorTap() {
        safeView(view -> {
            if (checkoutFlags.isDemandCapacityEnabled() && !checkoutFlags.isDemandCapacityShippingEnabled()) {
                cartManager.getSelectedDeliveryTime(mPreOrderVersion, (preOrderVersion, selectedDate, deliveryTimes) -> {
                    view.startPreOrderDeliveryTime(selectedDate);
                    return null;
                });
            } else {
                view.openShippingConfigActivity(checkoutFlags.isCheckoutChangeDeliveryTypeEnabled(),
                        checkoutFlags.isDemandCapacityEnabled());
            }
        });
    }

    /**
     * Called by whichever source holds the observer; it writes the total to the confirm button
     * only when a view is attached.
     */
    @Override
    public void onTotalAmountChange(String totalAmount) {
        CheckOutContract.View view = this.view;
        if (view != null) {
            view.updateTotalAmountInConfirmOrderButton(totalAmount);
        }
    }

    /**
     * With phone validation on, the voucher screen opens only after account validation; the second
     * callback just hides progress.
     */
    @Override
    public void onVoucherTap() {
        if (currentState.isFwfPhoneValidationCheckout()) {
            showProgressDialog(true);
            userActivationFlows.ensureAccountIsValidated("checkout", () -> {
                safeView(CheckOutContract.View::showVoucherWalletActivity);
                return Unit.INSTANCE;
            }, () -> {
                showProgressDialog(false);
                return Unit.INSTANCE;
            });
        } else {
            safeView(CheckOutContract.View::showVoucherWalletActivity);
        }
    }

    /**
     * Null or empty phones are ignored and not kept for retry. The phone is stored before the cart
     * call, and on success the returned phone goes into the session.
     */
    @Override
    public void phoneSelected(String phone) {
        if (phone != null && !phone.isEmpty()) {
            this.phone = phone;
            showProgressDialog(true);
            checkoutStateRepository.setSelectedPhoneNumber(phone);
            cartManager.updateCartPhoneAddressInfo(phone, savedPhone -> {
                getSession().setContactPhone(savedPhone);
                showProgressDialog(false);
                updateDiscountView();
                return Unit.INSTANCE;
            }, throwable -> {
                safeView(CheckOutContract.View::onErrorPhoneAddressInfo);
                showProgressDialog(false);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The first value feeds the insufficient-funds text, and null or empty values give the
     * not-authorized text. Both end, through the String overload, as an online payment dialog of
     * type INSUFFICIENT_FUNDS with no alternative.
     */
    @Override
    public void prepareInsufficientFundsDialog(List<String> values) {
        String message;
        if (values != null && !values.isEmpty()) {
            message = checkoutContextWrapper.insufficientFunds(values.get(0));
        } else {
            message = checkoutContextWrapper.notAuthorized();
        }
        prepareInsufficientFundsDialog(message);
    }

    @Override
    public void prepareOnlinePaymentSuggestDialog(String message, boolean showAlternative) {
        showOnlinePaymentErrorDialog("INSUFFICIENT_FUNDS", message, showAlternative);
    }

    public void refreshWalletWidget() {
        updateCheckout();
    }

    @Override
    public void retrySendDeliveryInfo() {
        // Retries reuse the last stored type and date. retrySendDeliveryTime assumes a date was
        // chosen before. The type is cleared first, so applyDeliveryType does not skip it as
        // already applied.
        final DeliveryType lastDeliveryType = deliveryType;
        deliveryType = null;
        deliveryTypeSelected(lastDeliveryType);
    }

    @Override
    public void retrySendDeliveryTime() {
        deliveryTimeSelected(deliveryDate, false);
    }

    @Override
    public void retrySendOrder() {
        sendOrder();
    }

    @Override
    public void retrySendPhone() {
        phoneSelected(phone);
    }

    /**
     * Progress is shown outside the filter. The filtered block fixes a free order's payment
     * method, tells the send-order steps whether the instrument flow applies, and sends with this
     * presenter as the callback target when a view exists.
     */
    public void sendOrder() {
        showProgressDialog(true);
        singleInteractionFilter.invoke(() -> {
            setPaymentMethodForFreeOrder();
            sendOrderStepsPresenter.setSendOrderInitialData(
                    checkIfInstrumentFlowIsEnabled.invoke(checkoutFlags.isInstrumentFlowEnabled(), purchaseId));
            safeView(view -> sendOrderStepsPresenter.sendOrder(view, this));
            return Unit.INSTANCE;
        });
    }

    /**
     * Stores the preorder times used by tracking and the cells, then refreshes.
     */
    public void setDeliveryTimes(List<DeliveryDate> deliveryTimes) {
        checkoutStateRepository.setCartPreorderTimesResult(deliveryTimes);
        updateCheckout();
    }

    /**
     * Stores a time whose complete date is the No Time marker, so shouldResetDeliveryTime treats
     * it as unset on the next reset.
     */
    public void setNoDeliveryTimeSelected(String scheduleToShow) {
        checkoutStateRepository.setSelectedDeliveryTime(new DeliveryDate(scheduleToShow, "No Time"));
        updateCheckout();
    }

    @Override
    public void setNotes(String notes) {
        checkoutStateRepository.setNotes(notes);
    }

    /**
     * Keeps the purchase id and the origin, and appends any instruments parsed from the JSON; a
     * null parse adds nothing. Because it appends, a second call adds to the earlier list.
     */
    public void setOriginalState(@Nullable String purchaseId, String origin, @Nullable String instrumentsJson) {
        this.purchaseId = purchaseId;
        this.origin = origin;
        if (instrumentSelected != null) {
            TypeToken<List<InstrumentSelectedInfo>> token = new TypeToken<List<InstrumentSelectedInfo>>() {};
            List<InstrumentSelectedInfo> instruments = GsonInstrumentation.fromJson(new Gson(), instrumentsJson, token.getType());
            if (instruments != null) {
                instrumentSelected.addAll(instruments);
            }
        }
    }

    /**
     * Overwrites the demand capacity flag, including any value the flag request set.
     */
    public void setShopWithCapacityCheck(boolean capacityCheck) {
        checkoutFlags.setDemandCapacityEnabled(capacityCheck);
    }

    public void setView(CheckOutContract.View view) {
        this.view = view;
    }

    @Override
    public void trackCheckoutLoaded() {
        checkOutTrackingWrapper.checkoutLoad(getSession(), checkoutStateRepository.getSelectedShop(),
                checkoutStateRepository.getSuggestedAddress(), currentState.getFwfVoucher(),
                ccDataHelper.getValue().getCreditCards(), paymentState, EventValues.CHECKOUT_SUMMARY.getValue(),
                currentState, checkoutStateRepository.getCartResult());
    }

    /**
     * Needs a selected shop, a cart result and a selected country.
     */
    public void trackFintechDialog(String dialog) {
        fintechDialogTrack.trackDialogClick(dialog, String.valueOf(checkoutStateRepository.getSelectedShop().getId()),
                String.valueOf(checkoutStateRepository.getCartResult().getFoodItemsAmount()),
                locationDataRepository.getSelectedCountry().getCurrencyIsoCode());
    }

    public void trackModalClosedRstClosed() {
        CheckoutTrackingHandler.trackModalCloseCheckoutRstClosed();
    }

    /**
     * Follows the same steps as trackPreOrderSelected but reports a preorder load; missing shop
     * data skips tracking.
     */
    public void trackPreOrderLoaded(DeliveryDate date) {
        try {
            Shop selectedShop = checkoutStateRepository.getSelectedShop();
            demandCapacityRepository.getValue().checkDeliveryTimeCapacity(selectedShop.getId(), selectedShop.getCapacityCheck(),
                    (firstFlag, secondFlag, deliveryTimes) -> {
                        CheckOutStateEvent event = CheckoutExtension.asCheckoutStateEvent(checkoutStateRepository,
                                paymentState.getSelectedPaymentMethod());
                        double total = checkoutStateRepository.getCartResult() != null
                                ? DoubleHelper.getDoubleWithTwoDecimals(checkoutStateRepository.getCartResult().getTotal()) : 0.0;
                        CheckoutTrackingHandler.trackPreOrderLoaded(event, date, locationDataRepository.getCurrency(), total,
                                deliveryTimes, checkoutStateRepository.getCartPreorderTimesResult());
                        return Unit.INSTANCE;
                    });
        } catch (NullPointerException e) {
            // Tracking is skipped when the shop data is missing
        }
    }

    /**
     * Sends the available balance and the use-balance choice. On success the new cart replaces the
     * stored cart result and payment data, the screen refreshes and the wallet widget reloads. On
     * failure the wallet balance error dialog opens.
     */
    public void updateCartWalletBalance() {
        double availableWalletBalance = paymentState.getPaymentWalletData().getAvailableWalletBalance();
        cartManager.updateCartWalletBalance(availableWalletBalance,
                paymentState.getPaymentWalletData().getUseWalletBalance(), cartResult -> {
                    checkoutStateRepository.setCartResult(CartExtension.toOldCartResult(cartResult));
                    paymentState.updateCartPaymentData(CartExtension.toOldCartResult(cartResult));
                    updateCheckout();
                    safeView(CheckOutContract.View::refreshWalletWidget);
                    return Unit.INSTANCE;
                }, throwable -> {
                    showWalletBalanceErrorDialog(checkoutContextWrapper.getWalletBalanceError());
                    return Unit.INSTANCE;
                });
    }

    public void updateDeliveryTime() {
        updateCheckout();
    }

    /**
     * Shipping is synced before the refresh, so the header uses the new cost.
     */
    @Override
    public void updateViewModel() {
        updateShippingCost();
        updateDiscountView();
    }

    public void updateVoucherInfo(double voucherAmount, boolean hasVoucher) {
        safeView(view -> view.updateVoucherInfo(voucherAmount, hasVoucher));
    }

    /**
     * Returns true only when the home address changed and is usable, meaning a cart update has
     * started. An unchanged address returns false, and so does a changed but unusable one after
     * its error handling. Usable means a home address exists, or both coordinates are non-zero.
     */
    @Override
    public boolean validateAddress() {
        if (currentAddress != locationDataRepository.getHomeAddress()) {
            currentAddress = locationDataRepository.getHomeAddress();
            if (currentAddress != null
                    || locationDataRepository.getLatitude() != 0 && locationDataRepository.getLongitude() != 0) {
                showProgressDialog(true);
                cartManager.updateCartAddressInfo(currentAddress, () -> Unit.INSTANCE, isSuccess -> {
                    updateViewModel();
                    showProgressDialog(false);
                    return Unit.INSTANCE;
                }, (throwable, connectionError) -> {
                    addressValidationError(throwable, connectionError);
                    updateViewModel();
                    showProgressDialog(false);
                    return Unit.INSTANCE;
                });
                return true;
            }
            addressValidationError(new IllegalArgumentException("Not selected address"), null);
            updateViewModel();
        }
        return false;
    }

    /**
     * Attaches the view, shows progress and tracks the joker load, then issues the flag request
     * before the initial setup; screen configuration happens in the flag request's after block.
     */
    @Override
    public void start(CheckOutContract.View view) {
        this.view = view;
        showProgressDialog(true);
        checkOutTrackingWrapper.trackJokerCheckOutLoaded(getShopId());
        executeFwfTask();
        initializeCheckout();
    }

    @Override
    public void prepareInsufficientFundsDialog(String message) {
        prepareOnlinePaymentSuggestDialog(message, false);
    }

    /**
     * Callback shape for safeView; it always receives a non-null view.
     */
    private interface OnViewInteraction {
        void safeView(@NonNull CheckOutContract.View view);
    }
}
