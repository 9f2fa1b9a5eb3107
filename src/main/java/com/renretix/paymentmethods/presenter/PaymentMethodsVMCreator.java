/*
 * Builds the ordered list of view models shown on the payment-method selection screen.
 * getViewModelList is the entry point: it stores the shop, payment state, rejected cards and flags
 * in fields that the helper methods read, so those helpers depend on it running first. The list is
 * built in this order: an optional debit/prepaid message, then the online section (header, wallet,
 * then either a high-risk row or saved cards plus an add-card row), then the delivery-payment
 * section, then WebPay. The finished list is kept for getPaymentsMethodsModels. The view model of
 * a newly selected card can be read back through getSelectedPaymentMethodCCVM.
 */
package com.renretix.paymentmethods.presenter;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.payment.CardTypeEnum;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.payment.PaymentWalletData;
import com.renretix.models.models.shopping.Shop;
import com.renretix.payment.services.dtos.BinCampaign;
import com.renretix.payment.utils.PaymentMethodsUtils;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.BasePaymentMethodListVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodAddCCVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodCCVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodDebitPrepaidMessageViewModel;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodDeliveryVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodHeaderVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodHighRiskViewModel;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodQRExperimentVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodQRVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.WalletBalanceWidgetVM;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.WebPayVM;
import com.renretix.utils.DoubleHelper;
import com.renretix.utils.ShopUtils;
import com.renretix.utils.payment.PaymentMethodUtils;
import com.renretix.wallet.domain.tracking.WalletTracking;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;

public class PaymentMethodsVMCreator {

    private final ShopUtils shopUtils;
    /**
     * The last list returned by getViewModelList, or null before the first build.
     */
    private List<BasePaymentMethodListVM> paymentsMethodsVM;
    /**
     * Copied from PaymentState at each build and passed into every card view model created.
     */
    private List<CreditCard> rejectedCards;
    /**
     * Set when addOnlinePaymentsVMSWithNewCreditCard finds the selected card, or through the
     * setter. It is not cleared at the start of a build, so it can still hold a view model from an
     * earlier list.
     */
    private PaymentMethodCCVM selectedPaymentMethodCCVM;
    /**
     * This and the next three fields are overwritten at each getViewModelList call.
     * addOnlinePaymentsHeaderVM, addOnlinePaymentsVMS, getDeliveryPaymentVM and the other
     * shop-dependent helpers expect them to be set.
     */
    private boolean debitValidation;
    private boolean hasOnlinePayments;
    private Shop shop;
    private PaymentState paymentState;
    private LocationDataRepository locationDataRepository;
    private Lazy<WalletTracking> walletTracking;
    private Lazy<CheckoutStateRepository> checkoutStateRepository;

    /**
     * ShopUtils and LocationDataRepository are resolved now; wallet tracking and checkout state
     * are held as Lazy and read through getValue when a build needs them.
     */
    public PaymentMethodsVMCreator() {
        this.shopUtils = PeyaKoinJavaComponent.get(ShopUtils.class);
        this.walletTracking = PeyaKoinJavaComponent.inject(WalletTracking.class);
        this.checkoutStateRepository = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);
        this.locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
    }

    /**
     * create List of PaymentMethodCCVM from CreditCard
     *
     * @param creditCardList           List of CreditCard
     * @param creditCardSelected       selected CreditCard
     * @param viewModelList            viewModelList to be returned with the added vms
     * @param isCCSelectionChanged, if true marks the selected CC and skips cards without id, if false adds every CC from params to the list
     * @param binCampaigns             campaigns used to set discounts on the card vms, may be null
     */
    private void addCreditCardVms(final List<CreditCard> creditCardList, final CreditCard creditCardSelected, final List<BasePaymentMethodListVM> viewModelList,
                                  final boolean isCCSelectionChanged, final List<BinCampaign> binCampaigns) {
        // After a selection change, only the selected card and cards that have an id are listed,
        // and the selected view model is remembered. Otherwise every card is listed with its
        // selected and available flags.
        if (isCCSelectionChanged) {
            addOnlinePaymentsVMSWithNewCreditCard(viewModelList, creditCardList, creditCardSelected);
        } else {
            addOnlinePaymentsVMS(viewModelList, creditCardList, creditCardSelected);
        }
        // Runs over the whole list built so far, but only card view models are changed.
        if (binCampaigns != null) {
            setDiscountToViewModels(viewModelList, binCampaigns);
        }
        // The add-card row always closes the card block, even when there are no cards.
        addAddCreditCardVM(viewModelList, creditCardList);
    }

    private void addDebitPrepaidMessage(final List<BasePaymentMethodListVM> viewModelList) {
        viewModelList.add(new PaymentMethodDebitPrepaidMessageViewModel());
    }

    private void addDeliveryPaymentsToVM(final List<BasePaymentMethodListVM> viewModelList, final PaymentMethod paymentMethodSelected,
                                         final boolean isCCSelectionChanged, final List<PaymentMethod> paymentMethods,
                                         final boolean partialWalletPayment, final boolean isInBcraExperiment, final boolean showQRFooterMethods) {
        // The header is added when there are delivery methods or the QR row is shown. The QR row
        // goes directly under it, before the methods themselves.
        addDeliveryPaymentsHeaderVM(viewModelList, paymentMethods, showQRFooterMethods);
        if(showQRFooterMethods){ viewModelList.add(new PaymentMethodQRVM());}
        // partialWalletPayment is passed as showFooterHeader, so header type 12 follows the
        // delivery methods only when addWalletPaymentMethod found the wallet balance below the
        // cart total.
        addDeliveryPaymentsVMS(viewModelList, paymentMethodSelected, isCCSelectionChanged, paymentMethods, partialWalletPayment);
        if (isInBcraExperiment) {
            viewModelList.add(new PaymentMethodQRExperimentVM());
        }
    }

    private void addOnlinePaymentsToVM(final List<CreditCard> creditCards, final CreditCard creditCardSelected,
                                       final List<BasePaymentMethodListVM> viewModelList, final boolean isCCSelectionChanged,
                                       final boolean isHighRisk, final PaymentState paymentState, final List<BinCampaign> binCampaigns) {
        // When the shop's methods are WebPay only, the online header is skipped; WebPay gets its
        // own header at the end of the list.
        if (!PaymentMethodUtils.hasOnlyWebPay(shop.getPaymentMethods())) {
            addOnlinePaymentsHeaderVM(viewModelList);
        }

        if (paymentState.getPaymentWalletData().getWalletEnabled()) {
            addWalletPaymentMethod(creditCardSelected, viewModelList, paymentState);
        }

        // The high-risk row replaces the whole card block, including the add-card row and
        // discounts.
        if (hasOnlinePayments) {
            if (isHighRisk) {
                addHighRiskViewModel(viewModelList);
            } else {
                addCreditCardVms(creditCards, creditCardSelected, viewModelList, isCCSelectionChanged, binCampaigns);
            }
        }
    }

    private void addWalletPaymentMethod(CreditCard creditCardSelected, List<BasePaymentMethodListVM> viewModelList, PaymentState paymentState) {
        // Example: with a cart total of 500 and a wallet balance of 300, 500 <= 300 is false, so
        // header type 13 is added and the payment is marked partial. With a total of 200, the
        // balance widget is added instead. The widget is preselected only when no card is
        // selected.
        if (paymentState.getCartTotal() <= paymentState.getPaymentWalletData().getAvailableWalletBalance()) {
            final WalletBalanceWidgetVM walletBalanceWidgetVM = new WalletBalanceWidgetVM(null, null);
            walletBalanceWidgetVM.setSelected(creditCardSelected == null);
            viewModelList.add(walletBalanceWidgetVM);
            // This flag is written into the shared PaymentState, and getViewModelList reads it
            // afterwards for the delivery section. That read is why the online section must be
            // built before the delivery section.
            paymentState.getPaymentWalletData().setPartialWalletPayment(false);
        } else {
            viewModelList.add(new PaymentMethodHeaderVM(13));
            paymentState.getPaymentWalletData().setPartialWalletPayment(true);
        }

        // getViewModelList resets this to false at the start of each build, so it ends up true
        // only when the wallet row was added.
        walletTracking.getValue().setWalletOptionShown(true);
    }

    private void addWebPayToVM(final List<BasePaymentMethodListVM> viewModelList,
                               final PaymentMethod webPayPaymentMethod, final PaymentMethod paymentMethodSelected, final boolean isCCSelectionChanged) {
        addWebPayHeaderVM(viewModelList, webPayPaymentMethod);
        addWebPayVMS(viewModelList, webPayPaymentMethod, paymentMethodSelected, isCCSelectionChanged);
    }

    private PaymentMethodDeliveryVM getDeliveryPaymentVM(final PaymentMethod paymentMethod, final PaymentMethod paymentMethodSelected,
                                                         final boolean isCCSelectionChanged) {
        boolean isSelected = false;
        String amountText = "";
        try {
            // A delivery method counts as selected only when the card selection did not change and
            // the method equals the stored selection.
            if (!isCCSelectionChanged && paymentMethodSelected != null && paymentMethodSelected.equals(paymentMethod)) {
                isSelected = true;
            }
            // The amount text is the currency prefix plus the two-decimal string from
            // DoubleHelper. It stays empty when the amount is zero or negative.
            if (paymentMethod.getAmount() > 0) {
                String amountValue = DoubleHelper.getDoubleWithTwoDecimalsString(paymentMethod.getAmount());
                amountText = locationDataRepository.getCurrency() + amountValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new PaymentMethodDeliveryVM(shop, paymentMethod, amountText, isSelected);
    }

    /**
     * Returns the last campaign, in list order, whose IINs include the card's BIN as a decimal
     * string; it is null when none match. Example: campaigns A with 4509 and B with 4509 and 5031,
     * and a card BIN of "4509", give B.
     */
    private BinCampaign getMaxDiscountForCC(final CreditCard creditCard, final List<BinCampaign> binCampaigns) {
        BinCampaign maxBinCampaign = null;
        for (BinCampaign binCampaign : binCampaigns) {
            for (Integer iin : binCampaign.getIins()) {
                if (iin.toString().equals(creditCard.getBin())) {
                    maxBinCampaign = binCampaign;
                }
            }
        }
        return maxBinCampaign;
    }

    private WebPayVM getWebPayVM(final PaymentMethod paymentMethod, final PaymentMethod paymentMethodSelected, final boolean isCCSelectionChanged) {
        // Uses the same selection rule as delivery methods: selected only if the card selection
        // did not change and the methods are equal.
        final boolean isSelected = !isCCSelectionChanged && paymentMethodSelected != null && paymentMethodSelected.equals(paymentMethod);
        return new WebPayVM(paymentMethod, isSelected);
    }

    private boolean hasOnlyOnlinePayment(final boolean restaurantAllowsToSelectDeliveryMethod) {
        final CheckoutStateRepository checkoutStateRepository = this.checkoutStateRepository.getValue();
        // hasOnlyPickupPoints already requires isPickUp, so the result is true when the restaurant
        // allows choosing a delivery method and either the order is pick-up or the selected shop
        // has a pick-up delivery type. A true result leaves out the delivery-payment section.
        final boolean hasOnlyPickupPoints = checkoutStateRepository.isPickUp() && checkoutStateRepository.isPickupPoint();
        final boolean pickUpDisabled = checkoutStateRepository.isPickUp() || hasOnlyPickupPoints || checkoutStateRepository.getSelectedShop().hasDeliveryTypeEnumAsPickUp();
        return pickUpDisabled && restaurantAllowsToSelectDeliveryMethod;
    }

    private boolean isCardSelected(final CreditCard creditCard, final CreditCard creditCardSelected) {
        boolean isSelected = false;
        try {
            // The matching card takes over the selected card's security code, so a code entered
            // earlier carries into the rebuilt list. If the code throws here, for example when the
            // card id is null, the card is reported as not selected.
            if (creditCardSelected != null && creditCard.getId().equals(creditCardSelected.getId())) {
                creditCard.setSecurityCode(creditCardSelected.getSecurityCode());
                isSelected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSelected;
    }

    private void setDiscountToViewModels(List<BasePaymentMethodListVM> viewModelList, List<BinCampaign> binCampaigns) {
        for (BasePaymentMethodListVM basePaymentMethodVM : viewModelList) {
            // Only card view models that hold a card get a campaign. The shop-discount flag is
            // true when the shop discount is above zero.
            if (basePaymentMethodVM instanceof PaymentMethodCCVM) {
                final PaymentMethodCCVM paymentMethodCCVM = (PaymentMethodCCVM) basePaymentMethodVM;
                final CreditCard creditCard = paymentMethodCCVM.getCreditCard();
                if (creditCard != null) {
                    paymentMethodCCVM.setDiscount(getMaxDiscountForCC(creditCard, binCampaigns));
                    paymentMethodCCVM.setSelectedShopHasDiscount(shop.getDiscount() > 0);
                }
            }
        }
    }

    private boolean shouldAddOnlinePaymentMethods() {
        PaymentWalletData paymentWalletData = paymentState.getPaymentWalletData();
        // Evaluated as (online payments and not WebPay-only) or wallet cash collection. Wallet
        // cash collection alone therefore turns the online section on, even with no online
        // methods.
        return hasOnlinePayments && !PaymentMethodUtils.hasOnlyWebPay(shop.getPaymentMethods()) || paymentWalletData.getWalletCashCollection();
    }

    /**
     * If cardList has no elements, AddCreditCardVM will be added with the first time type, if there are elements it will be added with the another time type
     *
     * @param viewModelList List in which AddCreditCardVM will be added
     * @param creditCardList List used to determine Type of AddCreditCardVM
     */
    public void addAddCreditCardVM(final List<BasePaymentMethodListVM> viewModelList, final List<CreditCard> creditCardList) {
        if (viewModelList != null) {
            int type;
            // Type 2 is used for a null or empty card list, and type 3 otherwise.
            if (creditCardList == null || creditCardList.size() == 0) {
                type = 2;
            } else {
                type = 3;
            }
            viewModelList.add(new PaymentMethodAddCCVM(type));
        }
    }

    /**
     * Add a delivery payments Header to list of viewModels
     *
     * @param viewModelList, list in which header will be added
     */
    public void addDeliveryPaymentsHeaderVM(final List<BasePaymentMethodListVM> viewModelList, final List<PaymentMethod> paymentMethods, final boolean showQrMethod) {
        // Nothing is added for a null list. An empty or null method list adds a header only when
        // the QR row is shown.
        if (viewModelList != null && ((paymentMethods != null && paymentMethods.size() > 0)|| showQrMethod)) {
            viewModelList.add(new PaymentMethodHeaderVM(4));
        }
    }

    /**
     * Add payment Methods to list of viewModels, cash methods are inserted before the other ones
     * @param viewModelList, list in which paymentMethodsWidget will be added
     * @param paymentMethodSelected, paymentMethod selected
     * @param isCCSelectionChanged, true if paymentMethod selected changed
     * @param paymentMethods, list with paymentMethods
     * @param showFooterHeader, if false a header at the bottom will not be added
     */
    public void addDeliveryPaymentsVMS(final List<BasePaymentMethodListVM> viewModelList, final PaymentMethod paymentMethodSelected,
                                       final boolean isCCSelectionChanged, final List<PaymentMethod> paymentMethods, final boolean showFooterHeader) {
        if (viewModelList != null && paymentMethods != null && paymentMethods.size() > 0) {
            // cashIndex is fixed before the loop, so every cash method is inserted at the same
            // position. Each goes ahead of non-cash methods and ahead of earlier cash methods.
            // Example: Card, Cash1, Visa, Cash2 end up as Cash2, Cash1, Card, Visa.
            int cashIndex = viewModelList.size();
            for (final PaymentMethod paymentMethod : paymentMethods) {

                if (paymentMethod.isCashType()) {
                    viewModelList.add(cashIndex, getDeliveryPaymentVM(paymentMethod, paymentMethodSelected, isCCSelectionChanged));
                } else {
                    viewModelList.add(getDeliveryPaymentVM(paymentMethod, paymentMethodSelected, isCCSelectionChanged));
                }
            }
            if (showFooterHeader) {
                viewModelList.add(new PaymentMethodHeaderVM(12));
            }
        }
    }

    public void addHighRiskViewModel(final List<BasePaymentMethodListVM> viewModelList) {
        if (viewModelList != null) {
            viewModelList.add(new PaymentMethodHighRiskViewModel());
        }
    }

    /**
     * Add an Payment Header to list of viewModels selecting different type depending on the shop paymentMethods
     *
     * @param viewModelList, list in which header will be added
     */
    public void addOnlinePaymentsHeaderVM(final List<BasePaymentMethodListVM> viewModelList) {
        if (viewModelList != null) {
            // Evaluated as debitValidation or (credit-card-only shop and no WebPay one-click).
            // When debitValidation is true, header type 10 is used; otherwise type 0 is used
            // unless both of the other conditions hold.
            if (debitValidation || shopUtils.onlyCreditCardAccepted(shop)
                    && !PaymentMethodsUtils.INSTANCE.hasWebPayOneClick(shop.getPaymentMethods())) {
                viewModelList.add(new PaymentMethodHeaderVM(10));
            } else {
                viewModelList.add(new PaymentMethodHeaderVM(0));
            }

        }
    }

    /**
     * create List of PaymentMethodCCVM from CreditCard
     *
     * @param creditCardList     List of CreditCard
     * @param creditCardSelected selected CreditCard
     */
    public void addOnlinePaymentsVMS(final List<BasePaymentMethodListVM> viewModelList, final List<CreditCard> creditCardList, final CreditCard creditCardSelected) {

        if (creditCardList != null && viewModelList != null) {
            for (final CreditCard creditCard : creditCardList) {
                final PaymentMethodCCVM paymentMethod = new PaymentMethodCCVM(creditCard, this.rejectedCards);
                final boolean isSelected = isCardSelected(creditCard, creditCardSelected);
                // A selected card is marked selected and keeps its default availability. Any other
                // card is made unavailable when the shop has auth-and-capture enabled and the
                // card's operation type equals the DEBIT constant's name.
                if (isSelected) {
                    paymentMethod.setSelected(true);
                } else {
                    boolean allowDebitCard = true;
                    if (shop.isAuthAndCaptureEnabled()
                            && creditCard.getCardOperationType().equals(CardTypeEnum.DEBIT.name())) {
                        allowDebitCard = false;
                    }
                    paymentMethod.setAvailableCard(allowDebitCard);
                }
                viewModelList.add(paymentMethod);
            }
        }
    }

    /**
     * @param viewModelList to return with the added creditCards
     * @param creditCardList     List of CreditCard
     * @param creditCardSelected selected CreditCard
     */
    public void addOnlinePaymentsVMSWithNewCreditCard(final List<BasePaymentMethodListVM> viewModelList, final List<CreditCard> creditCardList, final CreditCard creditCardSelected) {
        if (creditCardList != null && viewModelList != null) {
            for (final CreditCard creditCard : creditCardList) {
                PaymentMethodCCVM paymentMethod = new PaymentMethodCCVM(creditCard, rejectedCards);
                // Cards are matched with equals on the whole card rather than by id. The selection
                // is set on the CreditCard itself, and its view model is kept in
                // selectedPaymentMethodCCVM. A card without an id is listed only when it is the
                // selected one.
                if (creditCardSelected.equals(creditCard)) {
                    creditCard.setSelected(true);
                    viewModelList.add(paymentMethod);
                    selectedPaymentMethodCCVM = paymentMethod;
                } else if (creditCard.getId() != null) {
                    viewModelList.add(paymentMethod);
                }
            }
        }
    }

    public void addWebPayHeaderVM(final List<BasePaymentMethodListVM> viewModelList, final PaymentMethod paymentMethod) {
        // The WebPay header and row are both skipped when there is no WebPay method.
        if (viewModelList != null && paymentMethod != null) {
            viewModelList.add(new PaymentMethodHeaderVM(6));
        }
    }

    public void addWebPayVMS(final List<BasePaymentMethodListVM> viewModelList, final PaymentMethod paymentMethod, final PaymentMethod paymentMethodSelected, final boolean isCCSelectionChanged) {
        if (viewModelList != null && paymentMethod != null) {
            viewModelList.add(getWebPayVM(paymentMethod, paymentMethodSelected, isCCSelectionChanged));
        }
    }

    public List<BasePaymentMethodListVM> getPaymentsMethodsModels() {
        return paymentsMethodsVM;
    }

    public BasePaymentMethodListVM getSelectedCard(final List<BasePaymentMethodListVM> list) {
        // Falls back to element 0 when nothing is selected, so the list must not be empty.
        return list.get(getSelectedViewModelPosition(list));
    }

    public PaymentMethodCCVM getSelectedPaymentMethodCCVM() {
        return selectedPaymentMethodCCVM;
    }

    /**
     * Returns the position of the first selected viewModel in the given list, or 0 if none is selected
     * @param paymentMethodVMS list of viewModels to search
     * @return selected viewModel position
     */
    public int getSelectedViewModelPosition(final List<BasePaymentMethodListVM> paymentMethodVMS) {
        // Stays 0 for a null or empty list or when nothing is selected, which looks the same as
        // the first row being selected.
        int position = 0;
        if (paymentMethodVMS != null && paymentMethodVMS.size() > 0) {
            for (int i = 0; i < paymentMethodVMS.size(); i++) {
                final BasePaymentMethodListVM paymentMethodListVM = paymentMethodVMS.get(i);
                if (paymentMethodListVM.isSelected()) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    public List<BasePaymentMethodListVM> getViewModelList(final List<CreditCard> creditCards, final boolean hasOnlineMethods,
                                                          final List<PaymentMethod> paymentMethods, final PaymentMethod webPayPaymentMethod,
                                                          final boolean isCCSelectionChanged, final boolean isHighRisk, final PaymentState paymentState,
                                                          final Shop shop, final boolean restaurantAllowsToSelectDeliveryMethod,
                                                          final boolean isInBcraExperiment, final boolean hasEligibleCardsForQrMethods, final List<BinCampaign> binCampaigns,
                                                          final boolean debitValidation, boolean selectedHasDebitOrPrepaidCards) {
        // These fields are set before any helper runs, because the helpers read the shop, payment
        // state, rejected cards and flags from them.
        this.shop = shop;
        this.paymentState = paymentState;

        List<BasePaymentMethodListVM> viewModelList = new ArrayList<>();

        rejectedCards = paymentState.getRejectedCards();

        this.hasOnlinePayments = hasOnlineMethods;
        this.debitValidation = debitValidation;

        // Cleared at each build; addWalletPaymentMethod sets it again only if the wallet row is
        // added.
        walletTracking.getValue().setWalletOptionShown(false);

        // The debit/prepaid message is added only when the online section will also be built, and
        // it goes ahead of it.
        if (selectedHasDebitOrPrepaidCards && shouldAddOnlinePaymentMethods()){
            addDebitPrepaidMessage(viewModelList);
        }

        if (shouldAddOnlinePaymentMethods()) {
            CreditCard creditCard = paymentState.getSelectedCreditCard();
            addOnlinePaymentsToVM(creditCards, creditCard, viewModelList, isCCSelectionChanged, isHighRisk, paymentState, binCampaigns);
        }

        if (!hasOnlyOnlinePayment(restaurantAllowsToSelectDeliveryMethod)) {
            PaymentMethod paymentMethod = paymentState.getSelectedPaymentMethod();
            // Read after the online section has run, because addWalletPaymentMethod may have just
            // updated this flag.
            boolean partialWalletPayment = paymentState.getPaymentWalletData().getPartialWalletPayment();
            addDeliveryPaymentsToVM(viewModelList, paymentMethod, isCCSelectionChanged, paymentMethods, partialWalletPayment, isInBcraExperiment, hasEligibleCardsForQrMethods);
        }

        PaymentMethod paymentMethod = paymentState.getSelectedPaymentMethod();
        // WebPay is always appended last. It is skipped inside the helpers when
        // webPayPaymentMethod is null.
        addWebPayToVM(viewModelList, webPayPaymentMethod, paymentMethod, isCCSelectionChanged);
        // The list is stored so getPaymentsMethodsModels and later selection lookups see the same
        // instance that is returned.
        paymentsMethodsVM = viewModelList;

        return viewModelList;
    }

    public void setSelectedPaymentMethodCCVM(final PaymentMethodCCVM paymentMethodCCVM) {
        selectedPaymentMethodCCVM = paymentMethodCCVM;
    }
}
