/*
 * Fails when the selected shop requires a payment amount and the selected cash method has empty
 * notes and an amount that is positive but below the cart total. A failure counts as a payment
 * error, and the hint passes a fixed literal message to onError.
 */
package com.renretix.presenters.checkout.validator;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;

import kotlin.Lazy;

public class MandatoryPaymentAmountValidator implements FieldValidator {

    /**
     * Serves both as the minimum when there is no cart and as the threshold an amount must exceed.
     */
    private static final Double ZERO = 0.0;
    private Lazy<PaymentState> paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
    private CheckoutStateRepository checkoutStateRepository;

    public MandatoryPaymentAmountValidator(CheckoutStateRepository checkoutStateRepository) {
        this.checkoutStateRepository = checkoutStateRepository;
    }

    @Override
    public void hintErrorToUser(final CheckOutLauncherEvents events) {
        events.onError("cash mandatory");
    }

    @Override
    public boolean isValid() {
        PaymentMethod selectedPM = paymentState.getValue().getSelectedPaymentMethod();
        // With no cart the minimum is 0, and no amount can be both above 0 and below 0, so
        // validation passes. With a total of 150, a cash amount of 100 fails and 150 passes.
        Double minAmount = checkoutStateRepository.getCartResult() != null ? checkoutStateRepository.getCartResult().getTotal() : ZERO;
        // Needs a selected shop and a selected payment method with non-null notes, because each is
        // dereferenced without a check.
        return !(checkoutStateRepository.getSelectedShop().getMandatoryPaymentAmount()
                && selectedPM.isCashType()
                && selectedPM.getNotes().equals("")
                && selectedPM.getAmount() > ZERO
                && selectedPM.getAmount() < minAmount);
    }

    @Override
    public boolean isAddressError() {
        return false;
    }

    @Override
    public boolean isPaymentError() {
        return true;
    }
}
