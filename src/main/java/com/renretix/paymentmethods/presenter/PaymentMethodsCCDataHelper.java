/*
 * Loads the user's saved cards for the selected shop, filters them against the shop's payment
 * methods, and drives card deletion and card selection for checkout, keeping results in a shared
 * PaymentState. fetchCreditCards calls either the instruments repository or the payments API, and
 * both paths end in processCreditCards, which builds, sorts and caches the list and reports
 * through the stored callback. The cached list also serves as the previous result when spotting
 * rejected and new cards on the next fetch. Deletion needs onDeleteCreditCardClicked before
 * onConfirmDeleteCreditCard, and fetchPmDiscounts reads the cached list.
 */
package com.renretix.paymentmethods.presenter;

import android.util.Log;

import com.renretix.activities.checkout.error.PaymentErrorReason;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.CreditCard;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.models.payments.callbacks.BinCampaignCallback;
import com.renretix.models.payments.callbacks.PaymentInstrumentsCallback;
import com.renretix.models.payments.repositories.BinCampaignRepository;
import com.renretix.models.payments.repositories.InstrumentsRepository;
import com.renretix.models.results.DeleteCreditCardResult;
import com.renretix.models.results.GetCreditCardsResult;
import com.renretix.payment.services.apiclient.PaymentsApi;
import com.renretix.payment.services.dtos.BinCampaign;
import com.renretix.payment.utils.PaymentMethodsUtils;
import com.renretix.paymentmethods.paymentmethodlist.viewmodels.PaymentMethodCCVM;
import com.renretix.presenters.checkout.deviceinfo.DeviceInformationHelper;
import com.renretix.utils.BuildConfigUtils;
import com.renretix.utils.CreditCardValidationUtils;
import com.renretix.utils.payment.PaymentMethodUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaymentMethodsCCDataHelper {

    /**
     * Replaced by every public entry point that takes a callback, so asynchronous results go to
     * whichever callback was stored last. Several handlers skip reporting when it is null.
     */
    private PaymentMethodsCCDataHelperCallback callback;
    /**
     * Holds the last fetch that found an online method, and is null before that and after clear().
     * processCreditCards reads it as the previous list before overwriting it.
     */
    private ArrayList<CreditCard> creditCards;
    /**
     * Shared payment state, resolved on the first getValue(). The selection, rejected cards, the
     * added card and the payment intent all live there.
     */
    private Lazy<PaymentState> paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
    private Lazy<PaymentsApi> paymentApi;
    /**
     * Card chosen for payment. setUpCheckOut copies it into the shared state, so it must be set
     * before finishFlow runs.
     */
    private CreditCard selectedCreditCard;
    private CreditCard creditCardToDelete;
    private boolean changeExpirationLabel;
    private Session session;
    private CheckoutStateRepository checkoutStateRepository;
    private InstrumentsRepository instrumentsRepository;
    private BinCampaignRepository<BinCampaign> binCampaignRepository;
    private DeviceInformationHelper deviceInformationHelper;
    private LocationDataRepository locationDataRepository;

    /**
     * The payments API is injected lazily, while the other dependencies are resolved here at
     * construction.
     */
    public PaymentMethodsCCDataHelper(Session session,
                                      CheckoutStateRepository checkoutStateRepository) {
        paymentApi = PeyaKoinJavaComponent.inject(PaymentsApi.class);
        instrumentsRepository = PeyaKoinJavaComponent.get(InstrumentsRepository.class);
        binCampaignRepository = PeyaKoinJavaComponent.get(BinCampaignRepository.class);
        deviceInformationHelper = PeyaKoinJavaComponent.get(DeviceInformationHelper.class);
        locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
        this.session = session;
        this.checkoutStateRepository = checkoutStateRepository;
    }

    /**
     * Runs after sorting, so a newly added card that is missing from the list is appended at the
     * end rather than in last-used order. If the added card equals the selected one, it also
     * becomes selectedCreditCard.
     */
    private ArrayList<CreditCard> checkForNewCreditCards(ArrayList<CreditCard> creditCards) {
        if (paymentState.getValue().getCreditCardAdded() != null && paymentState.getValue().getSelectedCreditCard() != null) {
            if (paymentState.getValue().getCreditCardAdded().equals(paymentState.getValue().getSelectedCreditCard())) {
                selectedCreditCard = paymentState.getValue().getCreditCardAdded();
            }
        }

        if (paymentState.getValue().getCreditCardAdded() != null
                && !creditCards.contains(paymentState.getValue().getCreditCardAdded())) {
            creditCards.add(paymentState.getValue().getCreditCardAdded());
        }

        // For a Uruguay payment method, every card missing from the previous cached list is marked
        // selected. On a first fetch, with no cached list, that is every card.
        if (paymentState.getValue().getSelectedPaymentMethod() != null &&
                paymentState.getValue().getSelectedPaymentMethod().isFromUruguay()) {
            lookForNewCreditCard(creditCards);
        }
        return creditCards;
    }

    /**
     * Acts only when the card is in the previous cached list and equals the selected card in the
     * shared state, so nothing is flagged on a first fetch. It copies the rejection flag and
     * reason from the selected card and records the card as rejected.
     */
    private CreditCard checkForRejectedCard(CreditCard creditCard) {
        if (isRejectedCard(creditCard)) {
            creditCard.setRejected(paymentState.getValue().getSelectedCreditCard().isRejected());
            creditCard.setRejectedReason(paymentState.getValue().getSelectedCreditCard().getRejectedReason());
            paymentState.getValue().addRejectedCard(creditCard);

            // A rejection for any reason other than OTHER also drops the selection so the user
            // must choose again. A rejection with reason OTHER, or with no reason, keeps it.
            if (creditCard.isRejected() && creditCard.getRejectedReason() != null &&
                    !creditCard.getRejectedReason().equalsIgnoreCase(PaymentErrorReason.OTHER.getReason())) {
                paymentState.getValue().setSelectedCreditCard(null);
                paymentState.getValue().setSelectedPaymentMethod(null);
                creditCard.setSelected(false);
            }
        }
        return creditCard;
    }

    /**
     * Matches by id rather than equals, so a freshly fetched object still picks up the stored
     * selection. A selected state card with a null id matches nothing.
     */
    private CreditCard checkForSelectedCreditCard(CreditCard creditCard) {
        if (
                paymentState.getValue().getSelectedCreditCard() != null &&
                        paymentState.getValue().getSelectedCreditCard().getId() != null &&
                        paymentState.getValue().getSelectedCreditCard().getId().equals(creditCard.getId())) {
            creditCard.setSelected(true);
            paymentState.getValue().setSelectedPaymentMethod(creditCard.getPaymentMethod());
            creditCard = checkForRejectedCard(creditCard);
        }
        return creditCard;
    }

    /**
     * The card id is removed from the selected method object before the state is reset. The cached
     * list is then dropped, so the next fetch treats every card as new.
     */
    public void clear() {
        if (paymentState.getValue().getSelectedPaymentMethod() != null)
            paymentState.getValue().getSelectedPaymentMethod().setCardId(null);
        paymentState.getValue().clearPaymentState();
        creditCards = null;
    }

    /**
     * A card without an id exists only locally and is removed without a server call.
     */
    private void deleteCreditCard() {
        if (getCreditCardToDelete().getId() == null) {
            removeCreditCardFromList();
        } else {
            invokeDeleteCreditCard();
        }
    }

    /**
     * If prepareToNavigateToCheckout throws, the success callback is never reached.
     */
    private void finishFlow(CreditCard selectedCC) {
        prepareToNavigateToCheckout(selectedCC);
        callback.creditCardSelectedSuccessfully();
    }

    /**
     * The flag stays false when the ids differ or when any lookup throws, for example when the
     * shared state holds no selected card or the deleted card has no id.
     */
    private void finishWithSuccess() {
        boolean selectedCardWasDeleted = false;
        try {
            if (creditCardToDelete.getId().equals(paymentState.getValue().getSelectedCreditCard().getId())) {
                paymentState.getValue().setSelectedCreditCard(null);
                selectedCardWasDeleted = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.onDeleteCreditCardSuccess(selectedCardWasDeleted);
    }

    /**
     * Builds the BIN list from the cached cards and needs a selected city and shop. An error is
     * reported as a null list, so the callback must accept null.
     */
    private void getCardBinDiscount() {
        binCampaignRepository.getBinDiscounts(
                locationDataRepository.getCountryId(),
                locationDataRepository.getSelectedCity().getId(),
                checkoutStateRepository.getSelectedShop().getId(),
                PaymentMethodsUtils.INSTANCE.getBinList(creditCards),
                checkoutStateRepository.getSelectedShop().getBusinessTypeId(),
                new BinCampaignCallback<BinCampaign>() {

                    @Override
                    public void onError(@NotNull String error) {
                        callback.onPmDiscountsResponse(null);
                    }

                    @Override
                    public void onSuccess(@Nullable List<? extends BinCampaign> result) {
                        callback.onPmDiscountsResponse((List<BinCampaign>) result);
                    }
                });
    }

    /**
     * With useInstruments, the request carries the cart total, shop id, cart guid and device
     * details. Otherwise only the selected shop id goes to the payments API. Both paths finish in
     * processCreditCards or onCardFailed.
     */
    public void fetchCreditCards(PaymentMethodsCCDataHelperCallback callback, boolean changeExpirationLabel, boolean useInstruments) {

        this.callback = callback;
        this.changeExpirationLabel = changeExpirationLabel;

        if (useInstruments) {
            instrumentsRepository.getUserInstruments(
                    session.getUserId(), locationDataRepository.getCountryCode(), checkoutStateRepository.getTotalInCart(), checkoutStateRepository.getShopId(),
                    checkoutStateRepository.getCartGuid(), deviceInformationHelper.getDeviceInfo(), deviceInformationHelper.getAppVersion(),
                    new PaymentInstrumentsCallback() {
                        @Override
                        public void onSuccess(@Nullable String paymentIntent, @Nullable List<? extends CreditCard> instruments) {
                            // The payment intent is stored after processing, so callbacks fired
                            // inside processCreditCards run before it is set.
                            processCreditCards((List<CreditCard>) instruments);
                            paymentState.getValue().setPaymentIntent(paymentIntent);
                        }

                        @Override
                        public void onFailure(@NotNull String error) {
                            onCardFailed(error);
                        }
                    }
            );
        } else {
            paymentApi.getValue().getUserCards(
                    checkoutStateRepository.getSelectedShop().getId(),
                    (GetCreditCardsResult result) -> processCreditCards(result.getFilteredCards()),
                    (throwable, connectionError, flag) -> onCardFailed(throwable.getMessage()),
                    null
            );
        }
    }

    /**
     * Belongs after a successful fetch, since the BIN list comes from the cached cards.
     */
    public void fetchPmDiscounts() {
        getCardBinDiscount();
    }

    private void invokeDeleteCreditCard() {
        // The id is sent as text, and the card leaves the local list only after the server
        // confirms.
        String creditCardId = String.valueOf(creditCardToDelete.getId());

        paymentApi.getValue().deleteUserCard(
                creditCardId,
                (DeleteCreditCardResult result) -> removeCreditCardFromList(),
                (throwable, connectionError, flag) -> onDeleteCardFailed(),
                null
        );
    }

    /**
     * Compares with equals, not by id, and depends on the previous cached list.
     */
    private boolean isRejectedCard(CreditCard creditCard) {
        return creditCards != null
                && creditCards.contains(creditCard)
                && paymentState.getValue().getSelectedCreditCard() != null
                && paymentState.getValue().getSelectedCreditCard().equals(creditCard);
    }

    /**
     * When several cards are new, each one overwrites the selected card in the shared state, so
     * the last new card in list order ends up selected.
     */
    private void lookForNewCreditCard(ArrayList<CreditCard> creditCards) {
        for (CreditCard creditCard : creditCards) {
            if (this.creditCards == null || !this.creditCards.contains(creditCard)) {
                creditCard.setSelected(true);
                paymentState.getValue().setSelectedCreditCard(creditCard);
            }
        }
    }

    /**
     * Returns Unit so it can serve as a Kotlin lambda result. The error is logged only when a
     * callback exists.
     */
    private Unit onCardFailed(String error) {
        if (callback != null) {
            Log.d(PaymentMethodsCCDataHelper.class.getCanonicalName(), "onCardFailed: " + error);
            callback.onGetCreditCardsFail();
        }
        return Unit.INSTANCE;
    }

    private Unit onDeleteCardFailed() {
        if (callback != null) {
            callback.onDeleteCreditCardFail();
        }
        return Unit.INSTANCE;
    }

    /**
     * Requires onDeleteCreditCardClicked first, because with no card to delete,
     * getCreditCardToDelete().getId() throws.
     */
    public void onConfirmDeleteCreditCard(PaymentMethodsCCDataHelperCallback creditCardsCallback) {
        callback = creditCardsCallback;
        deleteCreditCard();
    }

    public void onDeleteCreditCardClicked(CreditCard creditCard) {
        setCreditCardToDelete(creditCard);
    }

    /**
     * A null card shows an error. A card that needs a security code whose stored code fails
     * validation for its card type triggers the CVV request and leaves the shared state untouched.
     */
    public void payWithSelectedCreditCard(PaymentMethodCCVM creditCard, PaymentMethodsCCDataHelperCallback creditCardsCallback) {
        callback = creditCardsCallback;

        selectedCreditCard = creditCard.getCreditCard();

        if (selectedCreditCard != null) {
            String cvv = selectedCreditCard.getSecurityCode();
            if (selectedCreditCard.requiresSecurityCode()) {
                if (!CreditCardValidationUtils.cardSecurityCodeIsValid(cvv, selectedCreditCard.getCardType())) {
                    creditCardsCallback.cardRequiresCVV();
                    return;
                } else {
                    selectedCreditCard.setSecurityCode(cvv);
                }
            }
            finishFlow(selectedCreditCard);
        } else {
            creditCardsCallback.showErrorMessage();
        }
    }

    /**
     * Prefers the shop's matching payment method. A card whose provider is "fake" in the demo
     * flavor falls back to its own method. Anything else throws IllegalArgumentException, which is
     * not caught here and reaches the caller of payWithSelectedCreditCard.
     */
    private void prepareToNavigateToCheckout(CreditCard card) {
        PaymentMethod paymentMethod = PaymentMethodUtils.getPaymentMethod(card, checkoutStateRepository.getSelectedShop().getPaymentMethods());
        if (paymentMethod != null) {
            setUpCheckOut(paymentMethod);
        } else if (card.getProvider().equalsIgnoreCase("fake") && BuildConfigUtils.isDemoFlavor()) {
            setUpCheckOut(card.getPaymentMethod());
        } else {
            throw new IllegalArgumentException("Can't handle this payment method");
        }
    }

    /**
     * Builds the list in two passes. Cards that PaymentMethodUtils treats as fake go first, then,
     * for each shop payment method, every supported card with the same provider is added once. For
     * example, methods with providers x and y and cards with providers x and z give a list holding
     * only the x card. Cards in result are changed in place.
     */
    private Unit processCreditCards(List<CreditCard> result) {
        try {
            ArrayList<CreditCard> tempList = new ArrayList<>();
            boolean hasOnlineMethod = false;

            List<CreditCard> fakeCards = result;
            if (fakeCards != null && !fakeCards.isEmpty()) {
                for (CreditCard creditCard : fakeCards) {
                    if (PaymentMethodUtils.isFakeCreditCard(creditCard)) {
                        creditCard.createFakeCard();
                        tempList.add(creditCard);
                        checkForRejectedCard(creditCard);
                    }
                }
            }

            // hasOnlineMethod only decides whether the list is published, and offline methods
            // still match cards below.
            for (PaymentMethod paymentMethod : checkoutStateRepository.getSelectedShop().getPaymentMethods()) {
                if (paymentMethod.isOnline() && !hasOnlineMethod) {
                    hasOnlineMethod = true;
                }
                if (result != null) {
                    for (CreditCard creditCard : result) {
                        if (paymentMethod.getPaymentProvider() != null &&
                                creditCard.getProvider() != null &&
                                paymentMethod.getPaymentProvider().equals(creditCard.getProvider()) &&
                                PaymentMethodUtils.isPaymentSupportedByShop(paymentMethod, creditCard)) {

                            // Prevents duplicates when a card matches more than one method or was
                            // already added as a fake card.
                            if (!tempList.contains(creditCard)) {
                                creditCard.setChangeExpirationLabel(changeExpirationLabel);
                                creditCard.getPaymentMethod().setImageURL(paymentMethod.getImageURL());
                                creditCard.getPaymentMethod().setOnline(true);
                                creditCard = checkForSelectedCreditCard(creditCard);
                                tempList.add(creditCard);
                            }
                        }
                    }
                }
            }
            // Newest lastUsed comes first. A card with a null lastUsed throws here, and the catch
            // below reports that as a fetch failure.
            Collections.sort(tempList, (o1, o2) -> o2.getLastUsed().compareTo(o1.getLastUsed()));
            tempList = checkForNewCreditCards(tempList);

            // With no online method, the cache update and the success callback are skipped, which
            // leaves the previous list in place.
            if (!hasOnlineMethod) {
                if (callback != null) {
                    callback.onShopHasNoOnlinePayments();
                }
                return Unit.INSTANCE;
            }
            creditCards = tempList;
            if (callback != null) {
                callback.onGetCreditCardsSuccess();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onGetCreditCardsFail();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * A card missing from the list gives index -1 and a null list throws. Both are caught, and the
     * shared state is still cleaned below.
     */
    private Unit removeCreditCardFromList() {
        try {
            int index = creditCards.indexOf(creditCardToDelete);
            creditCards.remove(index);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (paymentState.getValue().getCreditCardAdded() != null && paymentState.getValue().getCreditCardAdded().equals(creditCardToDelete)) {
            paymentState.getValue().setCreditCardAdded(null);
        }

        // A deleted card that was selected takes the selected payment method with it.
        if (paymentState.getValue().getSelectedCreditCard() != null && paymentState.getValue().getSelectedCreditCard().equals(creditCardToDelete)) {
            paymentState.getValue().setSelectedCreditCard(null);
            paymentState.getValue().setSelectedPaymentMethod(null);
        }

        // finishWithSuccess needs a callback, so without one the removal finishes silently.
        if (callback != null) {
            finishWithSuccess();
        }
        return Unit.INSTANCE;
    }

    /**
     * The card id is set on the method object only after that object is stored. It comes from
     * selectedCreditCard, not from the card passed to prepareToNavigateToCheckout.
     */
    private void setUpCheckOut(PaymentMethod paymentMethod) {
        paymentState.getValue().setSelectedPaymentMethod(paymentMethod);
        paymentState.getValue().getSelectedPaymentMethod().setCardId(selectedCreditCard.getId());
        paymentState.getValue().setSelectedCreditCard(selectedCreditCard);
    }

    public CreditCard getCreditCardToDelete() {
        return creditCardToDelete;
    }

    public ArrayList<CreditCard> getCreditCards() {
        return creditCards;
    }

    public void setCreditCardToDelete(CreditCard creditCardToDelete) {
        this.creditCardToDelete = creditCardToDelete;
    }

    /**
     * Each entry point stores the given implementation in the helper, replacing the previous one.
     */
    public interface PaymentMethodsCCDataHelperCallback {

        void cardRequiresCVV();

        void creditCardSelectedSuccessfully();

        void navigateToOnlinePayment();

        void onDeleteCreditCardFail();

        void onDeleteCreditCardSuccess(boolean selectedCardWasDeleted);

        void onGetCreditCardsFail();

        void onGetCreditCardsSuccess();

        void onPmDiscountsResponse(List<BinCampaign> discounts);

        void onShopHasNoOnlinePayments();

        void showErrorMessage();
    }
}
