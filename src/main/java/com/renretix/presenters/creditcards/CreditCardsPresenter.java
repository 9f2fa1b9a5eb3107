/*
 * Drives a saved-card picker for checkout. When the list is empty on resume, it reads one feature
 * flag and then fetches the user's cards for the selected shop. It keeps only cards whose payment
 * method the shop supports, appends a trailing entry and hands the list to the view. Card taps and
 * add and delete requests arrive through an RxBus subscription opened in the constructor and
 * disposed in dropView. Paying checks the security code when one is required, stores the card and
 * method in PaymentState and the checkout repository, then validates a voucher or goes straight to
 * checkout. start must set the view before any fetch callback runs, and shop is only set by
 * initializePresenter when arguments are non-null.
 */
package com.renretix.presenters.creditcards;

import android.os.Bundle;
import android.os.Handler;

import com.renretix.activities.dialogs.DeleteCreditCardDialog;
import com.renretix.baseui.deprecated.presenter.BasePresenter;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.funwithflags.Features;
import com.renretix.fwf.businesslogic.entities.FwfFeature;
import com.renretix.fwf.businesslogic.executor.FwfExecutor;
import com.renretix.listadapters.viewholders.AddCreditCardViewHolder;
import com.renretix.listadapters.viewholders.CreditCardViewHolder;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.fwf.FwfResult;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.models.shopping.Shop;
import com.renretix.models.results.GetCreditCardsResult;
import com.renretix.models.results.ValidateVoucherResult;
import com.renretix.payment.services.apiclient.PaymentsApi;
import com.renretix.presenters.BaseErrorCallback;
import com.renretix.servicecore.internal.scheduler.TaskScheduler;
import com.renretix.services.core.RxBus;
import com.renretix.services.core.connection.ConnectionCallbackWrapper;
import com.renretix.services.core.connection.ConnectionError;
import com.renretix.services.core.connection.ConnectionManagerProvider;
import com.renretix.services.vouchers.VoucherConnectionManager;
import com.renretix.utils.CreditCardValidationUtils;
import com.renretix.utils.payment.PaymentMethodUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class CreditCardsPresenter extends BasePresenter implements CreditCardContract.Presenter<CreditCardContract.View>, BaseErrorCallback {

    private CreditCardContract.View view;
    private CreditCard selectedCreditCard;
    /**
     * Position of the selected card in creditCards, where -1 means none. While it is negative,
     * payWithSelectedCreditCard refuses a card that needs a security code.
     */
    private int selectedCreditCardIndex = -1;
    /**
     * Captured from the delete click event and read later, when the dialog's confirm event arrives
     * on the bus.
     */
    private CreditCard creditCardToDelete;
    /**
     * Online method taken from the arguments. When it is non-null, navigateToOnlinePayment opens
     * the card form instead of the chooser, and validateVoucher prefers its id over PaymentState's
     * method.
     */
    private PaymentMethod paymentMethod;
    private Shop shop;
    private boolean voucherExchanged;
    private String voucher;
    private double orderAmount;
    private boolean hasOnlyOnlinePayments;
    private final FwfExecutor fwfExecutor;
    /**
     * Copied into every kept card by processCreditCards once the flag result arrives.
     */
    private boolean changeExpirationLabel;
    private Disposable rxBusSubscription;

    private PaymentState paymentState;
    private Lazy<PaymentsApi> paymentsApi;
    private LocationDataRepository locationDataRepository;
    private VoucherConnectionManager voucherConnectionManager;

    /**
     * List shared with the view. After a fetch its last entry is the one built with new
     * CreditCard(true), so a size of 1 means no fetched card remains.
     */
    private ArrayList<CreditCard> creditCards;

    private CheckoutStateRepository checkoutStateRepository;
    private CardContextWrapper contextWrapper;

    /**
     * Dependencies that are not passed in come from the dependency container. paymentsApi is a
     * Lazy, so the API object is built on the first getValue. Subscribing here means bus events
     * are handled from construction onward, even before start sets the view.
     */
    public CreditCardsPresenter(final TaskScheduler scheduler, final Session session, final CheckoutStateRepository checkoutStateRepository, final CardContextWrapper contextWrapper, final ConnectionManagerProvider connectionProvider) {
        super(session, scheduler);
        fwfExecutor = PeyaKoinJavaComponent.get(FwfExecutor.class);
        paymentState = PeyaKoinJavaComponent.get(PaymentState.class);
        paymentsApi = PeyaKoinJavaComponent.inject(PaymentsApi.class);
        locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
        creditCards = new ArrayList<>();
        this.checkoutStateRepository = checkoutStateRepository;
        this.contextWrapper = contextWrapper;
        voucherConnectionManager = connectionProvider.getVoucherConnectionManager();
        subscribeToRxBus();
    }

    /**
     * An empty flag map causes no fetch and no view change. Otherwise the lookup uses the same key
     * that getFwfFeatures requested.
     */
    private void onFwfResponse(@NotNull HashMap<String, FwfResult> features) {
        if (!features.isEmpty()) {
            FwfResult creditCardDebitCardFilterFeature = features.get(Features.DEBIT_CREDIT_FILTER.getValue());
            changeExpirationLabel = creditCardDebitCardFilterFeature.isEnabled();
            this.contextWrapper.trackEventFwf(creditCardDebitCardFilterFeature);

            executeCardFetch();
        }
    }

    /**
     * The lambda must yield a value for the callback type, and it returns null after handling the
     * map.
     */
    private void executeFwfTask() {
        fwfExecutor.getListFeatures(getFwfFeatures(), true, (features) -> {
            onFwfResponse(features);
            return null;
        });
    }

    private List<FwfFeature> getFwfFeatures() {
        List<FwfFeature> listFeatures = new ArrayList<>();
        listFeatures.add(new FwfFeature(Features.DEBIT_CREDIT_FILTER.getValue(), false));
        return listFeatures;
    }

    /**
     * Hides the list until processCreditCards shows it again. The earlier selection is resolved
     * now and passed along so it can be re-marked in the new list. Failures go to showErrorDialog.
     */
    private void executeCardFetch() {
        view.hideCreditCardListContainer();
        paymentsApi.getValue().getUserCards(
                checkoutStateRepository.getSelectedShop().getId(),
                result -> processCreditCards(result, getSelectedCreditCard()),
                (throwable, connectionError, value) -> showErrorDialog(throwable),
                null
        );
    }

    /**
     * On the first call with nothing cached, takes the card from PaymentState without setting an
     * index. Otherwise it scans the list, where the last selected card wins and the index is
     * updated. For example, [A, B(selected), extra] gives B and index 1. If nothing in the list is
     * selected, the cached card is returned unchanged.
     */
    private CreditCard getSelectedCreditCard() {
        if (selectedCreditCard == null && paymentState != null && paymentState.getSelectedCreditCard() != null) {
            selectedCreditCard = paymentState.getSelectedCreditCard();
        } else {
            for (CreditCard creditCard : creditCards) {
                if (creditCard.isSelected()) {
                    selectedCreditCard = creditCard;
                    selectedCreditCardIndex = creditCards.indexOf(creditCard);
                }
            }
        }
        return selectedCreditCard;
    }

    private void showCreditCards() {
        view.setCreditCards(creditCards);
        view.showCreditCardListContainer();
    }

    /**
     * Relies on a valid index, which payWithSelectedCreditCard guarantees by calling this only
     * when selectedCreditCardIndex >= 0.
     */
    private void showSecurityCodeErrorDialog() {
        view.showDialog(contextWrapper.getSecurityCodeInvalid());
        creditCards.get(selectedCreditCardIndex).setHasSecurityCodeError(true);
        view.setSecurityCodeError(selectedCreditCardIndex);
    }

    /**
     * PaymentState is updated first, so the tracking call receives it already holding the chosen
     * card and method.
     */
    private void goToCheckout(CreditCard creditCard) {
        prepareToNavigateToCheckout(creditCard);
        contextWrapper.trackSelect(getSession(), checkoutStateRepository, paymentState);
        checkoutStateRepository.setSelectedCreditCard(creditCard);
        navigateToCheckoutActivity();
    }

    private void navigateToCheckoutActivity() {
        if (voucherExchanged)
            validateVoucher();
        else
            view.goToCheckout();
    }

    /**
     * The lookup result must be non-null, because its card id is set right after it is stored.
     */
    private void prepareToNavigateToCheckout(CreditCard creditCard) {
        PaymentMethod selectedPaymentMethod = PaymentMethodUtils.getPaymentMethod(creditCard, checkoutStateRepository.getSelectedShop().getPaymentMethods());
        paymentState.setSelectedPaymentMethod(selectedPaymentMethod);
        paymentState.getSelectedPaymentMethod().setCardId(creditCard.getId());
        paymentState.setSelectedCreditCard(creditCard);
    }

    /**
     * Adds the card just entered in the form when the fetched list lacks it. The membership check
     * relies on CreditCard.equals.
     */
    private void detectNewCreditCardAdded(ArrayList<CreditCard> creditCards) {
        if ((paymentState.getCreditCardAdded() != null) && !creditCards.contains(paymentState.getCreditCardAdded())) {
            creditCards.add(paymentState.getCreditCardAdded());
        }
    }

    /**
     * The unsupported-method code maps to dialog 124 and every other message to 123. The value 123
     * is also used for service errors elsewhere.
     */
    private int getDialogIdForVoucherValidationResult(String msg) {
        switch (msg) {
            case "VOUCHER_PAYMENT_METHOD_NOT_SUPPORTED":
                return 124;
            default:
                return 123;
        }
    }

    /**
     * Each fetched card is kept once for every shop method with the same id that
     * isPaymentSupportedByShop accepts, and it takes that method's image URL. A card equal to
     * cardToSelect is marked, and its index comes from the filtered list, giving -1 if the card
     * was dropped. Any exception shows the error dialog and stops. A null or empty result leads to
     * navigateToOnlinePayment instead.
     */
    private Unit processCreditCards(GetCreditCardsResult getCreditCardsResult, CreditCard cardToSelect) {
        if (getCreditCardsResult.getFilteredCards() != null && getCreditCardsResult.getFilteredCards().size() > 0) {
            ArrayList<CreditCard> filteredCreditCards = null;
            try {
                filteredCreditCards = new ArrayList<>();

                for (CreditCard card : getCreditCardsResult.getFilteredCards()) {
                    for (PaymentMethod paymentMethod : shop.getPaymentMethods()) {
                        if (paymentMethod.getId() == card.getPaymentMethod().getId() && PaymentMethodUtils.isPaymentSupportedByShop(paymentMethod, card)) {
                            card.getPaymentMethod().setImageURL(paymentMethod.getImageURL());
                            card.setChangeExpirationLabel(changeExpirationLabel);
                            filteredCreditCards.add(card);
                        }
                    }
                    if (cardToSelect != null && cardToSelect.equals(card)) {
                        card.setSelected(true);
                        selectedCreditCardIndex = filteredCreditCards.indexOf(card);
                    }
                }

            } catch (Exception ex) {
                return showErrorDialog(ex);
            }
            // An empty filtered list can still be shown when a card was just added in the form.
            // With nothing to show and no card in PaymentState, the card form opens. Otherwise
            // checkout continues with PaymentState's card.
            if (filteredCreditCards != null && (filteredCreditCards.size() > 0 || paymentState.getCreditCardAdded() != null)) {
                detectNewCreditCardAdded(filteredCreditCards);
                // Appends to the existing contents; onResume only fetches while the list is empty.
                creditCards.addAll(filteredCreditCards);
                // This entry always stays last, which removeCreditCardFromList depends on when it
                // checks for size 1.
                creditCards.add(new CreditCard(true));
                // With no earlier selection the first card is selected. For example, fetched [A,
                // B] becomes [A(selected), B, extra] with index 0.
                if (cardToSelect == null) {
                    creditCards.get(0).setSelected(true);
                    selectedCreditCardIndex = 0;
                }
                showCreditCards();
            } else if (paymentState.getSelectedCreditCard() == null) {
                navigateToCardFormActivity(
                        PaymentMethodUtils.getOnlinePaymentMethod(
                                locationDataRepository.getCountryCode(),
                                shop.getPaymentMethods()),
                        PaymentMethodUtils.hasOnlinePaymentMethods(shop.getPaymentMethods()));
            } else {
                cardToSelect.setPaymentMethod(paymentState.getSelectedPaymentMethod());
                goToCheckout(paymentState.getSelectedCreditCard());
            }

        } else {
            navigateToOnlinePayment();
        }
        return Unit.INSTANCE;
    }

    /**
     * A 400 shows a message and a dialog id derived from msg, a 200 proceeds to checkout, and any
     * other code shows the generic service error with 123.
     */
    private void processVoucherResponse(ValidateVoucherResult validateVoucherResult) {
        switch (validateVoucherResult.responseCode) {
            case 400:
                String errorMsg = contextWrapper.getVoucherErrorMessageForResult(validateVoucherResult.msg);
                int dialogId = getDialogIdForVoucherValidationResult(validateVoucherResult.msg);
                view.showVoucherError(errorMsg, dialogId);
                break;
            case 200:
                view.goToCheckout();
                break;
            default:
                view.showVoucherError(contextWrapper.getServiceError(), 123);
        }
    }

    /**
     * Returns Unit so it can serve as the result of the API failure callbacks and of
     * processCreditCards.
     */
    private Unit showErrorDialog(Throwable throwable) {
        throwable.printStackTrace();
        view.showErrorDialog();
        return Unit.INSTANCE;
    }

    /**
     * Only remembers the card and opens the dialog. Deletion runs when the dialog's confirm event
     * comes through the bus.
     */
    private void showDeleteCreditCardDialog(@NonNull CreditCardViewHolder.DeleteCreditCardClickEvent clickEvent) {
        creditCardToDelete = clickEvent.getCreditCard();
        this.view.showDeleteCreditCardDialog();
    }

    /**
     * A card with a null id only leaves the local list. Otherwise the remote delete runs first.
     */
    private void deleteCreditCard() {
        // Cards without an id were never stored remotely
        if (creditCardToDelete.getId() == null)
            removeCreditCardFromList();
        else
            invokeDeleteCreditCard();
    }

    /**
     * The list changes only on success. A failure shows the error dialog and keeps the card.
     */
    private void invokeDeleteCreditCard() {
        paymentsApi.getValue().deleteUserCard(
                creditCardToDelete.getId().toString(),
                result -> removeCreditCardFromList(),
                (throwable, connectionError, value) -> showErrorDialog(throwable),
                null
        );
    }

    /**
     * Removes the card, and when only the trailing entry is left it clears the list and leaves for
     * online payment. Otherwise it recomputes the selected index, falling back to the first card.
     * For example, deleting B from [A, B(selected), extra] gives [A, extra] with A selected at 0.
     * PaymentState references equal to the deleted card are cleared afterwards so they are not
     * reused.
     */
    private Unit removeCreditCardFromList() {
        int position = creditCards.indexOf(creditCardToDelete);
        creditCards.remove(position);
        if (creditCards.size() == 1) {
            creditCards.clear();
            navigateToOnlinePayment();
        } else {
            int selectedPosition = -1;
            int index = 0;
            for (CreditCard creditCard : creditCards) {
                if (creditCard.isSelected()) {
                    selectedCreditCardIndex = index;
                    selectedPosition = index;
                } else {
                    creditCard.setSelected(false);
                }
                index++;
            }

            // The row is removed at its old position before any fallback selection is shown.
            view.deleteCard(position);

            if (selectedPosition == -1) {
                selectedCreditCardIndex = 0;
                view.selectCard(selectedCreditCardIndex);
                creditCards.get(selectedCreditCardIndex).setSelected(true);
            }
        }
        if (paymentState.getCreditCardAdded() != null && paymentState.getCreditCardAdded().equals(creditCardToDelete)) {
            paymentState.setCreditCardAdded(null);
        }
        if (paymentState.getSelectedCreditCard() != null && paymentState.getSelectedCreditCard().equals(creditCardToDelete)) {
            paymentState.setSelectedCreditCard(null);
            paymentState.setSelectedPaymentMethod(null);
        }
        return Unit.INSTANCE;
    }

    /**
     * A non-null paymentMethod opens the card form carrying the voucher data; otherwise the card
     * chooser opens.
     */
    private void navigateToOnlinePayment() {
        if (paymentMethodIsNotFromUruguay())
            view.navigateToCreditCardForm(getSession(), shop, paymentMethod, hasOnlyOnlinePayments, voucherExchanged, voucher, orderAmount);
        else {
            view.navigateToCardChooser(shop, getSession());
        }
    }

    /**
     * The flag lookup comes first, and the card fetch only starts from its response.
     */
    public void invokeGetCreditCards() {
        executeFwfTask();
    }

    private void navigateToCardFormActivity(PaymentMethod paymentMethod, boolean hasOnlyOnlinePayments) {
        view.navigateToCardFormActivity(paymentMethod, hasOnlyOnlinePayments);
    }

    /**
     * Delegates to cardRequiresSecurityCode, which only checks that paymentMethod is non-null; no
     * card is inspected.
     */
    private boolean paymentMethodIsNotFromUruguay() {
        return cardRequiresSecurityCode();
    }

    private boolean cardRequiresSecurityCode() {
        return paymentMethod != null;
    }

    @Override
    public void start(CreditCardContract.View view) {
        this.view = view;
    }

    @Override
    public void continueWithoutVoucherClickedEvent() {
        view.continueWithoutVoucher();
    }

    /**
     * For a card that needs a code, both a selected index and a code valid for the card type are
     * required. An invalid code marks the card and shows an error. A missing card or index shows
     * the must-select dialog. A card that needs no code goes straight to checkout.
     */
    @Override
    public void payWithSelectedCreditCard(String securityCode) {
        CreditCard creditCard = getSelectedCreditCard();
        if (creditCard != null) {
            if (creditCard.requiresSecurityCode()) {
                if (selectedCreditCardIndex >= 0) {
                    if (!CreditCardValidationUtils.cardSecurityCodeIsValid(securityCode, creditCard.getCardType())) {
                        showSecurityCodeErrorDialog();
                    } else {
                        creditCard.setSecurityCode(securityCode);
                        goToCheckout(creditCard);
                    }
                } else {
                    view.showDialog(contextWrapper.getMustSelectCard());
                }
            } else {
                goToCheckout(creditCard);
            }
        } else {
            view.showDialog(contextWrapper.getMustSelectCard());
        }
    }

    @Override
    public void processUnavailableError() {
        view.processUnavailableError();
    }

    /**
     * Every bus event reaches this subscriber. Only the four types below are acted on, and the
     * rest are ignored.
     */
    private void subscribeToRxBus() {
        rxBusSubscription = RxBus.getInstance().toObserverable().
                subscribe(o -> {
                    if (o instanceof AddCreditCardViewHolder.AddCreditCardClickEvent) {
                        navigateToOnlinePayment();
                    } else if (o instanceof CreditCardViewHolder.DeleteCreditCardClickEvent) {
                        showDeleteCreditCardDialog(((CreditCardViewHolder.DeleteCreditCardClickEvent) o));
                    } else if (o instanceof DeleteCreditCardDialog.DeleteCreditCardEvent) {
                        deleteCreditCard();
                    } else if (o instanceof CreditCardViewHolder.OnCreditCardSelectedEvent) {
                        onCreditCardSelected(((CreditCardViewHolder.OnCreditCardSelectedEvent) o).getPosition());
                    }
                });
    }

    /**
     * Tapping an unselected card clears every flag and deselects the old row in the view, or row 0
     * if none was selected. It then selects the new card, which then requires a security code. For
     * example, with A selected at 0, tapping 2 calls deselectCard(0), selects 2 after 200 ms and
     * stores index 2. Tapping a card that is already selected only deselects its row when the
     * stored index differs.
     */
    private void onCreditCardSelected(int position) {
        if (!creditCards.get(position).isSelected()) {
            int deselectionIndex = 0;
            int index = 0;
            for (CreditCard creditCard : creditCards) {
                if (creditCard.isSelected()) {
                    deselectionIndex = index;
                }
                creditCard.setSelected(false);
                index++;
            }
            if (deselectionIndex != position) {
                view.deselectCard(deselectionIndex);
            }
            creditCards.get(position).setSelected(true);
            // The delayed post checks view because dropView may null it within the 200 ms.
            new Handler().postDelayed(() -> {
                if (view != null) {
                    view.selectCard(position);
                }
            }, 200);
            creditCards.get(position).setRequiresSecurityCode(true);
            creditCards.get(position).setSelected(true);
        } else {
            if (selectedCreditCardIndex != position) {
                view.deselectCard(position);
            }
        }
        selectedCreditCardIndex = position;
    }

    private void unSuscribeFromRxBus() {
        rxBusSubscription.dispose();
    }

    /**
     * A list restored from saved state skips the fetch, and a list cleared by the last deletion
     * triggers one.
     */
    @Override
    public void onResume() {
        if (creditCards == null || creditCards.isEmpty()) {
            invokeGetCreditCards();
        }
    }

    /**
     * A voucher made only of spaces counts as absent and continues without a voucher. The method
     * id falls back to the one prepareToNavigateToCheckout stored in PaymentState. The request is
     * added to the task scheduler, which dropView clears.
     */
    private void validateVoucher() {
        if (voucher != null && !voucher.replaceAll(" ", "").isEmpty()) {
            getTaskScheduler().add(voucherConnectionManager.invokeValidateVoucher(
                    voucher,
                    orderAmount,
                    paymentMethod != null ? paymentMethod.getId() : paymentState.getSelectedPaymentMethod().getId(),
                    getSession().getCart().getClientGuid(),
                    getSession().getUserId(),
                    locationDataRepository.getCountryId(),
                    shop.getId(),
                    new ConnectionCallbackWrapper<ValidateVoucherResult>(this) {
                        @Override
                        public void serviceDidFail(ConnectionError connectionError) {
                            view.showVoucherError(contextWrapper.getServiceError(), 123);
                        }

                        @Override
                        public void serviceDidSuccess(ValidateVoucherResult result) {
                            processVoucherResponse(result);
                        }
                    }));
        } else {
            view.continueWithoutVoucher();
        }

    }

    @Override
    public void initializePresenter(Bundle arguments, boolean hasSavedInstanceBundle) {
        restoreArguments(arguments, hasSavedInstanceBundle);
    }

    /**
     * With null extras nothing is restored and shop stays null. The voucher code and amount are
     * read only when the voucher flag is set. The list and index are taken only when a saved state
     * exists; otherwise the list stays empty, so onResume fetches.
     */
    private void restoreArguments(Bundle extras, boolean hasSavedInstanceBundle) {
        if (extras != null) {
            shop = checkoutStateRepository.getSelectedShop();
            paymentMethod = (PaymentMethod) extras.getSerializable("payment_method_online_selected");
            hasOnlyOnlinePayments = extras.getBoolean("has_only_online_payments", false);
            voucherExchanged = extras.getBoolean("voucher_exchanged", false);
            if (voucherExchanged) {
                voucher = extras.getString("voucher_code");
                orderAmount = extras.getDouble("order_amount");
            }
            if (hasSavedInstanceBundle) {
                creditCards = (ArrayList<CreditCard>) extras.getSerializable("credit_card_adapter");
                selectedCreditCardIndex = extras.getInt("selected_card_index");
            }
        }
    }

    /**
     * Writes the same keys that restoreArguments reads, so a recreated screen gets back its list
     * and selected index.
     */
    @Override
    public Bundle onSaveInstanceState(Bundle outState) {
        outState.putSerializable("payment_method_online_selected", paymentMethod);
        outState.putBoolean("has_only_online_payments", hasOnlyOnlinePayments);
        outState.putBoolean("voucher_exchanged", voucherExchanged);
        outState.putString("voucher_code", voucher);
        outState.putDouble("order_amount", orderAmount);
        outState.putSerializable("credit_card_adapter", creditCards);
        outState.putInt("selected_card_index", selectedCreditCardIndex);
        return outState;
    }

    @Override
    public void dropView() {
        getTaskScheduler().clear();
        unSuscribeFromRxBus();
        this.view = null;
    }

}
