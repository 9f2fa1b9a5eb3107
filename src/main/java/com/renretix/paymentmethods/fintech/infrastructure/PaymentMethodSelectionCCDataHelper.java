/*
 * Loads the user's saved cards, keeps those the selected shop can charge, and keeps the shared
 * PaymentState in step with card selection, rejection, addition and deletion. fetchCreditCards
 * gets cards from one of two sources and sends them through processCreditCards, which fills the
 * creditCards list. That list is then used by the discount lookup, the rejection checks and
 * deletion. Each public entry point that takes a callback replaces the stored one, so async
 * results go to the latest caller. Deletion needs setCreditCardToDelete or
 * onDeleteCreditCardClicked before onConfirmDeleteCreditCard. Paying sets selectedCreditCard,
 * which setUpCheckOut then writes into the state.
 */
package com.renretix.paymentmethods.fintech.infrastructure;

import android.util.Log;

import com.renretix.activities.checkout.error.PaymentErrorReason;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodCCData;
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
import com.renretix.payment.services.apiclient.PaymentsApi;
import com.renretix.payment.services.dtos.BinCampaign;
import com.renretix.payment.utils.PaymentMethodsUtils;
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

public class PaymentMethodSelectionCCDataHelper {

    private final Lazy<PaymentsApi> paymentApi;
    private final Lazy<PaymentState> paymentState;

    /**
     * The session and checkout repository come from the caller. The API and payment state are
     * injected lazily, and the other repositories and the device helper are fetched at once.
     */
    public PaymentMethodSelectionCCDataHelper(Session session, CheckoutStateRepository checkoutStateRepository) {
        paymentApi = PeyaKoinJavaComponent.inject(PaymentsApi.class);
        paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
        instrumentsRepository = PeyaKoinJavaComponent.get(InstrumentsRepository.class);
        binCampaignRepository = PeyaKoinJavaComponent.get(BinCampaignRepository.class);
        deviceInformationHelper = PeyaKoinJavaComponent.get(DeviceInformationHelper.class);
        locationDataRepository = PeyaKoinJavaComponent.get(LocationDataRepository.class);
        this.session = session;
        this.checkoutStateRepository = checkoutStateRepository;
    }
    private InstrumentsRepository instrumentsRepository;
    private BinCampaignRepository<BinCampaign> binCampaignRepository;
    private DeviceInformationHelper deviceInformationHelper;
    private LocationDataRepository locationDataRepository;

    /**
     * Copied onto every card that processCreditCards accepts through a shop payment method.
     */
    private boolean changeExpirationLabel;

    private PaymentMethodSelectionCCDataHelperCallback callback;
    /**
     * Stays null until a fetch succeeds for a shop with an online method, and becomes null again
     * after clear(). The rejection and new-card checks treat null as "no previous list".
     */
    private ArrayList<CreditCard> creditCards;

    private CreditCard creditCardToDelete;
    private CreditCard selectedCreditCard;

    private Session session;
    private CheckoutStateRepository checkoutStateRepository;

    /**
     * Changes and returns the same list. The card from the add-card flow is appended if an equal
     * card is not already there. For a selected Uruguay payment method, every card not in the
     * previous list is also marked as selected.
     */
    private ArrayList<CreditCard> checkForNewCreditCards(ArrayList<CreditCard> validPaymentMethodCards) {
        if (paymentState.getValue().getCreditCardAdded() != null && paymentState.getValue().getSelectedCreditCard() != null &&
                paymentState.getValue().getCreditCardAdded().equals(paymentState.getValue().getSelectedCreditCard()))
            selectedCreditCard = paymentState.getValue().getCreditCardAdded();

        if (paymentState.getValue().getCreditCardAdded() != null
                && !validPaymentMethodCards.contains(paymentState.getValue().getCreditCardAdded()))
            validPaymentMethodCards.add(paymentState.getValue().getCreditCardAdded());

        if (paymentState.getValue().getSelectedPaymentMethod() != null
                && paymentState.getValue().getSelectedPaymentMethod().isFromUruguay()) {
            lookForNewCreditCard(validPaymentMethodCards);
        }
        return validPaymentMethodCards;
    }

    /**
     * Only applies when the card was in the previous list and equals the selected card in state.
     * It copies the rejected flag and reason from that state card and records the card as
     * rejected. Any reason other than OTHER, compared without case, clears the selected card and
     * method and unselects the card. With OTHER the selection stays.
     */
    private CreditCard checkForRejectedCard(CreditCard creditCard) {
        if (isRejectedCard(creditCard)) {
            creditCard.setRejected(paymentState.getValue().getSelectedCreditCard().isRejected());
            creditCard.setRejectedReason(paymentState.getValue().getSelectedCreditCard().getRejectedReason());
            paymentState.getValue().addRejectedCard(creditCard);
            if (creditCard.isRejected() && creditCard.getRejectedReason() != null) {
                if (!creditCard.getRejectedReason().equalsIgnoreCase(PaymentErrorReason.OTHER.getReason())) {
                    paymentState.getValue().setSelectedCreditCard(null);
                    paymentState.getValue().setSelectedPaymentMethod(null);
                    creditCard.setSelected(false);
                }
            }
        }
        return creditCard;
    }

    /**
     * Matches by id against the selected card in state. A match marks the card as selected and
     * makes its payment method the selected one, and the rejection check right after may undo
     * both.
     */
    private CreditCard checkForSelectedCreditCard(CreditCard cc) {
        if (paymentState.getValue().getSelectedCreditCard() != null && paymentState.getValue().getSelectedCreditCard().getId() != null && paymentState.getValue().getSelectedCreditCard().getId().equals(cc.getId())) {
            cc.setSelected(true);
            paymentState.getValue().setSelectedPaymentMethod(cc.getPaymentMethod());
            cc = checkForRejectedCard(cc);
        }
        return cc;
    }

    private void deleteCreditCard() {
        CreditCard ccToDelete = getCreditCardToDelete();
        // A card without an id is only removed from the local list. A card with an id is deleted
        // through the API first, and removed locally once that succeeds.
        if (ccToDelete.getId() == null)
            removeCreditCardFromList();
        else
            invokeDeleteCreditCard();
    }

    private void finishFlow(CreditCard cc) {
        prepareToNavigateToCheckout(cc);
        callback.creditCardSelectedSuccessfully();
    }

    /**
     * Tells the callback whether the deleted card was the selected one, comparing ids. Any
     * exception during the comparison, for example when no card is selected, is logged and leaves
     * the flag false.
     */
    private void finishWithSuccess() {
        boolean isSelectedCard = false;
        try {
            if (creditCardToDelete.getId().equals(paymentState.getValue().getSelectedCreditCard().getId())) {
                paymentState.getValue().setSelectedCreditCard(null);
                isSelectedCard = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.onDeleteCreditCardSuccess(isSelectedCard);
    }

    private void getCardBinDiscount() {
        // Sends the BINs of the current creditCards list together with country, city, shop and
        // business type. An error reaches the callback as a null discount list.
        binCampaignRepository.getBinDiscounts(
                locationDataRepository.getCountryId(),
                locationDataRepository.getSelectedCity().getId(),
                checkoutStateRepository.getSelectedShop().getId(),
                PaymentMethodsUtils.INSTANCE.getBinList(creditCards),
                checkoutStateRepository.getSelectedShop().getBusinessTypeId(),
                new BinCampaignCallback<BinCampaign>() {
                    @Override
                    public void onError(@NotNull String message) {
                        callback.onPmDiscountsResponse(null);
                    }

                    @Override
                    public void onSuccess(@Nullable List list) {
                        callback.onPmDiscountsResponse(list);
                    }
                });
    }

    private void invokeDeleteCreditCard() {
        String cardId = String.valueOf(creditCardToDelete.getId());
        // On success the card is removed from the local list. On any failure the callback gets
        // onDeleteCreditCardFail.
        paymentApi.getValue().deleteUserCard(cardId,
                result -> removeCreditCardFromList(),
                (error, hasNetwork, shouldRetry) -> onDeleteCardFailed(),
                null);
    }

    private boolean isRejectedCard(CreditCard cc) {
        return creditCards != null
                && creditCards.contains(cc)
                && paymentState.getValue().getSelectedCreditCard() != null
                && paymentState.getValue().getSelectedCreditCard().equals(cc);
    }

    private void lookForNewCreditCard(ArrayList<CreditCard> validPaymentMethodCards) {
        // Every card missing from the previous list is marked as selected and stored in state in
        // turn, so the last such card ends up as the selected card. When creditCards is null,
        // every card in the list counts as new.
        for (CreditCard card : validPaymentMethodCards) {
            if (creditCards == null || !creditCards.contains(card)) {
                card.setSelected(true);
                paymentState.getValue().setSelectedCreditCard(card);
            }
        }
    }

    /**
     * Returns Unit so it can be used as a Kotlin lambda result. With no callback set, the failure
     * is dropped after nothing is logged.
     */
    private Unit onCardFailed(String message) {
        if (callback != null) {
            Log.d(PaymentMethodSelectionCCDataHelper.class.getCanonicalName(), "onCardFailed: " + message);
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

    private void prepareToNavigateToCheckout(CreditCard cc) {
        // Looks up the shop payment method that fits the card. If there is none, a provider named
        // "fake" in the demo flavor falls back to the card's own method. Anything else throws
        // IllegalArgumentException, which reaches the caller of payWithSelectedCreditCard.
        PaymentMethod pm = PaymentMethodUtils.getPaymentMethod(cc, checkoutStateRepository.getSelectedShop().getPaymentMethods());
        if (pm != null) {
            setUpCheckOut(pm);
        } else if (cc.getProvider().equalsIgnoreCase("fake") && BuildConfigUtils.isDemoFlavor()) {
            setUpCheckOut(cc.getPaymentMethod());
        } else {
            throw new IllegalArgumentException("Can't handle this payment method");
        }
    }

    private Unit processCreditCards(List<CreditCard> creditCards) {
        try {
            boolean shopHasOnlinePayment = false;
            ArrayList<CreditCard> validPaymentMethodCards = new ArrayList<>();

            // Fake cards are accepted first, without any shop matching, and are checked for
            // rejection.
            if (creditCards != null && !creditCards.isEmpty()) {
                for (CreditCard cc : creditCards) {
                    if (PaymentMethodUtils.isFakeCreditCard(cc)) {
                        cc.createFakeCard();
                        validPaymentMethodCards.add(cc);
                        checkForRejectedCard(cc);
                    }
                }
            }

            // Needs a selected shop with a payment method list. Otherwise the exception is caught
            // below and reported as a fetch failure.
            for (PaymentMethod pm : checkoutStateRepository.getSelectedShop().getPaymentMethods()) {

                // Turns true as soon as any shop method is online and never goes back to false.
                if (pm.isOnline() && !shopHasOnlinePayment)
                    shopHasOnlinePayment = true;
                if (creditCards != null) {
                    for (CreditCard cc : creditCards) {
                        if (pm.getPaymentProvider() != null && cc.getProvider() != null) {
                            if (pm.getPaymentProvider().equals(cc.getProvider()) && PaymentMethodUtils.isPaymentSupportedByShop(pm, cc)) {
                                // When several shop methods share a provider, this check keeps
                                // only the first match for each card. The card keeps that method's
                                // image URL and is marked as online.
                                if (!validPaymentMethodCards.contains(cc)) {
                                    cc.setChangeExpirationLabel(changeExpirationLabel);
                                    cc.getPaymentMethod().setImageURL(pm.getImageURL());
                                    cc.getPaymentMethod().setOnline(true);
                                    validPaymentMethodCards.add(checkForSelectedCreditCard(cc));
                                }
                            }
                        }
                    }
                }
            }

            // Sorts by lastUsed, most recent first, because o2 is compared with o1.
            Collections.sort(validPaymentMethodCards, (o1, o2) -> o2.getLastUsed().compareTo(o1.getLastUsed()));

            // Runs before the online check below, so its changes to PaymentState happen even when
            // the shop has no online payment.
            ArrayList<CreditCard> list = checkForNewCreditCards(validPaymentMethodCards);

            // On this early return creditCards keeps its previous value, and
            // onGetCreditCardsSuccess is not called.
            if (!shopHasOnlinePayment) {
                if (callback != null) {
                    callback.onShopHasNoOnlinePayments();
                }
                return Unit.INSTANCE;
            }

            this.creditCards = list;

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

    private Unit removeCreditCardFromList() {
        try {
            // If the card is not in the list, indexOf gives -1 and remove throws. That is caught,
            // and the state cleanup below still runs.
            int i = creditCards.indexOf(creditCardToDelete);
            creditCards.remove(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clears the added card and the selection in state when they equal the deleted card, so a
        // later fetch does not bring the card back through checkForNewCreditCards.
        if (paymentState.getValue().getCreditCardAdded() != null && paymentState.getValue().getCreditCardAdded().equals(creditCardToDelete))
            paymentState.getValue().setCreditCardAdded(null);

        if (paymentState.getValue().getSelectedCreditCard() != null && paymentState.getValue().getSelectedCreditCard().equals(creditCardToDelete)) {
            paymentState.getValue().setSelectedCreditCard(null);
            paymentState.getValue().setSelectedPaymentMethod(null);
        }

        if (callback != null) {
            finishWithSuccess();
        }
        return Unit.INSTANCE;
    }

    private void setUpCheckOut(PaymentMethod pm) {
        // selectedCreditCard must be set, as payWithSelectedCreditCard does first. The card id is
        // written onto the selected payment method, and the card is then stored as the selected
        // card.
        paymentState.getValue().setSelectedPaymentMethod(pm);
        paymentState.getValue().getSelectedPaymentMethod().setCardId(selectedCreditCard.getId());
        paymentState.getValue().setSelectedCreditCard(selectedCreditCard);
    }

    public void clear() {
        // Removes the card id from the selected method before the state is cleared. Dropping
        // creditCards makes the next fetch treat every card as new.
        if (paymentState.getValue().getSelectedPaymentMethod() != null)
            paymentState.getValue().getSelectedPaymentMethod().setCardId(null);
        paymentState.getValue().clearPaymentState();
        creditCards = null;
    }

    public void fetchCreditCards(PaymentMethodSelectionCCDataHelperCallback callback, boolean changeExpirationLabel, boolean isAmbaFeatureEnabled) {
        this.callback = callback;
        this.changeExpirationLabel = changeExpirationLabel;
        // The flag chooses the source. When set, the instruments repository is called with the
        // cart and device details. Otherwise the payments API returns the filtered cards for the
        // selected shop.
        if (isAmbaFeatureEnabled) {
            instrumentsRepository.getUserInstruments(session.getUserId(),
                    locationDataRepository.getCountryCode(),
                    checkoutStateRepository.getTotalInCart(),
                    checkoutStateRepository.getShopId(),
                    checkoutStateRepository.getCartGuid(),
                    deviceInformationHelper.getDeviceInfo(),
                    deviceInformationHelper.getAppVersion(),
                    new PaymentInstrumentsCallback() {
                        @Override
                        public void onFailure(@NotNull String message) {
                            onCardFailed(message);
                        }

                        @Override
                        public void onSuccess(@Nullable String intentId, @Nullable List creditCards) {
                            // The payment intent id is stored only after processing, so callbacks
                            // fired inside processCreditCards still see the previous intent.
                            processCreditCards(creditCards);
                            paymentState.getValue().setPaymentIntent(intentId);
                        }
                    }
            );
        } else {
            paymentApi.getValue().getUserCards(
                    checkoutStateRepository.getSelectedShop().getId(),
                    result -> processCreditCards(result.getFilteredCards()),
                    (error, isOffline, shouldRetry) -> onCardFailed(error.getMessage()),
                    null);
        }
    }

    public void fetchPmDiscounts() {
        getCardBinDiscount();
    }

    public CreditCard getCreditCardToDelete() {
        return creditCardToDelete;
    }

    public ArrayList<CreditCard> getCreditCards() {
        return creditCards;
    }

    public void onConfirmDeleteCreditCard(PaymentMethodSelectionCCDataHelperCallback callback) {
        this.callback = callback;
        deleteCreditCard();
    }

    public void onDeleteCreditCardClicked(CreditCard cc) {
        setCreditCardToDelete(cc);
    }

    /**
     * Records the chosen card. If its security code is required and not valid for its card type,
     * the callback gets cardRequiresCVV and the state is left as it was. A null card gives
     * showErrorMessage. Otherwise the payment method is set up and the callback gets
     * creditCardSelectedSuccessfully.
     */
    public void payWithSelectedCreditCard(PaymentMethodCCData card, PaymentMethodSelectionCCDataHelperCallback callback) {
        this.callback = callback;

        selectedCreditCard = card.getCreditCard();

        if (selectedCreditCard != null) {
            String securityCode = selectedCreditCard.getSecurityCode();
            if (selectedCreditCard.requiresSecurityCode()) {
                if (!CreditCardValidationUtils.cardSecurityCodeIsValid(securityCode, selectedCreditCard.getCardType())) {
                    callback.cardRequiresCVV();
                    return;
                }
                selectedCreditCard.setSecurityCode(securityCode);
            }

            finishFlow(selectedCreditCard);
        } else {
            callback.showErrorMessage();
        }
    }

    public void setCreditCardToDelete(CreditCard creditCardToDelete) {
        this.creditCardToDelete = creditCardToDelete;
    }

    public interface PaymentMethodSelectionCCDataHelperCallback {
        void onDeleteCreditCardFail();

        void onDeleteCreditCardSuccess(boolean isSelectedCard);

        void onGetCreditCardsFail();

        void onGetCreditCardsSuccess();

        void creditCardSelectedSuccessfully();

        void cardRequiresCVV();

        void showErrorMessage();

        void navigateToOnlinePayment();

        void onShopHasNoOnlinePayments();

        void onPmDiscountsResponse(List<BinCampaign> discounts);
    }
}
