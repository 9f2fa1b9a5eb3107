/*
 * Runs the checkout payment-method screen. On start it stores the view, sends one batch
 * feature-flag request and disables the select button. The flag answer leads to an optional
 * wallet-balance step and then a card fetch through the card data helper, which reports back to
 * this class through its callback methods. From there discounts are fetched if a flag allows, list
 * view models are built with the VM creator and pushed to the view. Taps and the select button
 * write the shared PaymentState and end in cart updates through CartManager, and dropView nulls
 * the view that several async callbacks check before using it.
 */
package com.renretix.paymentmethods.presenter;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.google.common.base.Strings;
import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.cart.service.CartManager;
import com.renretix.cart.service.extension.CartExtension;
import com.renretix.checkout.cardform.tracking.CardFormErrorCounter;
import com.renretix.checkout.cardform.tracking.CardFormGtmHandler;
import com.renretix.checkout.extensions.CheckoutExtension;
import com.renretix.checkout.tracking.CheckOutTrackingWrapper;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.funwithflags.Features;
import com.renretix.fwf.businesslogic.entities.FwfFeature;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.handlers.gtmtracking.gtmconstants.EventValues;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.payment.PaymentWalletData;
import com.renretix.models.models.shopping.CurrentState;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.utils.StringUtils;
import com.renretix.payment.services.FwfFeatures;
import com.renretix.payment.services.dtos.BinCampaign;
import com.renretix.payment.utils.PaymentMethodsUtils;
import com.renretix.paymentmethods.PaymentMethodsContract;
import com.renretix.paymentmethods.domain.entities.QrCard;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodCCVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodDeliveryVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodQRVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.WalletBalanceWidgetVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.WebPayVM;
import com.renretix.paymentmethods.utils.QrPMBottomSheetConfiguration;
import com.renretix.paymentmethods.utils.QrPaymentMethodHelper;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.utils.Preferences;
import com.renretix.utils.ShopExtension;
import com.renretix.wallet.domain.actions.GetWalletBalance;
import com.renretix.wallet.domain.entities.WalletBalance;
import com.renretix.wallet.domain.tracking.WalletTracking;
import com.renretix.wallet.infrastructure.WalletFwfFeatures;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts both as the screen's presenter and as the card data helper's callback, so card fetches,
 * deletions and CVV needs come back to this same instance. The selection itself lives in the
 * injected PaymentState; the fields below cache flag answers, snapshots for back navigation and
 * the last built list.
 */
public class PaymentMethodsPresenter extends BasePresenter implements PaymentMethodsContract.Presenter<PaymentMethodsContract.View>, PaymentMethodsCCDataHelper.PaymentMethodsCCDataHelperCallback {

    /**
     * Resolves feature flags: once in bulk at start, and once per render for the default-card A/B
     * flag.
     */
    private final FwfExecutor fwfExecutor = PeyaKoinJavaComponent.get(FwfExecutor.class);
    private PaymentMethodsContract.View view;
    /**
     * Holds the fetched cards (getCreditCards) and performs fetch, delete, discount and pay calls,
     * reporting back through this class's callback methods.
     */
    private PaymentMethodsCCDataHelper ccDataHelper = PeyaKoinJavaComponent.get(PaymentMethodsCCDataHelper.class);
    /**
     * Rebuilt by checkPaymentMethods on every render from the shop's offline methods that are not
     * web pay.
     */
    private List<PaymentMethod> deliveryPaymentMethods = new ArrayList<>();
    /**
     * Last web pay method found in the shop list; it stays null when the shop has none and is
     * reused by onWebPayResultClicked.
     */
    private PaymentMethod webPayPaymentMethod;
    private PaymentMethodsVMCreator viewModelCreator;
    private final CurrentState currentState = PeyaKoinJavaComponent.<CurrentState> get(CurrentState.class);
    /**
     * List item last chosen. It decides which fields hasRequiredFields checks and which finishing
     * path successUpdatingPaymentInfo takes.
     */
    private BasePaymentMethodListVM selectedModel;
    private CheckOutTrackingWrapper checkOutTrackingWrapper;
    private CartManager cartManager = PeyaKoinJavaComponent.get(CartManager.class);
    /**
     * Set after the default card is selected in the UI model, which keeps needsDefaultCCSelected
     * false for the rest of this presenter's life.
     */
    private boolean isDefaultSelected = false;
    private final GetWalletBalance getWalletBalance = PeyaKoinJavaComponent.get(GetWalletBalance.class);
    /**
     * Snapshot taken in loadData and onTransactionError so onBackPressed can restore the selection
     * the screen started from.
     */
    private PaymentMethod previousSelectedPaymentMethod;

    private Lazy<WalletTracking> walletTracking = PeyaKoinJavaComponent.inject(WalletTracking.class);
    private boolean isFwfDefaultCheckoutCard = false;
    private boolean isEdenred;
    private boolean mHasOnlyOnlinePayments;
    private static final String FLAG_REST_CHK_ONLY_ONLINE_PAYMENT_METHODS = "and-rest-chk-onlyonlinepaymentsmethods";
    private CheckoutStateRepository checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
    /**
     * Shared checkout payment state; every selection change in this class goes through it, so the
     * result is visible outside this screen.
     */
    private Lazy<PaymentState> paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
    private Lazy<QrPaymentMethodHelper> walletPaymentMethodHelper = PeyaKoinJavaComponent.inject(QrPaymentMethodHelper.class);
    /**
     * Card paired with previousSelectedPaymentMethod, restored together on back.
     */
    private CreditCard previousCard;
    /**
     * Guard that lets goToRequiredPaymentMethodFieldScreen open its screen only once until a
     * cancel, success, card change or cancelled selection resets it.
     */
    private boolean requiredScreenIsVisible;
    private PaymentMethodsTracking paymentMethodsTracking;
    private StringUtils stringUtils;
    /**
     * Null until a balance is read; updateCartPaymentMethodInfo uses null to skip the follow-up
     * wallet cart update.
     */
    private WalletBalance walletBalance;
    /**
     * Set when the card chooser opens; onlinePaymentMethodAddedSuccess reloads only while it is
     * set and then clears it.
     */
    private boolean shouldRefreshPms = false;
    /**
     * Flag answers filled by onFwfResponse; each one stays at its initial value until the bulk
     * flag answer arrives.
     */
    private boolean changeExpirationLabel;
    private boolean instrumentsFwf;
    /**
     * True after a successful card fetch and false when the helper reports no online payments; it
     * gates QR, the default card and the list build.
     */
    private boolean hasOnlinePayments;
    private boolean avalithApiFwf;
    private boolean applyOnlyOnlinePaymentMethods;
    private boolean qrCodeFwf;
    private boolean qrCodeDialogFwf;
    private boolean cardFormFwf;
    private boolean cartWalletBalanceFwf;
    private boolean topUpFwf;
    private static final String ALL_PAYMENT_METHODS = "all_payment_methods";
    private boolean debitCardFwf = false;

    /**
     * Variation name of the debit prepaid flag. showDebitPrepaidBancoEstado needs the flag enabled
     * and this equal to "Variation1", so the initial "Control" keeps that option off.
     */
    private String debitPrepaidBancoEstadoVariationFwf = "Control";
    private boolean debitPrepaidBancoEstadoFwf = false;
    /**
     * Last list built by showPaymentsInView; getCardsAndPromos reads it to fill the QR bottom
     * sheet.
     */
    private List<BasePaymentMethodListVM> viewModels = new ArrayList<>();
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    /**
     * Campaigns from the last discounts answer. It becomes null when the discounts fetch is
     * skipped, because onPmDiscountsResponse(null) is called then.
     */
    private List<BinCampaign> binCampaignList = new ArrayList<>();

    /**
     * The VM creator, tracking and string helper come from the caller. The other collaborators
     * come from the dependency container, either at field initialization or in the body below.
     */
    public PaymentMethodsPresenter(Session session, TaskScheduler scheduler, PaymentMethodsVMCreator viewModelCreator,
            PaymentMethodsTracking paymentMethodsTracking, StringUtils stringUtils) {
        super(session, scheduler);
        this.viewModelCreator = viewModelCreator;
        this.paymentMethodsTracking = paymentMethodsTracking;
        this.stringUtils = stringUtils;
        checkOutTrackingWrapper = PeyaKoinJavaComponent.get(CheckOutTrackingWrapper.class);
    }

    /**
     * Bottom-sheet card callback that maps the chosen QR card back to a stored card by id. A
     * stored card without an id matches only a choice with id 0. When nothing matches or the
     * choice is null, a null card is passed on, and finishQrCode then falls back to the first
     * online method. The loop does not break, so the last matching card wins.
     */
    private Unit actionClick(QrCard qrActionData) {
        CreditCard creditCard = null;
        if (qrActionData != null) {
            for (CreditCard card : ccDataHelper.getCreditCards()) {
                if ((card.getId() == null && qrActionData.getId() == 0)
                        || (card.getId() != null && card.getId().longValue() == qrActionData.getId()))
                    creditCard = card;

            }
        }
        selectQrCode(creditCard);
        return Unit.INSTANCE;
    }

    /**
     * True for any non-null country code other than "uy"; a null country code counts as not
     * requiring it.
     */
    private boolean cardRequiresSecurityCode() {
        return (locationDataRepository.getCountryCode() != null) ?
                !locationDataRepository.getCountryCode().equals("uy")
                : false;
    }

    /**
     * Writes the card and its method into PaymentState in three cases: the card is new (no id),
     * nothing is selected, or a different saved card with an id is selected. When the same card is
     * selected, or the current one has no id, the state is left as it is. Each write also resets
     * the required-screen guard, and checkSelection refreshes the button in every case.
     */
    private void checkCreditCard(CreditCard creditCard) {
        CreditCard currentCreditCardSelected = paymentState.getValue().getSelectedCreditCard();
        if (!isNewCard(creditCard)) {
            if (currentCreditCardSelected != null && currentCreditCardSelected.getId() != null && creditCard.getId().longValue() != currentCreditCardSelected.getId().longValue()) {
                requiredScreenIsVisible = false;
                paymentState.getValue().setSelectedCreditCard(creditCard);
                paymentState.getValue().setSelectedPaymentMethod(creditCard.getPaymentMethod());
            } else if (currentCreditCardSelected == null) {
                requiredScreenIsVisible = false;
                paymentState.getValue().setSelectedCreditCard(creditCard);
                paymentState.getValue().setSelectedPaymentMethod(creditCard.getPaymentMethod());
            }
        } else {
            requiredScreenIsVisible = false;
            paymentState.getValue().setSelectedCreditCard(creditCard);
            paymentState.getValue().setSelectedPaymentMethod(creditCard.getPaymentMethod());
        }
        checkSelection();
    }

    /**
     * Clearing first keeps repeated renders from stacking duplicates. Example: shop methods [cash,
     * online card, web pay] give deliveryPaymentMethods [cash], with web pay stored apart and the
     * online card left for the card list.
     */
    private void checkPaymentMethods() {
        deliveryPaymentMethods.clear();
        for (PaymentMethod paymentMethod : checkoutStateRepository.getSelectedShop().getPaymentMethods()) {
            if (!paymentMethod.isOnline() && !paymentMethod.isWebPay()) {
                deliveryPaymentMethods.add(paymentMethod);
            }
            if (paymentMethod.isWebPay()) {
                webPayPaymentMethod = paymentMethod;
            }
        }
    }

    /**
     * Select is enabled when a method is chosen or when the wallet alone suffices
     * (walletEnableButton); this is the state-based toggle used after each change.
     */
    private void checkSelection() {
        if (paymentState.getValue().getSelectedPaymentMethod() != null || walletEnableButton()) {
            view.enableSelectButton();
        } else {
            view.disableSelectButton();
        }
    }

    /**
     * Resets the rejection markers on the selected card and writes it back. Callers check
     * isCardRejected first, so the card is non-null here.
     */
    private void clearRejectedSelectedCard() {
        CreditCard creditCard = paymentState.getValue().getSelectedCreditCard();
        creditCard.setRejectedReason("");
        creditCard.setRejected(false);
        paymentState.getValue().setSelectedCreditCard(creditCard);
    }

    /**
     * Requests every flag from getFwfFeatures in one call; onFwfResponse handles the answer and
     * continues the loading chain.
     */
    private void executeFwfTask() {
        fwfExecutor.getListFeatures(getFwfFeatures(), Boolean.TRUE,
                fwfResponse -> {
                    onFwfResponse(fwfResponse);
                    return null;
                }
        );
    }

    /**
     * Shows progress and saves the selected method into the cart. The screen closes from the cart
     * callback, not from here.
     */
    private void finishFlow() {
        view.showProgressDialog();
        updateCartPaymentMethodInfo();
    }

    /**
     * With a card, its method becomes the selection. If the country needs a security code and the
     * card has none, the required-field screen opens instead of finishing. Without a card, the
     * first online method that is not web pay is selected and the flow finishes.
     */
    private void finishQrCode() {
        CreditCard creditCard = paymentState.getValue().getSelectedCreditCard();

        if (creditCard != null) {
            paymentState.getValue().setSelectedPaymentMethod(creditCard.getPaymentMethod());
            if (cardRequiresSecurityCode()
                    && Strings.isNullOrEmpty(creditCard.getSecurityCode())) {
                cardRequiresCVV();
            } else {
                finishFlow();
            }
        } else {
            selectFirstOnlinePm();
            finishFlow();
        }
    }

    /**
     * Pairs each card item from the last rendered list with its promo text; items whose card is
     * null are skipped.
     */
    private List<Pair<CreditCard, String>> getCardsAndPromos() {
        List<Pair<CreditCard, String>> cardList = new ArrayList<>();

        for (BasePaymentMethodListVM viewModel : viewModels) {
            if (viewModel instanceof PaymentMethodCCVM) {
                PaymentMethodCCVM ccVM = (PaymentMethodCCVM) viewModel;
                if (ccVM.getCreditCard() != null) {
                    cardList.add(
                            new Pair<>(ccVM.getCreditCard(), ccVM.getPromoText())
                    );
                }
            }
        }

        return cardList;
    }

    /**
     * Every flag is requested with false as its default. A flag read in onFwfResponse must be
     * listed here, or its key is absent and isFlagEnable reports false.
     */
    private List<FwfFeature> getFwfFeatures() {
        List<FwfFeature> fwfFeatures = new ArrayList<>();
        fwfFeatures.add(new FwfFeature(Features.DEBIT_CREDIT_FILTER.getValue(), false));
        fwfFeatures.add(new FwfFeature(Features.WALLET_MVP.getValue(), false));
        fwfFeatures.add(new FwfFeature(Features.PM_DISCOUNTS.getValue(), false));
        fwfFeatures.add(new FwfFeature(FwfFeatures.AND_AVALITH_API.getValue(), false));
        fwfFeatures.add(new FwfFeature(FwfFeatures.WALLET_CASH_COLLECTION.getValue(), false));
        fwfFeatures.add(new FwfFeature(FLAG_REST_CHK_ONLY_ONLINE_PAYMENT_METHODS, false));
        fwfFeatures.add(new FwfFeature(Features.AND_PM_QR_EXPERIMENT.getValue(), false));
        fwfFeatures.add(new FwfFeature(WalletFwfFeatures.WALLET_LOGO.getValue(), false));
        fwfFeatures.add(new FwfFeature(Features.AND_PM_QR_CODE.getValue(), false));
        fwfFeatures.add(new FwfFeature(FwfFeatures.CERBERUS_INSTRUMENTS.getValue(), false));
        fwfFeatures.add(new FwfFeature(Features.AND_BIN_DEBIT_VALIDATION.getValue(), false));
        fwfFeatures.add(new FwfFeature(com.renretix.paymentui.services.FwfFeatures.AND_CARD_FORM_MODULE.getValue(), false));
        fwfFeatures.add(new FwfFeature(Features.AND_WALLET_BALANCE_RETRIEVED_BY_CART.getValue(), false));
        fwfFeatures.add(new FwfFeature(Features.AND_DEBIT_PREPAID.getValue(),false));
        return fwfFeatures;
    }

    /**
     * Builds the QR bottom sheet from the current cards and promos, with actionClick as the
     * card-choice callback and a no-op hide callback.
     */
    private QrPMBottomSheetConfiguration getPMBottomSheetConfig() {
        return walletPaymentMethodHelper.getValue().getBottomSheetConfig(
                getCardsAndPromos(),
                this::actionClick,
                this::onBottomSheetHide
        );
    }

    /**
     * Does nothing once the view is gone. With the cart-balance flag, the balance is the cart's
     * to-use plus remaining amounts: 30 + 20 gives 50 and enables the wallet, while 0 + 0 disables
     * it and turns wallet use off. Otherwise the wallet action is read on the io scheduler. In
     * both branches a positive balance with no card selected updates the cart first, which loads
     * cards afterwards. Any other case loads cards directly.
     */
    @SuppressLint("CheckResult")
    private void getWalletBalance() {
        if (view != null) {
            view.showProgressDialog();
            if (cartWalletBalanceFwf) {

                // The balance comes from the last stored cart answer, so no separate request is
                // made on this branch.
                double availableBalance = checkoutStateRepository.getCartResult().getWalletBalanceToUse() +
                        checkoutStateRepository.getCartResult().getWalletBalanceRemaining();

                boolean getBalanceSuccess = availableBalance > 0;

                paymentState.getValue().getPaymentWalletData().setWalletEnabled(getBalanceSuccess);
                paymentState.getValue().getPaymentWalletData().setAvailableWalletBalance(availableBalance);
                walletBalance = new WalletBalance(availableBalance);

                if (getBalanceSuccess && (paymentState.getValue().getSelectedCreditCard() == null)) {
                    updateCartService();

                } else {
                    if (!getBalanceSuccess) {
                        paymentState.getValue().getPaymentWalletData().setUseWalletBalance(false);
                    }
                    loadPayments();
                }
            } else {
                // Same decision as the branch above, but fed by the wallet action's answer instead
                // of the cart.
                getWalletBalance
                    .invokeRx()
                    .subscribeOn(Schedulers.io())
                    .subscribe((balance) -> {
                                walletBalance = balance;
                                boolean getBalanceSuccess = walletBalance.hasBalance();
                                paymentState.getValue().getPaymentWalletData().setWalletEnabled(getBalanceSuccess);
                                paymentState.getValue().getPaymentWalletData().setAvailableWalletBalance(walletBalance.getAvailableBalance());

                                if (getBalanceSuccess && (paymentState.getValue().getSelectedCreditCard() == null)) {
                                    updateCartService();

                                } else {
                                    if (!getBalanceSuccess) {
                                        paymentState.getValue().getPaymentWalletData().setUseWalletBalance(false);
                                    }
                                    loadPayments();
                                }
                            },
                            error -> {
                                paymentState.getValue().getPaymentWalletData().setWalletEnabled(false);
                                loadPayments();
                            });
            }
        }
    }

    /**
     * Progress is dismissed before the screen opens, so no dialog is left over it.
     */
    private void goToRequiredPaymentMethodFieldScreen() {
        if (!requiredScreenIsVisible) {
            requiredScreenIsVisible = true;
            view.cancelProgressDialog();
            view.goToRequiredPaymentMethodFieldScreen();
        }
    }

    /**
     * For a card item, true when the card needs a security code and none is stored. For a delivery
     * item, true when the shop makes the cash amount mandatory for that method and the amount is 0
     * or less, so an amount of 0 sends the user to enter one. Web pay and other types need
     * nothing. Exceptions are printed and treated as false.
     */
    private boolean hasRequiredFields() {
        try {
            if (selectedModel instanceof PaymentMethodCCVM) {
                PaymentMethodCCVM viewModel = (PaymentMethodCCVM) selectedModel;
                return viewModel.getCreditCard() != null
                        && viewModel.getCreditCard().requiresSecurityCode()
                        && stringUtils.isNullOrEmpty(viewModel.getCreditCard().getSecurityCode());
            } else if (selectedModel instanceof PaymentMethodDeliveryVM) {
                PaymentMethodDeliveryVM viewModel = (PaymentMethodDeliveryVM) selectedModel;
                PaymentMethod selectedPaymentMethod = viewModel.getPaymentMethod();
                return ShopExtension.isCashMandatory(
                        checkoutStateRepository.getSelectedShop(),
                        selectedPaymentMethod) &&
                        viewModel.getPaymentMethod().getAmount() <= 0;
            } else if (selectedModel instanceof WebPayVM) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * A null selection counts as not rejected.
     */
    private boolean isCardRejected() {
        return paymentState.getValue().getSelectedCreditCard() != null &&
                paymentState.getValue().getSelectedCreditCard().isRejected();
    }

    /**
     * A missing key or a null result both read as disabled.
     */
    private boolean isFlagEnable(@NonNull Map<String, FwfResult> fwfResponse, String flagName) {
        boolean hasFlag = fwfResponse.containsKey(flagName);

        if (hasFlag) {
            FwfResult fwfResult = fwfResponse.get(flagName);
            return fwfResult != null && fwfResult.isEnabled();
        }

        return false;
    }

    private boolean isHighRiskRejected() {
        return CheckoutExtension.isHighRiskDetected(checkoutStateRepository);
    }

    /**
     * A card without an id is treated as just added and not yet saved; null is not new.
     */
    private boolean isNewCard(CreditCard creditCard) {
        return creditCard != null && creditCard.getId() == null;
    }

    /**
     * True when the card added in this checkout equals the selected one. showPaymentsInView uses
     * it to auto-select that card after rendering.
     */
    private boolean isNewCreditCard() {
        return (paymentState.getValue().getCreditCardAdded() != null
                && paymentState.getValue().getSelectedCreditCard() != null)
                && paymentState.getValue().getCreditCardAdded().equals(paymentState.getValue().getSelectedCreditCard());
    }

    /**
     * True when nothing is selected or a different card is, so tapping the current card again
     * changes nothing.
     */
    private boolean isNotCurrentChecked(CreditCard creditCard) {
        return (paymentState.getValue().getSelectedCreditCard() == null || !paymentState.getValue().getSelectedCreditCard().equals(creditCard));
    }

    /**
     * QR shows only with the QR flag on, a successful card fetch, and a shop that uses live order
     * tracking.
     */
    private boolean isQrCodeEnabled() {
        return qrCodeFwf &&
                hasOnlinePayments &&
                checkoutStateRepository.getSelectedShop() != null &&
                checkoutStateRepository.getSelectedShop().isUseLiveOrderTracking();
    }

    /**
     * Snapshots the current selection for back navigation, records whether the shop takes only
     * online payments, and seeds the cart total from the cart subtotal. Without a selected shop,
     * the screen goes back and the view is dropped.
     */
    private void loadData() {
        Shop selectedShop = checkoutStateRepository.getSelectedShop();
        if (selectedShop != null) {
            previousSelectedPaymentMethod = paymentState.getValue().getSelectedPaymentMethod();
            previousCard = paymentState.getValue().getSelectedCreditCard();
            mHasOnlyOnlinePayments = selectedShop.hasOnlyOnlinePayment();
            paymentState.getValue().setCartTotal(checkoutStateRepository.getCartResult().getOrderSubtotal());
        } else {
            view.goBack();
            dropView();
        }
    }

    /**
     * The refresh variant shows progress before fetching, while the plain variant adds none.
     * Results come back through this class's callback methods.
     */
    private void loadPayments(boolean isRefresh) {
        if (view != null && isRefresh) {
            view.showProgressDialog();
        }
        ccDataHelper.fetchCreditCards(this, changeExpirationLabel, instrumentsFwf);
    }

    /**
     * The default card applies once per presenter, and only when nothing is selected yet and the
     * A/B flag was enabled. isFwfDefaultCheckoutCard is set from the flag answer in
     * renderPaymentMethods.
     */
    private boolean needsDefaultCCSelected() {
        // All conditions must hold. For example, a user who already tapped a card has a non-null
        // selected card, so the default is skipped.
        return hasOnlinePayments
                && ccDataHelper.getCreditCards().size() > 0
                && isFwfDefaultCheckoutCard
                && paymentState.getValue().getSelectedCreditCard() == null
                && paymentState.getValue().getSelectedPaymentMethod() == null
                && !isDefaultSelected;
    }

    /**
     * No-op hide callback; it returns Unit only to fit the Kotlin function type of the
     * bottom-sheet config.
     */
    private Unit onBottomSheetHide() {
        return Unit.INSTANCE;
    }

    /**
     * Ignored when the answer is empty or the view is gone, which also stops the loading chain
     * there. It stores each flag, tracks the card filter, QR and card-form flags, and writes
     * wallet cash collection, wallet enable and logo into the wallet data. With the wallet flag
     * on, the balance is read before the cards; otherwise the cards load directly.
     */
    private void onFwfResponse(@NotNull Map<String, FwfResult> fwfResponse) {
        if (!fwfResponse.isEmpty() && view != null) {

            if (fwfResponse.containsKey(Features.DEBIT_CREDIT_FILTER.getValue())) {
                boolean hasFlag = fwfResponse.containsKey(Features.DEBIT_CREDIT_FILTER.getValue());

                if (hasFlag) {
                    FwfResult fwfResult = fwfResponse.get(Features.DEBIT_CREDIT_FILTER.getValue());

                    changeExpirationLabel = fwfResult != null && fwfResult.isEnabled();
                    paymentMethodsTracking.trackEventFwf(fwfResult);

                }
            }

            // These reads go through isFlagEnable, so a missing key yields false.
            debitCardFwf = isFlagEnable(fwfResponse, Features.AND_BIN_DEBIT_VALIDATION.getValue());
            instrumentsFwf = isFlagEnable(fwfResponse, FwfFeatures.CERBERUS_INSTRUMENTS.getValue());
            avalithApiFwf = isFlagEnable(fwfResponse, FwfFeatures.AND_AVALITH_API.getValue());
            applyOnlyOnlinePaymentMethods = isFlagEnable(fwfResponse, FLAG_REST_CHK_ONLY_ONLINE_PAYMENT_METHODS);
            paymentState.getValue().getPaymentWalletData().setWalletCashCollection(isFlagEnable(fwfResponse, FwfFeatures.WALLET_CASH_COLLECTION.getValue()));

            boolean wallet = isFlagEnable(fwfResponse, Features.WALLET_MVP.getValue());
            // The flag sets walletEnabled first; getWalletBalance may turn it off again when the
            // balance is zero or the lookup fails.
            paymentState.getValue().getPaymentWalletData().setWalletEnabled(wallet);

            topUpFwf = isFlagEnable(fwfResponse, WalletFwfFeatures.WALLET_LOGO.getValue());
            paymentState.getValue().getPaymentWalletData().setNewLogoEnabled(topUpFwf);

            qrCodeDialogFwf = isFlagEnable(fwfResponse, Features.AND_PM_QR_EXPERIMENT.getValue());
            cartWalletBalanceFwf = isFlagEnable(fwfResponse, Features.AND_WALLET_BALANCE_RETRIEVED_BY_CART.getValue());

            if (fwfResponse.containsKey(Features.AND_PM_QR_CODE.getValue())) {
                FwfResult fwfResult = fwfResponse.get(Features.AND_PM_QR_CODE.getValue());

                qrCodeFwf = fwfResult != null && fwfResult.isEnabled();
                paymentMethodsTracking.trackEventFwfFeature(fwfResult);

            }

            if (fwfResponse.containsKey(com.renretix.paymentui.services.FwfFeatures.AND_CARD_FORM_MODULE.getValue())) {
                FwfResult fwfResult = fwfResponse.get(com.renretix.paymentui.services.FwfFeatures.AND_CARD_FORM_MODULE.getValue());

                cardFormFwf = fwfResult != null && fwfResult.isEnabled();
                paymentMethodsTracking.trackEventFwfFeature(fwfResult);
            }

            if(fwfResponse.containsKey(Features.AND_DEBIT_PREPAID.getValue())){
                FwfResult fwfResult = fwfResponse.get(Features.AND_DEBIT_PREPAID.getValue());

                debitPrepaidBancoEstadoFwf = fwfResult.isEnabled();
                // The variation is kept apart from the enabled bit, and
                // showDebitPrepaidBancoEstado needs both.
                debitPrepaidBancoEstadoVariationFwf = fwfResult.getVariation();
            }

            if (wallet) {
                getWalletBalance();
            } else {
                loadPayments();
            }
        }
    }

    /**
     * Same check as cardRequiresSecurityCode, used by navigateToOnlinePayment to choose between
     * the card form and the card chooser.
     */
    private boolean paymentMethodIsNotFromUruguay() {
        return cardRequiresSecurityCode();
    }

    /**
     * Progress is cancelled first. Then either the required-field screen opens, or the cart update
     * starts and shows progress again.
     */
    private void paymentMethodSelectedFinished() {
        view.cancelProgressDialog();
        if (hasRequiredFields()) {
            goToRequiredPaymentMethodFieldScreen();
        } else {
            finishFlow();
        }
    }

    /**
     * Marks the first fetched card on the card object only; the list item and PaymentState are
     * updated later by selectDefaultCardInUIModel.
     */
    private void preselectDefaultCard() {
        if (needsDefaultCCSelected()) {
            ccDataHelper.getCreditCards().get(0).setSelected(true);
        }
    }

    /**
     * Shows the list with the last campaigns, then asks the default-card A/B flag only when cards
     * exist. Its answer preselects the first card, and selects it in the list while the view is
     * attached. onPaymentMethodInitialized runs right after the flag request is sent, not after
     * its answer.
     */
    private void renderPaymentMethods() {
        showPaymentsInView(binCampaignList);
        checkSelection();
        if (ccDataHelper.getCreditCards() != null && !ccDataHelper.getCreditCards().isEmpty()) {
            fwfExecutor.getFeature(Features.AB_AND_CHECKOUT_DEFAULT_CARD.getValue(), false, true, Boolean.FALSE,
                    result -> {
                                isFwfDefaultCheckoutCard = result.isEnabled();
                                checkoutStateRepository.setFwfDefaultCheckoutCard(result.isEnabled());
                                preselectDefaultCard();
                                safeView(view -> selectDefaultCardInUIModel());
                            return Unit.INSTANCE;
                    });
        }
        view.onPaymentMethodInitialized();
    }

    /**
     * Callbacks that can arrive after dropView go through this, so their view calls are skipped
     * once detached.
     */
    private void safeView(OnViewInteraction viewInteraction) {
        if (view != null) {
            viewInteraction.safeView(view);
        }
    }

    /**
     * A failure while locating the selected position is printed and ignored, so the list still
     * shows without scrolling.
     */
    private void scrollToSelectedItem(List<BasePaymentMethodListVM> viewModels) {
        try {
            view.scrollToSelectedItem(viewModelCreator.getSelectedViewModelPosition(viewModels));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks needsDefaultCCSelected again because state can change between the flag request and
     * its answer. The creator's selected card item goes through selectPaymentMethod like a tap,
     * and its row is redrawn. isDefaultSelected is set last; selectOnlineMethod relies on that
     * order.
     */
    private void selectDefaultCardInUIModel() {
        if (needsDefaultCCSelected()) {
            List<BasePaymentMethodListVM> paymentMethodListVM = viewModelCreator.getPaymentsMethodsModels();
            PaymentMethodCCVM defaultCard = (PaymentMethodCCVM) viewModelCreator.getSelectedCard(paymentMethodListVM);
            viewModelCreator.setSelectedPaymentMethodCCVM(defaultCard);
            selectPaymentMethod(defaultCard);
            view.reloadItem(viewModelCreator.getSelectedViewModelPosition(paymentMethodListVM));
            isDefaultSelected = true;
        }
    }

    /**
     * A delivery choice clears any selected card, unmarking it on the card object, then stores the
     * method and marks the checkout summary for tracking. If a mandatory cash amount is missing,
     * the required-field screen opens at once.
     */
    private void selectDeliveryMethod(PaymentMethodDeliveryVM deliveryViewModel) {
        if (deliveryViewModel != null) {
            selectedModel = deliveryViewModel;
            if (paymentState.getValue().getSelectedCreditCard() != null) {
                paymentState.getValue().getSelectedCreditCard().setSelected(false);
                paymentState.getValue().setSelectedCreditCard(null);
            }
        }

        paymentState.getValue().setSelectedPaymentMethod(deliveryViewModel.getPaymentMethod());
        checkoutStateRepository.setHasToTrackCheckoutLoadSummary(true);
        checkSelection();
        if (hasRequiredFields()) {
            goToRequiredPaymentMethodFieldScreen();
        }
    }

    /**
     * Picks the first online method that is not web pay, in shop list order. If none exists, the
     * selection is left unchanged.
     */
    private void selectFirstOnlinePm() {
        Shop shop = checkoutStateRepository.getSelectedShop();

        if (shop != null) {
            for (PaymentMethod paymentMethod : shop.getPaymentMethods()) {
                if (paymentMethod.isOnline() && !paymentMethod.isWebPay()) {
                    paymentState.getValue().setSelectedPaymentMethod(paymentMethod);
                    break;
                }
            }
        }
    }

    /**
     * For an item whose card differs from the current selection, a card needing a security code
     * deselects the other cards and opens the required-field screen, except during the automatic
     * default pick. checkCreditCard and the setters after it still make the card and its method
     * the selection. An item without a card turns wallet use on and falls back to the first online
     * method.
     */
    private void selectOnlineMethod(PaymentMethodCCVM ccViewModel) {
        if (ccViewModel == null) return;

        // Must be set before the checks below, because shouldShowCVVScreen reads selectedModel
        // rather than its argument.
        selectedModel = ccViewModel;

        if (ccViewModel.getCreditCard() != null && ccViewModel.getCreditCard().getPaymentMethod() != null
                && isNotCurrentChecked(ccViewModel.getCreditCard())) {

            // During the automatic default pick, needsDefaultCCSelected is still true: selection
            // and isDefaultSelected are set only afterwards. So the CVV screen is not forced then.
            if (shouldGoToRequiredFieldScreen(ccViewModel) && !needsDefaultCCSelected()) {
                setSelectedFalseForCreditCards(ccViewModel.getCreditCard());
                goToRequiredPaymentMethodFieldScreen();
            }
            checkCreditCard(ccViewModel.getCreditCard());
            paymentState.getValue().setSelectedCreditCard(ccViewModel.getCreditCard());
            paymentState.getValue().setSelectedPaymentMethod(ccViewModel.getCreditCard().getPaymentMethod());
            checkoutStateRepository.setHasToTrackCheckoutLoadSummary(true);
        }
        if (ccViewModel.getCreditCard() == null) {
            selectedModel = ccViewModel;
            paymentState.getValue().getPaymentWalletData().setUseWalletBalance(true);
            selectFirstOnlinePm();
        }
    }

    /**
     * Turns QR on, which also turns wallet use and partial payment off, stores the chosen card
     * (possibly null) and continues in finishQrCode.
     */
    private void selectQrCode(@Nullable CreditCard card) {
        setQrState(true);
        paymentState.getValue().setSelectedCreditCard(card);
        finishQrCode();
    }

    /**
     * Selects the first QR item, enables select and reopens the bottom sheet. It runs on render
     * when QR use is already on in PaymentState.
     */
    private void setQrCodeSelected(List<BasePaymentMethodListVM> viewModels) {
        for (BasePaymentMethodListVM viewModel : viewModels) {
            if (viewModel instanceof PaymentMethodQRVM) {
                onQrCodeClicked((PaymentMethodQRVM) viewModel);
                break;
            }
        }

        view.enableSelectButton();
        view.showPMBottomSheet(getPMBottomSheetConfig());
    }

    /**
     * Setting QR state always turns wallet use and partial wallet payment off, even when the state
     * passed is false.
     */
    private void setQrState(boolean state) {
        paymentState.getValue().setUseQrCode(state);
        paymentState.getValue().getPaymentWalletData().setUseWalletBalance(false);
        paymentState.getValue().getPaymentWalletData().setPartialWalletPayment(false);
    }

    /**
     * Unmarks every stored card except the given one, compared with equals; a null argument does
     * nothing.
     */
    private void setSelectedFalseForCreditCards(CreditCard creditCard) {
        if (creditCard != null) {
            for (CreditCard card : ccDataHelper.getCreditCards()) {
                if (!creditCard.equals(card)) {
                    card.setSelected(false);
                }
            }
        }
    }

    /**
     * The wallet widget is a card item subtype, so selecting it goes through selectOnlineMethod;
     * only the first one found is used.
     */
    private void setWalletCheckedByDefault(List<BasePaymentMethodListVM> viewModels) {
        for (BasePaymentMethodListVM viewModel : viewModels) {
            if (viewModel instanceof WalletBalanceWidgetVM) {
                selectOnlineMethod((WalletBalanceWidgetVM) viewModel);
                break;
            }
        }
    }

    /**
     * Marks wallet use for tracking when the balance is positive and the shop has at least one
     * online method. Both callers of updateCartService set walletBalance beforehand.
     */
    private void setWalletTracking(Shop shop) {
        if (walletBalance.hasBalance()) {
            for (PaymentMethod paymentMethod : shop.getPaymentMethods()) {
                if (paymentMethod.isOnline()) {
                    walletTracking.getValue().setUseWalletBalance(true);
                    break;
                }
            }
        }
    }

    /**
     * True when the selected item needs a code and either no card is selected or a different one
     * is. Example: card A selected and card B tapped needing a code gives true, while tapping A
     * again gives false.
     */
    private boolean shouldGoToRequiredFieldScreen(PaymentMethodCCVM ccViewModel) {
        return (paymentState.getValue().getSelectedCreditCard() == null && shouldShowCVVScreen()) ||
                (paymentState.getValue().getSelectedCreditCard() != null && !ccViewModel.getCreditCard()
                        .equals(paymentState.getValue().getSelectedCreditCard()) && shouldShowCVVScreen());
    }

    private boolean shouldShowCVVScreen() {
        try {
            if (selectedModel instanceof PaymentMethodCCVM) {
                PaymentMethodCCVM selectedCCVM = (PaymentMethodCCVM) selectedModel;
                return selectedCCVM.getCreditCard() != null
                    && selectedCCVM.getCreditCard().requiresSecurityCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Both the flag and the variation must match. For example, enabled with variation "Control"
     * keeps it off; when it is shown, list scrolling is skipped.
     */
    private boolean showDebitPrepaidBancoEstado(){
        return this.debitPrepaidBancoEstadoFwf  && debitPrepaidBancoEstadoVariationFwf.equals("Variation1");
    }

    /**
     * Without a view it drops state and returns. Otherwise it rebuilds the delivery and web pay
     * split, builds the list from all flag and state inputs, stores it and shows it. Automatic
     * selections then run in order: a just-added card (unless isEdenred is set), the wallet when
     * nothing is selected, and the QR item when QR use is on. Any exception shows the error
     * dialog.
     */
    private void showPaymentsInView(List<BinCampaign> binCampaignList) {
        if (view == null) {
            dropView();
            return;
        }
        view.cancelProgressDialog();
        try {
            checkPaymentMethods();
            List<BasePaymentMethodListVM> viewModels = viewModelCreator.getViewModelList(
                    ccDataHelper.getCreditCards(),
                    hasOnlinePayments,
                    deliveryPaymentMethods,
                    webPayPaymentMethod,
                    isNewCreditCard(),
                    isHighRiskRejected(),
                    paymentState.getValue(),
                    checkoutStateRepository.getSelectedShop(),
                    applyOnlyOnlinePaymentMethods,
                    showQrCodeExperiment(),
                    isQrCodeEnabled(),
                    binCampaignList,
                    debitCardFwf,
                    showDebitPrepaidBancoEstado()
            );

            // Stored for getCardsAndPromos, which builds the QR sheet from this last list.
            this.viewModels = viewModels;
            view.loadPayments(viewModels, hasOnlinePayments, showDebitPrepaidBancoEstado());
            if (isNewCreditCard() && viewModelCreator.getSelectedPaymentMethodCCVM() != null && !isEdenred) {
                selectPaymentMethod(viewModelCreator.getSelectedPaymentMethodCCVM());
            }
            if (paymentState.getValue().getSelectedPaymentMethod() == null) {
                setWalletCheckedByDefault(viewModels);
            }

            if (paymentState.getValue().getUseQrCode()) {
                setQrCodeSelected(viewModels);
            }
            if(!showDebitPrepaidBancoEstado()) {
                scrollToSelectedItem(viewModels);
            }
            checkSelection();
            // Fires once per checkout, because trackCheckoutLoaded clears its repository flag
            // after sending.
            trackCheckoutLoaded();

            view.cancelProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
            view.cancelProgressDialog();
            view.showErrorDialog();
        }
    }

    /**
     * Needs both the experiment flag and the stored preference. onQrCodeExperimentClicked clears
     * the preference, so the experiment shows only until it is tapped.
     */
    private boolean showQrCodeExperiment() {
        return qrCodeDialogFwf && Preferences.getShowQrCodeExperiment();
    }

    /**
     * Select-button handler. A non-QR item turns QR off. A card item that is not the wallet widget
     * is paid through the helper, which reports back through this class's callbacks. A QR item
     * reopens the bottom sheet. Anything else, including delivery, web pay, the wallet or no item,
     * checks required fields and finishes. A rejected selected card has its rejection cleared at
     * the end.
     */
    private void successUpdatingPaymentInfo() {
        if (!(selectedModel instanceof PaymentMethodQRVM)) {
            clearQrCode();
        }

        if (selectedModel != null && (selectedModel instanceof PaymentMethodCCVM && !(selectedModel instanceof WalletBalanceWidgetVM))) {
            ccDataHelper.payWithSelectedCreditCard((PaymentMethodCCVM) selectedModel, this);

        } else if (selectedModel instanceof PaymentMethodQRVM) {
            paymentState.getValue().setUseQrCode(true);
            view.showPMBottomSheet(getPMBottomSheetConfig());

        } else {
            paymentMethodSelectedFinished();
        }

        if (isCardRejected()) {
            clearRejectedSelectedCard();
        }
    }

    /**
     * Reached only from trackCheckoutLoaded, so it follows the same once-per-checkout flag.
     */
    private void trackPaymentMethodLoaded() {
        paymentMethodsTracking.trackPaymentMethodLoaded(
                checkoutStateRepository.getSelectedShop(),
                paymentState.getValue().getNavigationOrigin(),
                ALL_PAYMENT_METHODS,
                ccDataHelper.getCreditCards()
        );
    }

    private void trackPaymentMethodQrClicked() {
        checkOutTrackingWrapper.trackQrCodeClickedEvent(checkoutStateRepository.getSelectedShop(),
                ccDataHelper.getCreditCards()
        );
    }

    /**
     * Saves the selected method into the cart. On success, a known wallet balance triggers a
     * second cart update that finishes the screen; with no balance, the screen finishes directly.
     * On error only the progress is dismissed, so the user stays on the list.
     */
    private void updateCartPaymentMethodInfo() {
        cartManager.updateCartPaymentMethodInfo(
                paymentState.getValue().getSelectedPaymentMethod(),
                (cartResponse) -> {
                    if (walletBalance != null) {
                        updateCartWithWalletBalance();
                    } else {
                        safeView(view -> view.finishWithSuccess());
                    }
                    return Unit.INSTANCE;
                },
                (error) -> {
                    safeView(view -> view.cancelProgressDialog());
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Applies the full available balance to the cart with wallet use on, then stores the new cart,
     * total and wallet amount to use, marks wallet tracking and loads cards. An error still loads
     * cards so the list appears.
     */
    private void updateCartService() {
        cartManager.updateCartWalletBalance(
                walletBalance.getAvailableBalance(),
                true,
                (cartResponse) -> {
                    checkoutStateRepository.setCartResult(CartExtension.toOldCartResult(cartResponse));
                    paymentState.getValue().setCartTotal(cartResponse.getTotal());
                    paymentState.getValue().getPaymentWalletData().setWalletBalanceToUse(cartResponse.getWalletBalanceToUse());
                    setWalletTracking(checkoutStateRepository.getSelectedShop());
                    loadPayments();
                    return Unit.INSTANCE;
                },
                (error) -> {
                    loadPayments();
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * The wallet alone enables select when wallet use is on and either the payment is not partial,
     * a card covers the rest, or cash collection is allowed. Example: use on, partial on, no card
     * and no cash collection gives false.
     */
    private boolean walletEnableButton() {
        PaymentWalletData walletData = paymentState.getValue().getPaymentWalletData();
        return walletData.getUseWalletBalance() &&
                (!walletData.getPartialWalletPayment() ||
                        paymentState.getValue().getSelectedCreditCard() != null ||
                        walletData.getWalletCashCollection()
                );
    }

    private interface OnViewInteraction {
        void safeView(@NonNull PaymentMethodsContract.View view);
    }

    @Override
    public void cardRequiresCVV() {
        goToRequiredPaymentMethodFieldScreen();
    }

    @Override
    public void clearQrCode() {
        paymentState.getValue().setUseQrCode(false);
    }

    /**
     * Skipped for the "edit_pm_checkout" origin. Otherwise an enabled wallet also clears the whole
     * payment state, and the wallet state is cleared after it.
     */
    @Override
    public void clearWalletState(String origin) {
        if (!origin.equals("edit_pm_checkout")) {
            if (paymentState.getValue().getPaymentWalletData().getWalletEnabled()) {
                paymentState.getValue().clearPaymentState();
            }
            paymentState.getValue().clearWalletState();
        }
    }

    @Override
    public void creditCardSelectedSuccessfully() {
        finishFlow();
    }

    /**
     * Passes the online-only flag recorded in loadData and the card-form flag to the form.
     */
    @Override
    public void displayCustomForm() {
        if (view != null) {
            view.navigateToCreditCardForm(
                    paymentState.getValue().getSelectedPaymentMethod(),
                    mHasOnlyOnlinePayments,
                    cardFormFwf
            );
        }
    }

    /**
     * Clears scheduled tasks and detaches the view; later callbacks that check view or use
     * safeView then skip their UI calls.
     */
    @Override
    public void dropView() {
        getTaskScheduler().clear();
        view = null;
    }

    /**
     * When the country needs a security code and the shop has no one-click web pay, the card form
     * opens. Otherwise the card chooser opens, and shouldRefreshPms makes the next added-method
     * callback reload the list.
     */
    @Override
    public void navigateToOnlinePayment() {
        if (paymentMethodIsNotFromUruguay() &&
                !PaymentMethodsUtils.INSTANCE.hasWebPayOneClick(checkoutStateRepository.getSelectedShop().getPaymentMethods())) {
            displayCustomForm();
        } else {
            view.cancelProgressDialog();
            view.navigateToCardChooser();
            shouldRefreshPms = true;
        }
    }

    @Override
    public void onAddCreditCardClicked() {
        checkOutTrackingWrapper.addOnlinePaymentClicked(ccDataHelper.getCreditCards(),
                checkoutStateRepository.getSelectedShop());
        navigateToOnlinePayment();
    }

    /**
     * Restores the selection saved in loadData or onTransactionError; a restored card that is
     * rejected clears both card and method. With no saved method, only the method is cleared and
     * the card is left alone. Wallet state is then cleared according to clearWalletState.
     */
    @Override
    public void onBackPressed(String origin) {
        if (previousSelectedPaymentMethod == null) {
            paymentState.getValue().setSelectedPaymentMethod(null);
        } else {
            paymentState.getValue().setSelectedPaymentMethod(previousSelectedPaymentMethod);
            paymentState.getValue().setSelectedCreditCard(previousCard);
            if (isCardRejected()) {
                paymentState.getValue().setSelectedCreditCard(null);
                paymentState.getValue().setSelectedPaymentMethod(null);
            }
        }
        clearWalletState(origin);
    }

    /**
     * Clears the method and the guard. If the selected card's id matches a stored card, both are
     * unmarked and the card is cleared; a selected card without an id stays selected.
     */
    @Override
    public void onCancelSelectCreditCard() {
        requiredScreenIsVisible = false;
        paymentState.getValue().setSelectedPaymentMethod(null);
        if (paymentState.getValue().getSelectedCreditCard() != null && ccDataHelper.getCreditCards() != null) {
            for (CreditCard creditCard : ccDataHelper.getCreditCards()) {
                if (paymentState.getValue().getSelectedCreditCard().getId() != null &&
                        paymentState.getValue().getSelectedCreditCard().getId().equals(creditCard.getId())) {
                    creditCard.setSelected(false);
                    paymentState.getValue().getSelectedCreditCard().setSelected(false);
                    paymentState.getValue().setSelectedCreditCard(null);
                    return;
                }
            }
        }
    }

    /**
     * After the card form, QR use reloads the cards. An enabled wallet keeps wallet use only when
     * it was partial, then updates the cart balance and finishes. Example: use on with partial off
     * turns use off before the update. Otherwise the screen finishes.
     */
    @Override
    public void onCardFormSuccess() {
        PaymentState paymentState = this.paymentState.getValue();
        PaymentWalletData walletData = paymentState.getPaymentWalletData();
        if (paymentState.getUseQrCode()) {
            onResultWithQr();
        } else if (walletData.getWalletEnabled()) {
            walletData.setUseWalletBalance(walletData.getUseWalletBalance() && walletData.getPartialWalletPayment());
            updateCartWithWalletBalance();
        } else {
            view.finishWithSuccess();
        }
    }

    /**
     * Progress shows while the helper deletes; the outcome arrives through
     * onDeleteCreditCardSuccess or onDeleteCreditCardFail.
     */
    @Override
    public void onConfirmDeleteCreditCard() {
        if (view != null) {
            view.showProgressDialog();
        }
        ccDataHelper.onConfirmDeleteCreditCard(this);
    }

    /**
     * The card is handed to the helper before the dialog opens, because the later confirm call
     * passes no card.
     */
    @Override
    public void onDeleteCreditCardClicked(PaymentMethodCCVM ccViewModel) {
        ccDataHelper.onDeleteCreditCardClicked(ccViewModel.getCreditCard());
        if (view != null) {
            view.showDeleteCreditCardDialog();
        }
    }

    @Override
    public void onDeleteCreditCardFail() {
        if (view != null) {
            view.cancelProgressDialog();
            view.showErrorDialog();
        }
    }

    @Override
    public void onDeleteCreditCardSuccess(boolean isOK) {
        // The selection is cleared only on a successful delete; the list reloads with progress
        // either way.
        if (isOK) {
            selectPaymentMethod(null);
        }
        loadPayments(true);
    }

    @Override
    public void onDeliveryPaymentClicked(PaymentMethodDeliveryVM deliveryViewModel) {
        selectPaymentMethod(deliveryViewModel);
    }

    /**
     * Selects like a tap, then opens the amount screen; the guard stops a second open when
     * selectDeliveryMethod already opened it.
     */
    @Override
    public void onEnterAmountClicked(PaymentMethodDeliveryVM deliveryViewModel) {
        selectPaymentMethod(deliveryViewModel);
        if (deliveryViewModel != null) {
            goToRequiredPaymentMethodFieldScreen();
        }
    }

    @Override
    public void onGetCreditCardsFail() {
        if (view != null) {
            view.cancelProgressDialog();
            view.showErrorDialog();
        }
    }

    /**
     * Fetches discounts when the discounts API flag is on; otherwise it renders at once with a
     * null campaign list.
     */
    @Override
    public void onGetCreditCardsSuccess() {
        hasOnlinePayments = true;
        if (avalithApiFwf) {
            ccDataHelper.fetchPmDiscounts();
        } else {
            onPmDiscountsResponse(null);
        }
    }

    @Override
    public void onMercadoPagoAddedSuccessFully(PaymentMethod paymentMethod) {
        // Finishes with the current selection; the added method argument is not read.
        finishFlow();
    }

    @Override
    public void onOnlinePaymentClicked(PaymentMethodCCVM ccViewModel) {
        selectPaymentMethod(ccViewModel);
    }

    @Override
    public void onPmDiscountsResponse(List<BinCampaign> binCampaignList) {
        // Stored even when null, then reused by later re-renders in showPaymentsInView.
        this.binCampaignList = binCampaignList;
        if (view != null) {
            renderPaymentMethods();
        }
    }

    @Override
    public void onQrCodeClicked(PaymentMethodQRVM qrViewModel) {
        // Marks the QR item and QR use but leaves the selected method as it is, and enables select
        // without going through checkSelection.
        selectedModel = qrViewModel;
        paymentState.getValue().setUseQrCode(true);
        qrViewModel.setSelected(true);
        view.enableSelectButton();
    }

    @Override
    public void onQrCodeExperimentClicked() {
        // Turning the preference off makes showQrCodeExperiment false on later renders.
        Preferences.setShowQrCodeExperiment(false);
        trackPaymentMethodQrClicked();
        // Clearing the method makes the select button depend on the wallet alone before the QR
        // dialog opens.
        paymentState.getValue().setSelectedPaymentMethod(null);
        checkSelection();
        view.showQRCodeDialog();
    }

    @Override
    public void onResultWithQr() {
        loadPayments(true);
    }

    @Override
    public void onSelectClicked() {
        successUpdatingPaymentInfo();
    }

    @Override
    public void onShopHasNoOnlinePayments() {
        // Renders without cards; with hasOnlinePayments false, QR and the default card stay off.
        hasOnlinePayments = false;
        showPaymentsInView(binCampaignList);
    }

    /**
     * Moves the current selection into the saved slots and clears it, so a back press restores the
     * failed choice unless its card is marked rejected.
     */
    public void onTransactionError() {
        PaymentState state = paymentState.getValue();
        previousCard = state.getSelectedCreditCard();
        previousSelectedPaymentMethod = state.getSelectedPaymentMethod();
        state.setSelectedCreditCard(null);
        state.setSelectedPaymentMethod(null);
    }

    /**
     * Web pay excludes a card: any selected card is unmarked and cleared before web pay becomes
     * the method.
     */
    @Override
    public void onWebPayClicked(WebPayVM webPayViewModel) {
        if (paymentState.getValue().getSelectedCreditCard() != null) {
            paymentState.getValue().getSelectedCreditCard().setSelected(false);
            paymentState.getValue().setSelectedCreditCard(null);
        }
        paymentState.getValue().setSelectedPaymentMethod(webPayViewModel.getPaymentMethod());
        selectedModel = webPayViewModel;
        checkSelection();
    }

    @Override
    public void onWebPayResultClicked() {
        // Builds a selected web pay item from the stored method and turns wallet use off. It then
        // runs the same path as a tap followed by select, which finishes through
        // paymentMethodSelectedFinished.
        WebPayVM webPayViewModel = new WebPayVM(webPayPaymentMethod, true);
        paymentState.getValue().getPaymentWalletData().setUseWalletBalance(false);
        onWebPayClicked(webPayViewModel);
        onSelectClicked();
    }

    @Override
    public void onlinePaymentMethodAddedSuccess() {
        // Refresh payment methods if it's necessary
        if (shouldRefreshPms) {
            // Tracks the card form as proceeded, using an empty label and a fresh error counter,
            // before reloading.
            CardFormGtmHandler.trackCardFormProceeded("", new CardFormErrorCounter(),
                    checkoutStateRepository, ccDataHelper.getCreditCards(), paymentState.getValue());
            loadPayments(true);
            // Resetting the flag makes repeated callbacks do nothing until the chooser is opened
            // again.
            shouldRefreshPms = false;
        }
    }

    @Override
    public void requiredFieldCancelled() {
        // Resets the guard so the required-field screen can open again.
        requiredScreenIsVisible = false;
        checkSelection();
    }

    @Override
    public void requiredFieldSuccess(boolean isSaveCVV) {
        requiredScreenIsVisible = false;
        // A saved code re-renders the list from the last campaigns; otherwise only the guard is
        // reset.
        if (isSaveCVV) {
            showPaymentsInView(binCampaignList);
        }
    }

    /**
     * Routes an item by type: delivery items, then card items, which include the wallet widget.
     * Other non-null types such as QR or web pay only refresh the button here. Null clears the
     * model, card and method. checkSelection runs after every branch.
     */
    public void selectPaymentMethod(BasePaymentMethodListVM paymentMethodListVM) {
        if (paymentMethodListVM != null) {
            if (paymentMethodListVM instanceof PaymentMethodDeliveryVM) {
                selectDeliveryMethod((PaymentMethodDeliveryVM) paymentMethodListVM);
            } else if (paymentMethodListVM instanceof PaymentMethodCCVM) {
                selectOnlineMethod((PaymentMethodCCVM) paymentMethodListVM);
            }
        } else {
            selectedModel = null;
            paymentState.getValue().getSelectedCreditCard().setSelected(false);
            paymentState.getValue().setSelectedCreditCard(null);
            paymentState.getValue().setSelectedPaymentMethod(null);
        }
        checkSelection();
    }

    @Override
    public void setEdenred(boolean isEdenred) {
        this.isEdenred = isEdenred;
    }

    @Override
    public void showErrorMessage() {
        view.showErrorDialog();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void start(PaymentMethodsContract.View view) {
        // The view is stored before the flag request so its callback can use it. Select stays
        // disabled until a selection exists, and loadData may close the screen when no shop is
        // selected.
        this.view = view;
        executeFwfTask();
        view.disableSelectButton();
        loadData();
    }

    public void trackCheckoutLoaded() {
        // Sends the checkout-load event once, clears the repository flag, and sends the
        // list-loaded event in the same pass.
        if (checkoutStateRepository.isHasToTrackCheckoutLoadPayment()) {
            Shop shop = checkoutStateRepository.getSelectedShop();
            checkOutTrackingWrapper.checkoutLoad(getSession(), checkoutStateRepository.getSelectedShop(), checkoutStateRepository.getSuggestedAddress(),
                    currentState.getFwfVoucher(), ccDataHelper.getCreditCards(), paymentState.getValue(), EventValues.PAYMENT_METHODS.getValue(),
                    currentState, checkoutStateRepository.getCartResult()
            );
            checkoutStateRepository.setHasToTrackCheckoutLoadPayment(false);
            trackPaymentMethodLoaded();
        }
    }

    public void trackPaymentMethodOmitted() {
        paymentMethodsTracking.trackPaymentMethodOmitted(
                checkoutStateRepository.getSelectedShop(),
                ccDataHelper.getCreditCards());
    }

    public void trackPaymentMethodSelected() {
        paymentMethodsTracking.trackPaymentMethodSelected();
        // Sends the wallet-choice event from the current state together with the selection event.
        checkOutTrackingWrapper.trackWalletPaymentChosen(checkoutStateRepository, paymentState.getValue());
    }

    /**
     * Applies the current wallet-use choice to the cart. Success stores the new cart in the
     * repository and in the payment state. Both success and error finish the screen. walletBalance
     * must already be read, since its amount is sent.
     */
    public void updateCartWithWalletBalance() {
        safeView(view -> view.showProgressDialog());
        cartManager.updateCartWalletBalance(
                walletBalance.getAvailableBalance(),
                paymentState.getValue().getPaymentWalletData().getUseWalletBalance(),
                (cartResponse) -> {
                    checkoutStateRepository.setCartResult(CartExtension.toOldCartResult(cartResponse));
                    paymentState.getValue().updateCartPaymentData(CartExtension.toOldCartResult(cartResponse));
                    safeView(view -> view.finishWithSuccess());
                    return Unit.INSTANCE;
                },
                (cartError) -> {
                    safeView(view -> view.finishWithSuccess());
                    return Unit.INSTANCE;
                }
        );
    }

    private void loadPayments() {
        // Fetches without adding a progress dialog.
        loadPayments(false);
    }
}
