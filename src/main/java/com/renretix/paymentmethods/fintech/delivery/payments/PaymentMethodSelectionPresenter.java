/*
 * Drives the checkout screen where the user picks how to pay, keeping the shared PaymentState and
 * cart in step with that choice. start stores the view, requests a batch of feature flags and
 * snapshots the current selection. The flag response either resolves the wallet balance first
 * (possibly updating the cart) or goes straight to loadPayments. That asks the card helper for
 * saved cards; its callbacks lead through discount loading to showPaymentsInView, which builds the
 * list and applies default selections. Clicks route through selectPaymentMethod, and the select
 * button ends in a card payment, a QR bottom sheet, or finishFlow, which updates the cart and
 * finishes the view.
 */
package com.renretix.paymentmethods.fintech.delivery.payments;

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
import com.renretix.fintech_checkout.summary.domain.model.payment_methods.BinCampaignData;
import com.renretix.fintech_checkout.summary.presentation.payment.domain.usecase.HandleViewSelectionsUseCase;
import com.renretix.fintech_checkout.summary.presentation.payment.domain.usecase.SelectPaymentMethodsUseCase;
import com.renretix.fintech_checkout.summary.presentation.payment.domain.usecase.SelectedPartialPaymentMethod;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodCCData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodDeliveryData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodQRData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWalletData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.WebPayData;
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
import com.renretix.payment.services.FwfFeatures;
import com.renretix.payment.services.dtos.BinCampaign;
import com.renretix.payment.utils.PaymentMethodsUtils;
import com.renretix.paymentmethods.fintech.delivery.qr.QrPaymentMethodHelper;
import com.renretix.paymentmethods.fintech.domain.entities.QrCard;
import com.renretix.paymentmethods.fintech.domain.entities.QrPaymentMethodBottomSheetData;
import com.renretix.paymentmethods.fintech.domain.tracking.PaymentMethodSelectionTracking;
import com.renretix.paymentmethods.fintech.infrastructure.PaymentMethodSelectionCCDataHelper;
import com.renretix.paymentmethods.fintech.infrastructure.PaymentMethodSelectionDataCreator;
import com.renretix.paymentmethods.fintech.infrastructure.usecase.RequireFieldForPaymentMethodUseCase;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.utils.Preferences;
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
 * Acts both as the screen's presenter and as the callback target handed to
 * PaymentMethodSelectionCCDataHelper, so card fetching, deletion and payment results come back
 * through the overridden methods below.
 */
public class PaymentMethodSelectionPresenter extends BasePresenter implements PaymentMethodSelectionContract.Presenter<PaymentMethodSelectionContract.View>,
        PaymentMethodSelectionCCDataHelper.PaymentMethodSelectionCCDataHelperCallback {

    /**
     * Flag key requested in getFwfFeatures; its result feeds applyOnlyOnlinePaymentMethods, which
     * is passed to the data creator when the list is built.
     */
    private static final String FLAG_REST_CHK_ONLY_ONLINE_PAYMENT_METHODS = "and-rest-chk-onlyonlinepaymentsmethods";
    /**
     * Fixed label sent with the payment-methods-loaded tracking event.
     */
    private static final String ALL_PAYMENT_METHODS = "all_payment_methods";


    /**
     * Cleared by dropView; most methods check it first because flag, wallet and cart callbacks are
     * lambdas that can run after the view has been dropped.
     */
    private PaymentMethodSelectionContract.View view;
    private final FwfExecutor fwfExecutor = PeyaKoinJavaComponent.get(FwfExecutor.class);

    /**
     * Snapshot taken in loadData and again in onTransactionError, restored by onBackPressed when
     * the user leaves without confirming.
     */
    private CreditCard previousCard;
    private PaymentMethod previousSelectedPaymentMethod;
    private boolean isEdenred;
    /**
     * Set through setEdenred; when true, a newly added card is not auto-selected in
     * showPaymentsInView.
     */
    private boolean topUpFwf;
    private boolean instrumentsFwf;
    /**
     * Taken from the DEBIT_CREDIT_FILTER flag and forwarded to fetchCreditCards on every reload.
     */
    private boolean changeExpirationLabel;
    /**
     * Decides whether onGetCreditCardsSuccess asks the helper for payment-method discounts or
     * renders straight away with none.
     */
    private boolean avalithApiFwf;
    private boolean applyOnlyOnlinePaymentMethods;
    /**
     * Chooses where getWalletBalance reads the balance from: the stored cart result when true, the
     * GetWalletBalance action when false.
     */
    private boolean cartWalletBalanceFwf;
    private boolean cardFormFwf;
    private boolean qrCodeFwf;

    private PaymentMethodSelectionCCDataHelper ccDataHelper = PeyaKoinJavaComponent.get(PaymentMethodSelectionCCDataHelper.class);
    private PaymentMethodSelectionDataCreator dataCreator;
    /**
     * Rebuilt by checkPaymentMethods on every render, so it only ever holds the selected shop's
     * current offline methods.
     */
    private List<PaymentMethod> deliveryPaymentMethods = new ArrayList<>();
    private final CurrentState currentState = PeyaKoinJavaComponent.get(CurrentState.class);
    private CartManager cartManager = PeyaKoinJavaComponent.get(CartManager.class);
    private final GetWalletBalance getWalletBalance = PeyaKoinJavaComponent.get(GetWalletBalance.class);
    /**
     * Stays null until getWalletBalance sets it; updateCartPaymentMethodInfo uses this to decide
     * whether a wallet cart update must follow.
     */
    private WalletBalance walletBalance;
    private Lazy<WalletTracking> walletTracking = PeyaKoinJavaComponent.inject(WalletTracking.class);
    private CheckoutStateRepository checkoutStateRepository = PeyaKoinJavaComponent.get(CheckoutStateRepository.class);
    private PaymentMethodSelectionTracking paymentMethodsTracking;
    /**
     * Last web-pay method found in the shop by checkPaymentMethods; passed to the data creator and
     * used by onWebPayResultClicked.
     */
    private PaymentMethod webPayPaymentMethod;
    /**
     * Filled in loadData and forwarded to the credit card form.
     */
    private boolean mHasOnlyOnlinePayments;

    private CheckOutTrackingWrapper checkOutTrackingWrapper;
    /**
     * Resolved on first getValue; the presenter reads and writes selection, wallet and QR state
     * through this shared object.
     */
    private Lazy<PaymentState> paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);

    /**
     * Set true when cards load successfully and false by onShopHasNoOnlinePayments; part of the QR
     * visibility check and passed to the list builder.
     */
    private boolean hasOnlinePayments;
    private Lazy<QrPaymentMethodHelper> walletPaymentMethodHelper = PeyaKoinJavaComponent.inject(QrPaymentMethodHelper.class);
    /**
     * Set when the user is sent to the card chooser; consumed once by
     * onlinePaymentMethodAddedSuccess to reload the list.
     */
    private boolean shouldRefreshPms = false;
    private boolean debitCardFwf = false;
    private boolean debitPrepaidBancoEstadoFwf = false;
    /**
     * Only the value "Variation1" together with the enabled flag turns on the debit prepaid
     * option; the default keeps it off.
     */
    private String debitPrepaidBancoEstadoVariationFwf = "Control";
    /**
     * Last list shown in the view; getCardsAndPromos reads card entries from it for the QR bottom
     * sheet.
     */
    private List<BasePaymentMethodListData> dataList = new ArrayList<>();
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);

    /**
     * Replaced on every discounts response and reused when the list is re-rendered without a new
     * fetch.
     */
    private List<BinCampaignData> binCampaignList = new ArrayList<>();

    private SelectPaymentMethodsUseCase selectPaymentMethodUseCase = PeyaKoinJavaComponent.get(SelectPaymentMethodsUseCase.class);
    private SelectedPartialPaymentMethod selectedPartialPaymentMethod = PeyaKoinJavaComponent.get(SelectedPartialPaymentMethod.class);
    /**
     * Built once at field initialisation with whatever shop is selected in the repository at that
     * moment.
     */
    private RequireFieldForPaymentMethodUseCase requireFieldForPaymentMethod = new RequireFieldForPaymentMethodUseCase(checkoutStateRepository.getSelectedShop());
    private HandleViewSelectionsUseCase handleViewSelectionsUseCase = PeyaKoinJavaComponent.get(HandleViewSelectionsUseCase.class);

    public PaymentMethodSelectionPresenter(Session session,
                                           TaskScheduler taskScheduler,
                                           PaymentMethodSelectionDataCreator dataCreator,
                                           PaymentMethodSelectionTracking paymentMethodsTracking) {
        super(session, taskScheduler);
        this.dataCreator = dataCreator;
        this.paymentMethodsTracking = paymentMethodsTracking;
        this.checkOutTrackingWrapper = PeyaKoinJavaComponent.get(CheckOutTrackingWrapper.class);
    }

    /**
     * Maps the card picked in the QR bottom sheet back to a saved CreditCard by id, where an id of
     * 0 matches a card with a null id. If several cards match, the last one wins. A null card or
     * no match selects QR with no card, which finishQrCode then resolves to the first online
     * method.
     */
    private Unit actionClick(QrCard card) {
        CreditCard selectedCard = null;
        if (card != null) {
            List<CreditCard> cards = ccDataHelper.getCreditCards();
            for (CreditCard c : cards) {
                if ((c.getId() == null && card.getId() == 0) ||
                        (c.getId() != null && c.getId() == card.getId()))
                    selectedCard = c;
            }
        }
        selectQrCode(selectedCard);
        return Unit.INSTANCE;
    }

    /**
     * Returns true for any known country code other than "uy" and false when the code is null, so
     * an unknown country never forces a security code.
     */
    private boolean cardRequiresSecurityCode() {
        if (locationDataRepository.getCountryCode() != null) {
            return !locationDataRepository.getCountryCode().equals("uy");
        }
        return false;
    }

    /**
     * Offline methods that are not web-pay go into the delivery list, and the web-pay method is
     * remembered, the last one winning. Online methods are skipped here because saved cards come
     * from the helper. When the shop has no web-pay method, the previous value stays in place.
     */
    private void checkPaymentMethods() {
        deliveryPaymentMethods.clear();
        for (PaymentMethod pm : checkoutStateRepository.getSelectedShop().getPaymentMethods()) {
            if (!pm.isOnline() && !pm.isWebPay()) {
                deliveryPaymentMethods.add(pm);
            }
            if (pm.isWebPay()) {
                webPayPaymentMethod = pm;
            }
        }
    }

    /**
     * Reads the selected card without a null check, so it is only called after isCardRejected has
     * confirmed one exists; the card is written back with its rejection cleared.
     */
    private void clearRejectedSelectedCard() {
        CreditCard creditCard = paymentState.getValue().getSelectedCreditCard();
        creditCard.setRejectedReason("");
        creditCard.setRejected(false);
        paymentState.getValue().setSelectedCreditCard(creditCard);
    }

    /**
     * Requests every flag listed in getFwfFeatures at once; onFwfResponse then drives the rest of
     * the loading sequence.
     */
    private void executeFwfTask() {
        fwfExecutor.getListFeatures(getFwfFeatures(), true, res -> {
            onFwfResponse(res);
            return null;
        });
    }

    /**
     * Completion is handled by the cart callbacks in updateCartPaymentMethodInfo, which either
     * finish the screen or cancel the progress dialog.
     */
    private void finishFlow() {
        view.showProgressDialog();
        updateCartPaymentMethodInfo();
    }

    /**
     * With a card chosen, the card's own payment method becomes the selection. If the country
     * needs a security code and the card has none stored, the user is sent to the required-field
     * screen instead of finishing. Without a card, the first online method is selected before
     * finishing.
     */
    private void finishQrCode() {
        CreditCard creditCard = paymentState.getValue().getSelectedCreditCard();
        if (creditCard != null) {
            paymentState.getValue().setSelectedPaymentMethod(creditCard.getPaymentMethod());
            if (cardRequiresSecurityCode() && (Strings.isNullOrEmpty(creditCard.getSecurityCode()))) {
                cardRequiresCVV();
            } else {
                finishFlow();
            }
        } else {
            selectPaymentMethodUseCase.selectFirstOnlinePm();
            finishFlow();
        }
    }

    /**
     * Collects, in list order, each card entry of the last rendered list that has a card, paired
     * with its promo text; entries without a card are skipped.
     */
    private List<Pair<CreditCard, String>> getCardsAndPromos() {
        List<Pair<CreditCard, String>> cardsAndPromos = new ArrayList<>();
        for (BasePaymentMethodListData pm: dataList) {
            if (pm instanceof PaymentMethodCCData) {
                PaymentMethodCCData cc = (PaymentMethodCCData) pm;
                if (cc.getCreditCard() != null) {
                    cardsAndPromos.add(new Pair<>(cc.getCreditCard(), cc.getPromoText()));
                }
            }
        }
        return cardsAndPromos;
    }

    /**
     * All flags default to false, so a flag missing from the backend response reads as disabled
     * through isFlagEnable.
     */
    private List<FwfFeature> getFwfFeatures() {
        List<FwfFeature> list = new ArrayList<>();
        list.add(new FwfFeature(Features.DEBIT_CREDIT_FILTER.getValue(), false));
        list.add(new FwfFeature(Features.WALLET_MVP.getValue(), false));
        list.add(new FwfFeature(Features.PM_DISCOUNTS.getValue(), false));
        list.add(new FwfFeature(FwfFeatures.AND_AVALITH_API.getValue(), false));
        list.add(new FwfFeature(FwfFeatures.WALLET_CASH_COLLECTION.getValue(), false));
        list.add(new FwfFeature(FLAG_REST_CHK_ONLY_ONLINE_PAYMENT_METHODS, false));
        list.add(new FwfFeature(Features.AND_PM_QR_EXPERIMENT.getValue(), false));
        list.add(new FwfFeature(WalletFwfFeatures.WALLET_LOGO.getValue(), false));
        list.add(new FwfFeature(Features.AND_PM_QR_CODE.getValue(), false));
        list.add(new FwfFeature(FwfFeatures.CERBERUS_INSTRUMENTS.getValue(), false));
        list.add(new FwfFeature(Features.AND_BIN_DEBIT_VALIDATION.getValue(), false));
        list.add(new FwfFeature(com.renretix.paymentui.services.FwfFeatures.AND_CARD_FORM_MODULE.getValue(), false));
        list.add(new FwfFeature(Features.AND_WALLET_BALANCE_RETRIEVED_BY_CART.getValue(), false));
        list.add(new FwfFeature(Features.AND_DEBIT_PREPAID.getValue(), false));
        return list;
    }

    /**
     * Card picks in the sheet go to actionClick, which finishes the QR flow; hiding the sheet does
     * nothing.
     */
    private QrPaymentMethodBottomSheetData getPMBottomSheetConfig() {
        return walletPaymentMethodHelper.getValue().getBottomSheetData(
                getCardsAndPromos(),
                cc -> actionClick(cc),
                () -> onBottomSheetHide()
        );
    }

    /**
     * Only runs with a view attached. In the cart path the balance is balance-to-use plus
     * remaining, for example 30 + 20 = 50, which enables the wallet, while 0 + 0 disables it. If
     * the wallet is enabled and no card is selected, updateCartService applies the balance before
     * loading; otherwise a disabled wallet has its use flag cleared and loading continues.
     */
    @SuppressLint("CheckResult")
    private void getWalletBalance() {
        if (view != null) {
            view.showProgressDialog();
            if (cartWalletBalanceFwf) {
                double walletBalanceToUse = checkoutStateRepository.getCartResult().getWalletBalanceToUse();
                double walletBalanceRemaining = checkoutStateRepository.getCartResult().getWalletBalanceRemaining();

                double walletBalance = walletBalanceToUse  + walletBalanceRemaining;
                boolean isEnabled = walletBalance > 0;

                paymentState.getValue().getPaymentWalletData().setWalletEnabled(isEnabled);
                paymentState.getValue().getPaymentWalletData().setAvailableWalletBalance(walletBalance);

                // Kept so updateCartService and updateCartWithWalletBalance can send the available
                // amount to the cart.
                this.walletBalance = new WalletBalance(walletBalance);

                if (isEnabled && paymentState.getValue().getSelectedCreditCard() == null) {
                    updateCartService();
                } else {

                    if (!isEnabled) {
                        paymentState.getValue().getPaymentWalletData().setUseWalletBalance(false);
                    }

                    loadPayments();
                }
            } else {
                // Fetched on the IO scheduler; on error the wallet is marked disabled and loading
                // still continues, so the list is shown either way.
                getWalletBalance.invokeRx()
                        .subscribeOn(Schedulers.io())
                        .subscribe(walletBalance -> {
                                    this.walletBalance = walletBalance;
                                    boolean isEnabled = walletBalance.hasBalance();
                                    paymentState.getValue().getPaymentWalletData().setWalletEnabled(isEnabled);
                                    paymentState.getValue().getPaymentWalletData().setAvailableWalletBalance(walletBalance.getAvailableBalance());

                                    if (isEnabled && paymentState.getValue().getSelectedCreditCard() == null) {
                                        updateCartService();
                                    } else {

                                        if (!isEnabled) {
                                            paymentState.getValue().getPaymentWalletData().setUseWalletBalance(false);
                                        }

                                        loadPayments();
                                    }
                                }, (throwable) -> {
                                    paymentState.getValue().getPaymentWalletData().setWalletEnabled(false);
                                    loadPayments();
                                }
                        );
            }
        }
    }

    @Override
    public void cardRequiresCVV() {
        goToRequiredPaymentMethodFieldScreen();
    }

    @Override
    public void clearWalletState(String paymentOrigin) {
        // The "edit_pm_checkout" origin keeps all wallet state. Any other origin clears the wallet
        // state, and when the wallet was enabled it also clears the whole payment state first.
        if (!paymentOrigin.equals("edit_pm_checkout")) {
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
     * Opens the card form for the currently selected method, passing whether the shop accepts only
     * online payments and whether the card form module flag is on.
     */
    @Override
    public void displayCustomForm() {
        if (view != null) {
            view.navigateToCreditCardForm(paymentState.getValue().getSelectedPaymentMethod(),
                    mHasOnlyOnlinePayments,
                    cardFormFwf);
        }
    }

    /**
     * Cancels the base presenter's scheduled tasks before releasing the view.
     */
    @Override
    public void dropView() {
        getTaskScheduler().clear();
        view = null;
    }

    /**
     * The visibility flag in the use case makes repeated triggers open the screen only once. It is
     * reset by requiredFieldCancelled, requiredFieldSuccess and onCancelSelectCreditCard.
     */
    private void goToRequiredPaymentMethodFieldScreen() {
        if (!selectPaymentMethodUseCase.getRequiredScreenIsVisible()) {
            selectPaymentMethodUseCase.setRequiredScreenIsVisible(true);
            view.cancelProgressDialog();
            view.goToRequiredPaymentMethodFieldScreen();
        }
    }

    private boolean isCardRejected() {
        return paymentState.getValue().getSelectedCreditCard() != null && paymentState.getValue().getSelectedCreditCard().isRejected();
    }

    /**
     * Returns false when the key is absent or its result is null, so only an explicit enabled
     * result counts.
     */
    private boolean isFlagEnable(@NonNull Map<String, FwfResult> response, String flag) {
        return response.containsKey(flag) && response.get(flag) != null && response.get(flag).isEnabled();

    }

    private boolean isHighRiskRejected() {
        return CheckoutExtension.isHighRiskDetected(checkoutStateRepository);
    }

    /**
     * True only when a card was just added and that same card (by equals) is the current
     * selection.
     */
    private boolean isNewCreditCard() {
        return paymentState.getValue().getCreditCardAdded() != null
                && paymentState.getValue().getSelectedCreditCard() != null
                && paymentState.getValue().getCreditCardAdded().equals(paymentState.getValue().getSelectedCreditCard());
    }
    /**
     * All four conditions must hold: the flag is on, cards loaded, a shop is selected and it uses
     * live order tracking.
     */
    private boolean isQrCodeEnabled() {
        return qrCodeFwf &&
               hasOnlinePayments &&
               checkoutStateRepository.getSelectedShop() != null &&
               checkoutStateRepository.getSelectedShop().isUseLiveOrderTracking();
    }

    /**
     * Captures the selection as it was before this screen so back navigation can restore it.
     * Without a selected shop the screen closes immediately and the view is dropped.
     */
    private void loadData() {
        Shop shop = checkoutStateRepository.getSelectedShop();
        if (shop != null) {
            this.previousSelectedPaymentMethod = paymentState.getValue().getSelectedPaymentMethod();
            this.previousCard = paymentState.getValue().getSelectedCreditCard();
            this.mHasOnlyOnlinePayments = shop.hasOnlyOnlinePayment();
            this.paymentState.getValue().setCartTotal(checkoutStateRepository.getCartResult().getOrderSubtotal());
        } else {
            view.goBack();
            dropView();
        }
    }

    private void loadPayments() {
        loadPayments(false);
    }

    /**
     * The loader is shown only when asked for and a view exists, but the card fetch runs
     * regardless; results arrive through onGetCreditCardsSuccess or onGetCreditCardsFail.
     */
    private void loadPayments(boolean showLoader) {
        if (view != null) {
            if(showLoader) view.showProgressDialog();
        }
        ccDataHelper.fetchCreditCards(this, changeExpirationLabel, instrumentsFwf);
    }

    private Unit onBottomSheetHide() {
        return Unit.INSTANCE;
    }

    /**
     * An empty response or a missing view stops here, so nothing is loaded. Flags read through
     * isFlagEnable are reset to false when absent, while the debit-credit, QR, card-form and
     * debit-prepaid values keep their previous values unless their key is present. The wallet MVP
     * flag picks the next step: the wallet balance first, or the cards directly.
     */
    private void onFwfResponse(@NotNull Map<String, FwfResult> response) {
        if (!response.isEmpty() && view != null) {
            if (response.containsKey(Features.DEBIT_CREDIT_FILTER.getValue())) {
                FwfResult dcFilterFwf = response.get(Features.DEBIT_CREDIT_FILTER.getValue());
                this.changeExpirationLabel = dcFilterFwf != null && dcFilterFwf.isEnabled();
                this.paymentMethodsTracking.trackEventFwf(dcFilterFwf);
            }

            this.debitCardFwf = isFlagEnable(response, Features.AND_BIN_DEBIT_VALIDATION.getValue());
            this.instrumentsFwf = isFlagEnable(response, FwfFeatures.CERBERUS_INSTRUMENTS.getValue());
            this.avalithApiFwf = isFlagEnable(response, FwfFeatures.AND_AVALITH_API.getValue());
            this.applyOnlyOnlinePaymentMethods = isFlagEnable(response, FLAG_REST_CHK_ONLY_ONLINE_PAYMENT_METHODS);
            this.paymentState.getValue().getPaymentWalletData().setWalletCashCollection(isFlagEnable(response, FwfFeatures.WALLET_CASH_COLLECTION.getValue()));


            boolean isWalletMVP = isFlagEnable(response, Features.WALLET_MVP.getValue());
            paymentState.getValue().getPaymentWalletData().setWalletEnabled(isWalletMVP);
            this.topUpFwf = isFlagEnable(response, WalletFwfFeatures.WALLET_LOGO.getValue());
            this.paymentState.getValue().getPaymentWalletData().setNewLogoEnabled(topUpFwf);
            this.cartWalletBalanceFwf = isFlagEnable(response, Features.AND_WALLET_BALANCE_RETRIEVED_BY_CART.getValue());

            if (response.containsKey(Features.AND_PM_QR_CODE.getValue())) {
                FwfResult qrCodeFwf = response.get(Features.AND_PM_QR_CODE.getValue());
                this.qrCodeFwf = qrCodeFwf != null && qrCodeFwf.isEnabled();
                this.paymentMethodsTracking.trackEventFwfFeature(qrCodeFwf);
            }

            if (response.containsKey(com.renretix.paymentui.services.FwfFeatures.AND_CARD_FORM_MODULE.getValue())) {
                FwfResult cardFormFwf = response.get(com.renretix.paymentui.services.FwfFeatures.AND_CARD_FORM_MODULE.getValue());
                this.cardFormFwf = cardFormFwf != null && cardFormFwf.isEnabled();
                this.paymentMethodsTracking.trackEventFwfFeature(cardFormFwf);
            }

            if (response.containsKey(Features.AND_DEBIT_PREPAID.getValue())) {
                FwfResult debitPrepaidFwf = response.get(Features.AND_DEBIT_PREPAID.getValue());
                this.debitPrepaidBancoEstadoFwf = debitPrepaidFwf.isEnabled();
                this.debitPrepaidBancoEstadoVariationFwf = debitPrepaidFwf.getVariation();
            }

            if (isWalletMVP) getWalletBalance();
            else loadPayments();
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
     * Marks online payments available, then either fetches bin discounts or renders with none
     * through onPmDiscountsResponse(null).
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
        finishFlow();
    }

    /**
     * A null or empty discount list becomes an empty campaign list, so rendering always receives a
     * non-null list. Each campaign keeps its description, iins, icon and title.
     */
    @Override
    public void onPmDiscountsResponse(List<BinCampaign> binDiscounts) {
        List<BinCampaignData> campaignList = new ArrayList<>();
        if (binDiscounts != null && !binDiscounts.isEmpty()) {
            campaignList = new ArrayList<>();
            for (BinCampaign item : binDiscounts) {
                campaignList.add(new BinCampaignData(item.getDescription(), item.getIins(), item.getLeft_icon(), item.getTitle()));
            }
        }

        binCampaignList = campaignList;
        if (view != null) renderPaymentMethods();
    }

    private boolean paymentMethodIsNotFromUruguay() {
        return cardRequiresSecurityCode();
    }

    /**
     * Cancels the dialog first, then either collects missing required fields for the selected data
     * or finishes the cart update.
     */
    private void paymentMethodSelectedFinished() {
        view.cancelProgressDialog();
        if (requireFieldForPaymentMethod.areRequireFieldsPending(selectPaymentMethodUseCase.getSelectedPaymentMethodData())) {
            goToRequiredPaymentMethodFieldScreen();
        } else {
            finishFlow();
        }
    }

    /**
     * After rendering, the default-card flag is fetched only when saved cards exist, and its
     * result is stored in the checkout repository. The view is told it is initialised without
     * waiting for that flag.
     */
    private void renderPaymentMethods() {
        showPaymentsInView(binCampaignList);
        setButtonAvailability();

        if (ccDataHelper.getCreditCards() != null && !ccDataHelper.getCreditCards().isEmpty()) {
            fwfExecutor.getFeature(Features.AB_AND_CHECKOUT_DEFAULT_CARD.getValue(), false, true, false,
                    (fwfResult) -> {
                        this.checkoutStateRepository.setFwfDefaultCheckoutCard(fwfResult.isEnabled());
                        return Unit.INSTANCE;
                    });
        }
        view.onPaymentMethodSelectionInitialized();
    }

    /**
     * Clearing the visibility flag lets the required screen open again; the button state is
     * recalculated because the selection may be incomplete.
     */
    @Override
    public void requiredFieldCancelled() {
        selectPaymentMethodUseCase.setRequiredScreenIsVisible(false);
        setButtonAvailability();
    }

    /**
     * The list is redrawn only when returning to this screen; the selection made before the
     * required screen is left as it is.
     */
    @Override
    public void requiredFieldSuccess(boolean goBack) {
        selectPaymentMethodUseCase.setRequiredScreenIsVisible(false);

        if (goBack) {
            showPaymentsInView(binCampaignList);
        }
    }

    /**
     * Runs the action only while a view is attached, so late cart callbacks do nothing after
     * dropView.
     */
    private void safeView(OnViewInteraction onSafeView) {
        if(view != null){
            onSafeView.safeView(view);
        }
    }

    @Override
    public void onAddCreditCardClicked() {
        checkOutTrackingWrapper.addOnlinePaymentClicked(ccDataHelper.getCreditCards(), checkoutStateRepository.getSelectedShop());
        navigateToOnlinePayment();
    }

    /**
     * When a security code is required and the shop has no one-click web pay, the custom card form
     * opens. Otherwise the card chooser opens and shouldRefreshPms makes the next successful add
     * reload the list.
     */
    @Override
    public void navigateToOnlinePayment() {
        if (paymentMethodIsNotFromUruguay() && !PaymentMethodsUtils.INSTANCE
                .hasWebPayOneClick(checkoutStateRepository.getSelectedShop().getPaymentMethods())) {
            displayCustomForm();
        } else {
            view.cancelProgressDialog();
            view.navigateToCardChooser();
            shouldRefreshPms = true;
        }
    }

    /**
     * With no earlier selection, the method is cleared. Otherwise the earlier method and card are
     * restored, but if that card is rejected both are cleared so a rejected card is never left
     * selected. Wallet state is then cleared according to the origin.
     */
    @Override
    public void onBackPressed(String paymentOrigin) {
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

        clearWalletState(paymentOrigin);
    }

    /**
     * If the selected card is found in the helper's list by a matching non-null id, only that
     * entry is unmarked and the method returns without touching PaymentState. Otherwise the whole
     * selection is cleared through selectPaymentMethod(null).
     */
    @Override
    public void onCancelSelectCreditCard() {
        selectPaymentMethodUseCase.setRequiredScreenIsVisible(false);
        if (paymentState.getValue().getSelectedCreditCard() != null && ccDataHelper.getCreditCards() != null) {
            for (CreditCard creditCard : ccDataHelper.getCreditCards()) {
                if (paymentState.getValue().getSelectedCreditCard().getId() != null &&
                        paymentState.getValue().getSelectedCreditCard().getId().equals(creditCard.getId())) {
                    creditCard.setSelected(false);
                    return;
                }
            }
        }
        selectPaymentMethod(null);
    }

    /**
     * QR use triggers a card reload. With the wallet enabled, balance use is kept only for partial
     * wallet payment, for example use=true with partial=false becomes false, and then the cart is
     * updated. Without either, the screen finishes.
     */
    @Override
    public void onCardFormSuccess() {
        PaymentState ps = paymentState.getValue();
        PaymentWalletData pwd = ps.getPaymentWalletData();

        if (ps.getUseQrCode()) {
            onResultWithQr();
        } else if (pwd.getWalletEnabled()) {
            pwd.setUseWalletBalance(pwd.getUseWalletBalance() && pwd.getPartialWalletPayment());
            updateCartWithWalletBalance();
        } else {
            view.finishWithSuccess();
        }
    }

    @Override
    public void onConfirmDeleteCreditCard() {
        if (view != null) {
            view.showProgressDialog();
        }
        ccDataHelper.onConfirmDeleteCreditCard(this);
    }

    @Override
    public void onDeleteCreditCardClicked(PaymentMethodCCData data) {
        ccDataHelper.onDeleteCreditCardClicked(data.getCreditCard());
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

    /**
     * A card deleted for the blacklist also drops the current selection; the list is always
     * reloaded with a loader.
     */
    @Override
    public void onDeleteCreditCardSuccess(boolean deleteForBlacklist) {
        if (deleteForBlacklist) {
            selectPaymentMethod(null);
        }
        loadPayments(true);
    }

    /**
     * Shows the wallet warning instead of selecting when the wallet cannot cover the order on its
     * own; otherwise selects the delivery method.
     */
    @Override
    public void onDeliveryPaymentClicked(PaymentMethodDeliveryData data) {

        if (shouldShowWalletWarning()) {
            view.updateViewsState(handleViewSelectionsUseCase.handleWalletWarning(true));
        } else {
            selectPaymentMethod(data);
        }
    }

    /**
     * Example: balance 50, cart total 80, wallet enabled, balance use chosen and cash collection
     * off gives true. A balance of 100 or cash collection on gives false.
     */
    private Boolean shouldShowWalletWarning() {
        PaymentWalletData pwd = paymentState.getValue().getPaymentWalletData();
        Boolean userHasInsufficientBalanceTogetHisOrderPaid = pwd.getAvailableWalletBalance() < paymentState.getValue().getCartTotal();
        Boolean isFeatureAndBalanceEnabled = pwd.getWalletEnabled() && userHasInsufficientBalanceTogetHisOrderPaid;
        Boolean userHasAlreadyDecidedHeWantsToUseSomeWalletBalance = pwd.getUseWalletBalance();
        Boolean isWalletCashCollectionEnabled = pwd.getWalletCashCollection();

        return isFeatureAndBalanceEnabled && userHasAlreadyDecidedHeWantsToUseSomeWalletBalance && !isWalletCashCollectionEnabled;
    }

    /**
     * Same warning rule as a delivery click; after a non-null selection the required-field screen
     * opens so the cash amount can be entered.
     */
    @Override
    public void onEnterAmountClicked(PaymentMethodDeliveryData data) {

        if (shouldShowWalletWarning()) {
            view.updateViewsState(handleViewSelectionsUseCase.handleWalletWarning(true));
        } else {
            selectPaymentMethod(data);
            if (data != null) {
                goToRequiredPaymentMethodFieldScreen();
            }
        }
    }

    /**
     * Both the flag and the exact variation "Variation1" are needed; any other variation keeps the
     * option hidden.
     */
    private boolean showDebitPrepaidBancoEstado(){
        return this.debitPrepaidBancoEstadoFwf && this.debitPrepaidBancoEstadoVariationFwf.equals("Variation1");
    }

    @Override
    public void onOnlinePaymentClicked(PaymentMethodCCData data) {
        selectPaymentMethod(data);
    }

    @Override
    public void onQrCodeClicked(PaymentMethodQRData data) {
        selectPaymentMethod(data);
    }

    /**
     * Turns the experiment preference off and clears the selected method, then shows the QR dialog
     * with the select button recalculated.
     */
    @Override
    public void onQrCodeExperimentClicked() {
        Preferences.setShowQrCodeExperiment(false);
        trackPaymentMethodQrClicked();
        paymentState.getValue().setSelectedPaymentMethod(null);
        setButtonAvailability();
        view.showQRCodeDialog();
    }

    /**
     * Reloads cards with a visible loader so the list reflects the QR result.
     */
    public void onResultWithQr() {
        final boolean showProgressDialog = true;
        loadPayments(showProgressDialog);
    }

    @Override
    public void onSelectClicked() {
        successUpdatingPaymentInfo();
    }

    /**
     * Re-renders without cards using the discounts already held; hasOnlinePayments=false also
     * hides QR.
     */
    @Override
    public void onShopHasNoOnlinePayments() {
        hasOnlinePayments = false;
        showPaymentsInView(binCampaignList);
    }

    /**
     * Moves the failed selection into the back-navigation snapshot and clears it from
     * PaymentState, so backing out restores the choice while the screen starts with none.
     */
    public void onTransactionError() {
        PaymentState ps = paymentState.getValue();
        previousCard = ps.getSelectedCreditCard();
        previousSelectedPaymentMethod = ps.getSelectedPaymentMethod();
        ps.setSelectedCreditCard(null);
        ps.setSelectedPaymentMethod(null);
    }

    @Override
    public void onWalletPartialMethodSelected(PaymentMethodWalletData walletData) {
        selectedPartialPaymentMethod.invoke(walletData);
    }

    @Override
    public void onWalletPaymentMethodClicked(PaymentMethodWalletData walletData) {
        selectPaymentMethod(walletData);
    }

    @Override
    public void onWebPayClicked(WebPayData webPayData) {
        selectPaymentMethod(webPayData);
    }

    /**
     * Selects web pay with the stored method and confirms at once, running the same path as
     * pressing the select button.
     */
    public void onWebPayResultClicked() {
        onWebPayClicked(new WebPayData(webPayPaymentMethod, 7));
        onSelectClicked();
    }

    /**
     * Only acts after navigateToOnlinePayment went through the card chooser. It tracks the
     * proceeded card form, reloads, and clears the flag so later calls do nothing.
     */
    @Override
    public void onlinePaymentMethodAddedSuccess() {
        if (shouldRefreshPms) {
            CardFormGtmHandler.trackCardFormProceeded("", new CardFormErrorCounter(), checkoutStateRepository, ccDataHelper.getCreditCards(), paymentState.getValue());
            loadPayments(true);
            shouldRefreshPms = false;
        }
    }

    private void trackPaymentMethodLoaded() {
        paymentMethodsTracking.trackPaymentMethodLoaded(checkoutStateRepository.getSelectedShop(),
                paymentState.getValue().getNavigationOrigin(),
                ALL_PAYMENT_METHODS,
                ccDataHelper.getCreditCards());
    }

    private void trackPaymentMethodQrClicked() {
        checkOutTrackingWrapper.trackQrCodeClickedEvent(checkoutStateRepository.getSelectedShop(), ccDataHelper.getCreditCards());
    }

    @Override
    public void setEdenred(boolean edenred) {
        this.isEdenred = edenred;
    }

    @Override
    public void showErrorMessage() {
        view.showErrorDialog();
    }

    /**
     * The view is stored before the flag request because onFwfResponse returns early without it.
     * The select button stays disabled until a method is chosen.
     */
    @Override
    public void start(PaymentMethodSelectionContract.View view) {
        this.view = view;
        executeFwfTask();
        this.view.disableSelectButton();
        loadData();
    }

    /**
     * Any exception from the position lookup or scroll is printed and swallowed, so rendering
     * continues without scrolling.
     */
    private void scrollToSelectedItem(List<BasePaymentMethodListData> baseDataList) {
        try {
            view.scrollToSelectedItem(dataCreator.getSelectedDataPosition(baseDataList));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A method that needs extra fields opens the required screen but is still applied here. A null
     * argument is passed through, which is how callers clear the selection. The view gets the
     * updated selection states for every item.
     */
    private void selectPaymentMethod(BasePaymentMethodListData data) {

        if (requireFieldForPaymentMethod.shouldNavigateToRequireScreen(data)) {
            goToRequiredPaymentMethodFieldScreen();
        }

        selectPaymentMethodUseCase.invoke(data);
        setButtonAvailability();
        List<BasePaymentMethodListData> updatedList = handleViewSelectionsUseCase.updateViewData(data, paymentState.getValue());
        view.updateViewsState(updatedList);
    }

    private void selectQrCode(@Nullable CreditCard creditCard) {
        selectPaymentMethodUseCase.selectQrCode(creditCard);
        finishQrCode();
    }

    private void setButtonAvailability() {
        if (selectPaymentMethodUseCase.isPaymentMethodSelected()) {
            view.enableSelectButton();
        } else {
            view.disableSelectButton();
        }
    }

    /**
     * Only the first QR item is selected. The button is enabled and the bottom sheet shown even
     * when no QR item exists.
     */
    private void setQrCodeSelected(List<BasePaymentMethodListData> baseDataList) {
        for (BasePaymentMethodListData item : baseDataList) {
            if (item instanceof PaymentMethodQRData) {
                onQrCodeClicked((PaymentMethodQRData) item);
                break;
            }
        }
        view.enableSelectButton();
        view.showPMBottomSheet(getPMBottomSheetConfig());
    }

    /**
     * Only the first wallet item is handled. A partial wallet item is marked and handed to the
     * partial use case, so another method can still be chosen alongside it; a full wallet item
     * becomes the selection.
     */
    private void setWalletCheckedByDefault(List<BasePaymentMethodListData> baseDataList) {
        for (BasePaymentMethodListData item : baseDataList) {
            if (item instanceof PaymentMethodWalletData) {
                if (((PaymentMethodWalletData) item).isWalletPartialPaymentMethod()) {
                    item.setSelected(true);
                    onWalletPartialMethodSelected((PaymentMethodWalletData) item);
                    List<BasePaymentMethodListData> updatedList = handleViewSelectionsUseCase.updateViewData(item, paymentState.getValue());
                    view.updateViewsState(updatedList);
                } else {
                    selectPaymentMethod(item);
                }
                break;
            }
        }
    }

    /**
     * Needs walletBalance to be set first; the balance flag is raised once if the shop offers at
     * least one online method.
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
     * No view means the presenter tears itself down. Otherwise the list is rebuilt from cards,
     * offline methods, web pay, flags and discounts, and stored in both the use case and dataList.
     * Defaults are then applied in order: wallet when nothing is selected, a newly added card,
     * then QR if it was chosen earlier. Because QR comes last, it overrides the others.
     */
    private void showPaymentsInView(List<BinCampaignData> binDiscounts) {
        if (view == null) {
            dropView();
        } else {
            view.cancelProgressDialog();
            checkPaymentMethods();

            List<BasePaymentMethodListData> baseDataList = dataCreator.getDataList(
                    ccDataHelper.getCreditCards(), hasOnlinePayments,
                    deliveryPaymentMethods, webPayPaymentMethod,
                    isNewCreditCard(), isHighRiskRejected(), paymentState.getValue(),
                    checkoutStateRepository.getSelectedShop(),
                    applyOnlyOnlinePaymentMethods,
                    isQrCodeEnabled(),
                    binDiscounts,
                    debitCardFwf,
                    showDebitPrepaidBancoEstado());

            handleViewSelectionsUseCase.setViewData(baseDataList);
            dataList = baseDataList;
            view.loadPayments(baseDataList, hasOnlinePayments, showDebitPrepaidBancoEstado());

            if (paymentState.getValue().getSelectedPaymentMethod() == null) {
                setWalletCheckedByDefault(baseDataList);
            }

            if (isNewCreditCard()) {
                BasePaymentMethodListData selectedPaymentMethodCCData = dataCreator.getSelectedPaymentMethodCCData();
                if (selectedPaymentMethodCCData != null && !isEdenred) {
                    selectPaymentMethod(selectedPaymentMethodCCData);
                }
            }

            if (paymentState.getValue().getUseQrCode()) {
                setQrCodeSelected(baseDataList);
            }

            // Scrolling is skipped when the debit prepaid option is shown.
            if (!showDebitPrepaidBancoEstado()) {
                scrollToSelectedItem(baseDataList);
            }

            setButtonAvailability();
            trackCheckoutLoaded();
            view.cancelProgressDialog();
        }
    }

    /**
     * A card selection goes to the helper for payment, whose callbacks continue the flow. A QR
     * selection opens the bottom sheet, and anything else finishes directly. Rejection is cleared
     * after dispatch, whatever path ran.
     */
    private void successUpdatingPaymentInfo() {
        BasePaymentMethodListData selectedPaymentMethodListData = selectPaymentMethodUseCase.getSelectedPaymentMethodData();
        if (selectedPaymentMethodListData != null && selectedPaymentMethodListData instanceof PaymentMethodCCData) {
            PaymentMethodCCData ccData = (PaymentMethodCCData) selectedPaymentMethodListData;
            ccDataHelper.payWithSelectedCreditCard(ccData, this);
        } else if (selectedPaymentMethodListData instanceof PaymentMethodQRData) {
            paymentState.getValue().setUseQrCode(true);
            view.showPMBottomSheet(getPMBottomSheetConfig());
        } else {
            paymentMethodSelectedFinished();
        }

        if (isCardRejected()) {
            clearRejectedSelectedCard();
        }
    }

    public void trackPaymentMethodOmitted() {
        paymentMethodsTracking.trackPaymentMethodOmitted(checkoutStateRepository.getSelectedShop(), ccDataHelper.getCreditCards());
    }

    public void trackPaymentMethodSelected() {
        this.paymentMethodsTracking.trackPaymentMethodSelected();
        this.checkOutTrackingWrapper.trackWalletPaymentChosen(this.checkoutStateRepository, this.paymentState.getValue());
    }

    /**
     * The repository flag makes the checkout-load and payment-methods-loaded events fire at most
     * once until something sets it again.
     */
    public void trackCheckoutLoaded() {
        if (checkoutStateRepository.isHasToTrackCheckoutLoadPayment()) {
            checkoutStateRepository.getSelectedShop();
            checkOutTrackingWrapper.checkoutLoad(getSession(),
                    checkoutStateRepository.getSelectedShop(),
                    checkoutStateRepository.getSuggestedAddress(),
                    currentState.getFwfVoucher(),
                    ccDataHelper.getCreditCards(),
                    paymentState.getValue(),
                    EventValues.PAYMENT_METHODS.getValue(),
                            currentState, checkoutStateRepository.getCartResult());
            checkoutStateRepository.setHasToTrackCheckoutLoadPayment(false);
            trackPaymentMethodLoaded();
        }
    }

    /**
     * The cart gets the selected method first. On success, a known wallet balance triggers a
     * second cart update before finishing, and without one the screen finishes. On error only the
     * dialog is closed.
     */
    private void updateCartPaymentMethodInfo() {
        cartManager.updateCartPaymentMethodInfo(this.paymentState.getValue().getSelectedPaymentMethod(),
                result -> {
                    if (walletBalance != null) {
                        updateCartWithWalletBalance();
                    } else {
                        safeView((view) -> view.finishWithSuccess());
                    }
                    return Unit.INSTANCE;
                },
                error -> {
                    safeView((view) -> view.cancelProgressDialog());
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Always asks the cart to use the full available balance, then stores the new cart, total and
     * balance-to-use. Success and error both continue to loadPayments, so the list loads even if
     * the cart update fails.
     */
    private void updateCartService() {
        cartManager.updateCartWalletBalance(walletBalance.getAvailableBalance(), true,
                result -> {
                    checkoutStateRepository.setCartResult(CartExtension.toOldCartResult(result));
                    this.paymentState.getValue().setCartTotal(result.getTotal());
                    paymentState.getValue().getPaymentWalletData().setWalletBalanceToUse(result.getWalletBalanceToUse());
                    setWalletTracking(checkoutStateRepository.getSelectedShop());
                    loadPayments();
                    return Unit.INSTANCE;
                },
                error -> {
                    loadPayments();
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * The balance is applied or removed according to the user's choice. On success the cart result
     * is copied into the repository and PaymentState. The screen finishes with success even when
     * the update fails.
     */
    public void updateCartWithWalletBalance() {
        safeView((view) -> {
            view.showProgressDialog();
        });

        cartManager.updateCartWalletBalance(walletBalance.getAvailableBalance(),
                paymentState.getValue().getPaymentWalletData().getUseWalletBalance(),
                result -> {
                    checkoutStateRepository.setCartResult(CartExtension.toOldCartResult(result));
                    paymentState.getValue().updateCartPaymentData(CartExtension.toOldCartResult(result));
                    safeView((view) -> view.finishWithSuccess());
                    return Unit.INSTANCE;
                },
                error -> {
                    safeView((view) -> view.finishWithSuccess());
                    return Unit.INSTANCE;
                }
        );
    }

    /**
     * Callback used by safeView to run an action against a view known to be non-null.
     */
    private interface OnViewInteraction {
        void safeView(@NonNull final PaymentMethodSelectionContract.View view);
    }
}
