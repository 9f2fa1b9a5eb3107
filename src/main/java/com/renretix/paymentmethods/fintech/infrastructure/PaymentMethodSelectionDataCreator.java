/*
 * Builds the ordered list of row models that a checkout payment-method picker shows, from cards,
 * delivery methods, WebPay, wallet data and campaign discounts. getDataList is the entry point: it
 * first stores the shop, payment state, rejected cards and flags in fields, and the helpers then
 * read those fields, so public helpers that touch shop or paymentState need getDataList to have
 * run first. Rows are appended in a fixed order: an optional debit-prepaid message, then the
 * online section (header, wallet, high-risk notice or card rows with discounts plus an add-card
 * row), then the delivery section (header, QR, methods, wallet warning), then WebPay. The finished
 * list is kept for getPaymentsMethodsModels, and getSelectedDataPosition finds the selected row in
 * it.
 */
package com.renretix.paymentmethods.fintech.infrastructure;

import com.renretix.R;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fintech_checkout.summary.domain.model.payment_methods.BinCampaignData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.presentation.utils.PaymentMethodResourceProvider;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodCCData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodDeliveryData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodHeaderData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodQRData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWalletData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWarningData;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.WebPayData;
import com.renretix.model.utils.CountryEnum;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.payment.CardTypeEnum;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.payment.PaymentWalletData;
import com.renretix.models.models.shopping.Shop;
import com.renretix.payment.utils.PaymentMethodsUtils;
import com.renretix.utils.DoubleHelper;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.payment.PaymentMethodUtils;
import com.renretix.wallet.domain.tracking.WalletTracking;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public class PaymentMethodSelectionDataCreator {
    /**
     * Resolved from Koin when the object is built, while the Lazy fields are only resolved on
     * first getValue().
     */
    private final ShopUtils shopUtils = PeyaKoinJavaComponent.get(ShopUtils.class);
    private Lazy<WalletTracking> walletTracking = PeyaKoinJavaComponent.inject(WalletTracking.class);
    /**
     * Fields from here to paymentState are overwritten on every getDataList call and read by the
     * helpers during that build.
     */
    private List<CreditCard> rejectedCards;
    private boolean hasOnlinePayments;
    private boolean debitValidation;
    private List<BasePaymentMethodListData> paymentsMethodsDataList;
    private Shop shop;
    private PaymentState paymentState;
    /**
     * Filled only by addOnlinePaymentsDataWithNewCreditCard or by the setter; other paths leave
     * the previous value in place.
     */
    private PaymentMethodCCData selectedPaymentMethodCCData;
    private Lazy<CheckoutStateRepository> checkoutStateRepository = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);
    private LocationDataRepository locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    private Lazy<PaymentMethodResourceProvider> paymentMethodResourceProvider = PeyaKoinJavaComponent.inject(PaymentMethodResourceProvider.class);

    /**
     * Appends a row that never reports itself selected, so getSelectedDataPosition never lands on
     * it. Its view type is 2 when the card list is null or empty and 3 otherwise.
     */
    public void addAddCreditCardData(final List<BasePaymentMethodListData> paymentsData, final List<CreditCard> creditCards) {
        if (paymentsData != null) {
            final int typeView;
            if (creditCards == null || creditCards.size() == 0) {
                typeView = 2;
            } else {
                typeView = 3;
            }

            paymentsData.add(new BasePaymentMethodListData() {
                @Override
                public int viewType() {
                    return typeView;
                }

                @Override
                public boolean isSelected() {
                    return false;
                }
            });
        }
    }

    public void addDeliveryPaymentsData(final List<BasePaymentMethodListData> paymentsData, final PaymentMethod selectedPaymentMethod, final boolean hasNeverBeenSelected, final List<PaymentMethod> paymentDelivery, final boolean showWidget) {
        if (paymentsData != null && paymentDelivery != null && paymentDelivery.size() > 0) {

            // Cash methods are inserted at this fixed index, so they all go ahead of non-cash
            // ones, and each new cash entry lands before the earlier ones. Example: starting size
            // 5 with [CashA, CardX, CashB] gives CashA at 5, CardX appended after it, then CashB
            // at 5, so the order is CashB, CashA, CardX.
            int cashPosition = paymentsData.size();
            for (PaymentMethod paymentMethod : paymentDelivery) {
                if (paymentMethod.isCashType()) {
                    paymentsData.add(cashPosition, getDeliveryPaymentData(paymentMethod, selectedPaymentMethod, hasNeverBeenSelected));
                } else {
                    paymentsData.add(getDeliveryPaymentData(paymentMethod, selectedPaymentMethod, hasNeverBeenSelected));
                }
            }

            // getDataList passes the partial-wallet flag here. The warning row is always added
            // when this flag is true, and only its visibility varies.
            if (showWidget) {
                // Reads the paymentState field, not a parameter. Visible only when a method is
                // selected, wallet balance use is on, and that method is not online.
                final boolean visible = paymentState.getSelectedPaymentMethod() != null &&
                        paymentState.getPaymentWalletData().getUseWalletBalance() &&
                        !paymentState.getSelectedPaymentMethod().isOnline();

                String bodyText = paymentMethodResourceProvider.getValue().getText(R.string.payment_method_wallet_warning_widget_text);

                // For Bolivia's country code, the default body text is replaced with a
                // country-specific string.
                if (CountryEnum.BOLIVIA.getCode().equals(locationDataRepository.getCountryCode())) {
                    bodyText = paymentMethodResourceProvider.getValue().getText(R.string.payment_method_wallet_warning_widget_text_bo);
                }

                PaymentMethodWarningData warning = new PaymentMethodWarningData(12, bodyText);
                warning.setVisible(visible);
                paymentsData.add(warning);
            }
        }
    }

    /**
     * Adds header type 4 when there is at least one delivery method or a QR row will follow, so a
     * QR-only section still gets a header.
     */
    public void addDeliveryPaymentsHeaderData(final List<BasePaymentMethodListData> paymentsData, final List<PaymentMethod> paymentDelivery, final boolean showQRData) {
        if (paymentsData != null) {
            if ((paymentDelivery != null && paymentDelivery.size() > 0) || showQRData) {
                paymentsData.add(new PaymentMethodHeaderData(4));
            }
        }
    }

    /**
     * Used when the user has chosen before. A matching card is flagged selected and gets no
     * availability call. Any other card is marked unavailable only when the shop has
     * auth-and-capture enabled and the card's operation type equals the DEBIT name.
     */
    public void addOnlinePaymentsData(final List<BasePaymentMethodListData> paymentsData, final List<CreditCard> creditCards, final CreditCard selectedCard) {
        if (creditCards != null && paymentsData != null) {
            boolean isCardSelected;

            for (final CreditCard creditCard : creditCards) {
                PaymentMethodCCData data = new PaymentMethodCCData(creditCard, rejectedCards);

                // On a match, isCardSelected also copies the selected card's security code onto
                // this card.
                isCardSelected = isCardSelected(creditCard, selectedCard);

                if (isCardSelected) {
                    data.setSelected(true);
                } else {
                    // equals is called on the operation type itself, so a null operation type
                    // throws here.
                    if (this.shop.isAuthAndCaptureEnabled() && creditCard.getCardOperationType().equals(CardTypeEnum.DEBIT.name()))
                        data.setAvailableCard(false);
                    else data.setAvailableCard(true);
                }

                paymentsData.add(data);
            }
        }
    }

    /**
     * Used when hasNeverBeenSelected is true. The card equal to creditCard is flagged selected on
     * the CreditCard model and its row is remembered in selectedPaymentMethodCCData. Other cards
     * are added only if they have a non-null id.
     */
    public void addOnlinePaymentsDataWithNewCreditCard(List<BasePaymentMethodListData> paymentsData, List<CreditCard> creditCards, CreditCard creditCard) {
        if (creditCards != null && paymentsData != null) {
            for (CreditCard iterationCreditCard : creditCards) {

                PaymentMethodCCData data = new PaymentMethodCCData(iterationCreditCard, rejectedCards);
                // creditCard is dereferenced for every entry, so a null creditCard throws as soon
                // as the list is non-empty.
                if (creditCard.equals(iterationCreditCard)) {
                    iterationCreditCard.setSelected(true);
                    paymentsData.add(data);
                    this.selectedPaymentMethodCCData = data;
                } else {
                    if (iterationCreditCard.getId() != null)
                        paymentsData.add(data);
                }
            }
        }
    }

    public void addOnlinePaymentsHeaderData(final List<BasePaymentMethodListData> paymentsData) {
        if (paymentsData != null) {
            int idHeaderView;
            // Header type 0 is used when debit validation is off and the shop either accepts more
            // than credit cards or offers WebPay one-click; every other case gets type 10.
            if (!this.debitValidation && (!this.shopUtils.onlyCreditCardAccepted(shop) || PaymentMethodsUtils.INSTANCE.hasWebPayOneClick(shop.getPaymentMethods()))) {
                idHeaderView = 0;
            } else {
                idHeaderView = 10;
            }

            paymentsData.add(new PaymentMethodHeaderData(idHeaderView));
        }
    }

    /**
     * Both WebPay methods add nothing when onlinePaymentMethod is null, which lets getDataList
     * call them unconditionally.
     */
    public void addWebPayData(final List<BasePaymentMethodListData> paymentsData, final PaymentMethod onlinePaymentMethod, final PaymentMethod selectedPaymentMethod, final boolean hasNeverBeenSelected) {
        if (paymentsData != null && onlinePaymentMethod != null) {
            paymentsData.add(getWebPayData(onlinePaymentMethod, selectedPaymentMethod, hasNeverBeenSelected));
        }
    }

    public void addWebPayHeaderData(final List<BasePaymentMethodListData> paymentsData, final PaymentMethod onlinePaymentMethod) {
        if (paymentsData != null && onlinePaymentMethod != null) {
            paymentsData.add(new PaymentMethodHeaderData(6));
        }
    }

    /**
     * Chooses between two wallet rows by comparing cart total with available balance. Example:
     * balance 100, total 80 gives type 11 with remaining 20 and partial payment off. Balance 50,
     * total 80 gives type 13 with remaining -30, switch settings, and partial payment on.
     */
    private void addWalletPaymentMethod(final CreditCard creditCard, final List<BasePaymentMethodListData> paymentsData, final PaymentState paymentState) {
        final double cartTotal = paymentState.getCartTotal();
        // The switch is enabled when wallet cash collection is on, when the selected method is
        // online, or when nothing is selected yet.
        final boolean switchCardVisibleCondition = paymentState.getPaymentWalletData().getWalletCashCollection()
                || (paymentState.getSelectedPaymentMethod() != null && paymentState.getSelectedPaymentMethod().isOnline())
                || (paymentState.getSelectedPaymentMethod() == null);

        if (cartTotal <= paymentState.getPaymentWalletData().getAvailableWalletBalance()) {
            final PaymentMethodWalletData noFundsWalletData = new PaymentMethodWalletData(11,
                    paymentState.getPaymentWalletData().getWalletBalanceToUse(),
                    paymentState.getPaymentWalletData().getNewLogoEnabled(),
                    false,
                    paymentState.getPaymentWalletData().getAvailableWalletBalance() - cartTotal,
                    cartTotal);
            paymentsData.add(noFundsWalletData);
            // This flag written into the payment state is what getDataList later passes as
            // showWidget for the delivery warning.
            paymentState.getPaymentWalletData().setPartialWalletPayment(false);
        } else {
            final PaymentMethodWalletData fundsWalletData = new PaymentMethodWalletData(13,
                    paymentState.getPaymentWalletData().getWalletBalanceToUse(),
                    paymentState.getPaymentWalletData().getNewLogoEnabled(),
                    true,
                    paymentState.getPaymentWalletData().getAvailableWalletBalance() - cartTotal,
                    cartTotal);
            fundsWalletData.setCountryCode(locationDataRepository.getCountryCode());
            fundsWalletData.setSwitchEnabled(switchCardVisibleCondition);
            fundsWalletData.setSelected(paymentState.getPaymentWalletData().getUseWalletBalance());
            paymentsData.add(fundsWalletData);

            paymentState.getPaymentWalletData().setPartialWalletPayment(true);
        }
        // Paired with the reset in getDataList, so tracking shows true only if a wallet row was
        // built during the current call.
        walletTracking.getValue().setWalletOptionShown(true);
    }

    /**
     * Appends a type 8 row. addOnlinePaymentsToData uses it instead of the card rows, never
     * together with them.
     */
    public void addHighRiskData(final List<BasePaymentMethodListData> paymentsData) {
        if (paymentsData != null) {
            paymentsData.add(new BasePaymentMethodListData() {
                @Override
                public boolean isSelected() {
                    return false;
                }

                @Override
                public int viewType() {
                    return 8;
                }
            });
        }
    }

    public List<BasePaymentMethodListData> getDataList(final List<CreditCard> creditCards, final boolean hasOnlinePayments, final List<PaymentMethod> paymentDelivery,
                                                       final PaymentMethod onlinePaymentMethod, final boolean hasNeverBeenSelected, boolean showHighRisk, final PaymentState paymentState,
                                                       final Shop shop, final boolean onlyCash, final boolean showQRData, final List<BinCampaignData> binCampaignList,
                                                       final boolean debitValidation, final boolean debitPrepaidEnabled) {
        // These assignments must come before any helper call, because
        // shouldAddOnlinePaymentMethods and the add helpers read the fields rather than
        // parameters.
        this.shop = shop;
        this.paymentState = paymentState;
        final List<BasePaymentMethodListData> paymentsData = new ArrayList<>();
        this.rejectedCards = paymentState.getRejectedCards();
        this.hasOnlinePayments = hasOnlinePayments;
        this.debitValidation = debitValidation;
        // Reset before building; addWalletPaymentMethod sets it back to true if the wallet row is
        // added.
        walletTracking.getValue().setWalletOptionShown(false);

        // The debit-prepaid message (type 16) goes first and only when the online section will
        // also be built.
        if (debitPrepaidEnabled && shouldAddOnlinePaymentMethods()) {
            addDebitPrepaidMessage(paymentsData);
        }

        if (shouldAddOnlinePaymentMethods()) {
            addOnlinePaymentsToData(creditCards, paymentState.getSelectedCreditCard(), paymentsData, hasNeverBeenSelected, showHighRisk, paymentState, binCampaignList);
        }

        // online only case if it is pickUp
        if (!hasOnlyOnlinePayment(onlyCash)) {
            // The partial-wallet flag is read after the online section, so it reflects the wallet
            // step that just ran; if the wallet step was skipped, it keeps whatever value the
            // payment state already held.
            addDeliveryPaymentsToData(paymentsData, paymentState.getSelectedPaymentMethod(), hasNeverBeenSelected, paymentDelivery, paymentState.getPaymentWalletData().getPartialWalletPayment(), showQRData);
        }

        // Always called; the WebPay helpers themselves skip when onlinePaymentMethod is null.
        addWebPayToData(paymentsData, onlinePaymentMethod, paymentState.getSelectedPaymentMethod(), hasNeverBeenSelected);

        // Kept so getPaymentsMethodsModels returns the same list instance the caller just got.
        this.paymentsMethodsDataList = paymentsData;

        return paymentsData;
    }

    private void addDebitPrepaidMessage(List<BasePaymentMethodListData> paymentsData) {
        if (paymentsData != null) {
            paymentsData.add(new BasePaymentMethodListData() {
                @Override
                public boolean isSelected() {
                    return false;
                }

                @Override
                public int viewType() {
                    return 16;
                }
            });
        }
    }

    /**
     * Section order is header, then QR row (type 15), then delivery methods. The QR row is added
     * even when paymentDelivery is empty.
     */
    private void addDeliveryPaymentsToData(List<BasePaymentMethodListData> paymentsData, PaymentMethod selectedPaymentMethod, boolean hasNeverBeenSelected, List<PaymentMethod> paymentDelivery, boolean partialWalletPayment, boolean showQRData) {
        addDeliveryPaymentsHeaderData(paymentsData, paymentDelivery, showQRData);

        if (showQRData) {
            PaymentMethodQRData paymentMethodQRData = new PaymentMethodQRData(15);
            paymentsData.add(paymentMethodQRData);
        }

        addDeliveryPaymentsData(paymentsData, selectedPaymentMethod, hasNeverBeenSelected, paymentDelivery, partialWalletPayment);
    }

    private void addOnlinePaymentsToData(List<CreditCard> creditCards, CreditCard selectedCard, List<BasePaymentMethodListData> paymentsData, boolean hasNeverBeenSelected, boolean showHighRisk, PaymentState paymentState, List<BinCampaignData> binCampaignList) {
        // The header is skipped when WebPay is the shop's only method. The wallet row still comes
        // before any card rows.
        if (!PaymentMethodUtils.hasOnlyWebPay(shop.getPaymentMethods()))
            addOnlinePaymentsHeaderData(paymentsData);

        if (paymentState.getPaymentWalletData().getWalletEnabled()) {
            addWalletPaymentMethod(selectedCard, paymentsData, paymentState);
        }

        // Uses the stored field, so the wallet row can appear without any card rows when online
        // payments are off.
        if (hasOnlinePayments) {
            if (showHighRisk) {
                addHighRiskData(paymentsData);
            } else {
                addCreditCardData(creditCards, selectedCard, paymentsData, hasNeverBeenSelected, binCampaignList);
            }
        }
    }

    private boolean shouldAddOnlinePaymentMethods() {
        PaymentWalletData paymentWalletData = paymentState.getPaymentWalletData();
        // True when online payments exist and the shop is not WebPay-only, or when wallet cash
        // collection is on. Cash collection alone opens the online section for the wallet row, but
        // addOnlinePaymentsToData still skips card rows without online payments.
        return (hasOnlinePayments && !PaymentMethodUtils.hasOnlyWebPay(shop.getPaymentMethods())) || paymentWalletData.getWalletCashCollection();
    }

    private void addWebPayToData(List<BasePaymentMethodListData> paymentsData, PaymentMethod onlinePaymentMethod, PaymentMethod selectedPaymentMethod, boolean hasNeverBeenSelected) {
        addWebPayHeaderData(paymentsData, onlinePaymentMethod);
        addWebPayData(paymentsData, onlinePaymentMethod, selectedPaymentMethod, hasNeverBeenSelected);
    }

    private WebPayData getWebPayData(PaymentMethod onlinePaymentMethod, PaymentMethod selectedPaymentMethod, boolean hasNeverBeenSelected) {
        boolean isSelected = false;

        // Selected only if the user has chosen before and the stored selection equals this WebPay
        // method.
        if (!hasNeverBeenSelected && (selectedPaymentMethod != null && selectedPaymentMethod.equals(onlinePaymentMethod))) {
            isSelected = true;
        }

        WebPayData webPayData = new WebPayData(onlinePaymentMethod, 7);
        webPayData.setSelected(isSelected);
        return webPayData;
    }

    private PaymentMethodDeliveryData getDeliveryPaymentData(PaymentMethod paymentMethod, PaymentMethod selectedPaymentMethod, boolean hasNeverBeenSelected) {
        boolean isSelected = false;
        // Stays empty unless the method carries a positive amount; then it becomes the repository
        // currency followed by the two-decimal amount string.
        String amount = "";

        try {
            if (!hasNeverBeenSelected && (selectedPaymentMethod != null && selectedPaymentMethod.equals(paymentMethod))) {
                isSelected = true;
            }

            if (paymentMethod.getAmount() > 0) {
                String amountStr = DoubleHelper.getDoubleWithTwoDecimalsString(paymentMethod.getAmount());
                amount = locationDataRepository.getCurrency() + amountStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        PaymentMethodDeliveryData paymentMethodDeliveryData = new PaymentMethodDeliveryData(paymentMethod, amount);
        paymentMethodDeliveryData.setSelected(isSelected);
        return paymentMethodDeliveryData;
    }

    /**
     * The new-card path runs when the user has never chosen; otherwise the id-matching path runs.
     * Discounts are applied after the card rows exist, and the add-card row is appended last so it
     * never gets a discount.
     */
    private void addCreditCardData(List<CreditCard> creditCards, CreditCard selectedCard, List<BasePaymentMethodListData> paymentsData, boolean hasNeverBeenSelected, List<BinCampaignData> binCampaignList) {
        if (hasNeverBeenSelected) {
            addOnlinePaymentsDataWithNewCreditCard(paymentsData, creditCards, selectedCard);
        } else {
            addOnlinePaymentsData(paymentsData, creditCards, selectedCard);
        }

        if (binCampaignList != null) {
            setDiscountToDataList(paymentsData, binCampaignList);
        }

        addAddCreditCardData(paymentsData, creditCards);
    }

    /**
     * Scans the whole list but changes only card rows that hold a card. Each gets the matched
     * campaign, or null when none matches, plus whether the shop itself has a discount above zero.
     */
    private void setDiscountToDataList(List<BasePaymentMethodListData> paymentsData, List<BinCampaignData> binCampaignList) {
        for (BasePaymentMethodListData data : paymentsData) {
            if (data instanceof PaymentMethodCCData) {
                PaymentMethodCCData ccData = (PaymentMethodCCData) data;
                CreditCard creditCard = ccData.getCreditCard();
                if (creditCard != null) {
                    ccData.setDiscount(getMaxDiscountForCC(creditCard, binCampaignList));
                    ccData.setDiscountAvailableInShop(shop.getDiscount() > 0);
                }
            }
        }
    }

    /**
     * Returns the last campaign, in list order, that has an IIN whose decimal string equals the
     * card's BIN; no amounts are compared. Example: campaigns A and B both list 450000 and the
     * card BIN is "450000", so B is returned. It returns null when nothing matches.
     */
    private BinCampaignData getMaxDiscountForCC(CreditCard creditCard, List<BinCampaignData> binCampaignList) {
        BinCampaignData discount = null;
        for (BinCampaignData binCampaign : binCampaignList) {
            for (Integer bin : binCampaign.getIins()) {
                if (bin.toString().equals(creditCard.getBin())) {
                    discount = binCampaign;
                }
            }
        }
        return discount;
    }

    private boolean hasOnlyOnlinePayment(boolean onlyCash) {
        CheckoutStateRepository checkoutStateRepository = this.checkoutStateRepository.getValue();

        // True only when onlyCash is set and the checkout is pickup or the selected shop's
        // delivery type is pickup; getDataList then leaves out the whole delivery section.
        return (checkoutStateRepository.isPickUp()
                || (checkoutStateRepository.isPickUp() && checkoutStateRepository.isPickupPoint())
                || checkoutStateRepository.getSelectedShop().hasDeliveryTypeEnumAsPickUp())
                && onlyCash;
    }

    /**
     * Returns the list from the latest getDataList call, or null if that method has not run.
     */
    public List<BasePaymentMethodListData> getPaymentsMethodsModels() {
        return this.paymentsMethodsDataList;
    }

    /**
     * Returns the index of the first row reporting selected. A null list, an empty list, or no
     * selection all give 0, which cannot be told apart from the first row being selected.
     */
    public int getSelectedDataPosition(List<BasePaymentMethodListData> dataList) {
        if (dataList != null && dataList.size() > 0) {
            for (int index = 0; index < dataList.size(); index++) {
                if (dataList.get(index).isSelected()) {
                    return index;
                }
            }
        }

        return 0;
    }

    private boolean isCardSelected(CreditCard creditCard, CreditCard selectedCard) {
        try {
            // Matches by id. A null id on the listed card throws, which the catch turns into
            // false. On a match, the selected card's security code is copied onto the listed card
            // as a side effect.
            if (selectedCard != null && creditCard.getId().equals(selectedCard.getId())) {
                creditCard.setSecurityCode(selectedCard.getSecurityCode());
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public PaymentMethodCCData getSelectedPaymentMethodCCData() {
        return selectedPaymentMethodCCData;
    }

    public void setSelectedPaymentMethodCCData(PaymentMethodCCData selectedPaymentMethodCCData) {
        this.selectedPaymentMethodCCData = selectedPaymentMethodCCData;
    }
}
