/*
 * Instead of rejecting a cash payment that is too small, isValid resets its amount to zero and
 * returns true in every case. The payment state and the checkout repository come from Koin through
 * Lazy handles, which are resolved on the first getValue call. The error hint shows a localized
 * insufficient-cash message, and isPaymentError marks it as a payment problem.
 */
package com.renretix.presenters.checkout.validator;

import android.content.Context;

import com.renretix.R;
import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;

import kotlin.Lazy;

import org.jetbrains.annotations.Nullable;

public class EnoughCashValidator implements FieldValidator {

    /**
     * Used both as the lower bound an entered amount must exceed and as the value it is reset to.
     */
    private static final double DEFAULT_AMOUNT = 0;
    private Context context;
    /**
     * The dependency is resolved on the first getValue call rather than at construction.
     */
    private final Lazy<PaymentState> paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
    private final Lazy<CheckoutStateRepository> checkoutStateRepository = PeyaKoinJavaComponent.inject(CheckoutStateRepository.class);

    public EnoughCashValidator(Context context) {
        this.context = context;
    }

    @Override
    public void hintErrorToUser(final CheckOutLauncherEvents events) {
        events.onError(context.getString(R.string.checkout_insufficient_payment_cash_msg));
    }

    @Override
    public boolean isValid() {
        PaymentMethod selectedPM = paymentState.getValue().getSelectedPaymentMethod();
        if (isAmountEnteredNotValid(selectedPM)) {
            // Example: a cart total of 150 with 100 in cash resets the amount to 0. An amount of
            // 200, or one already at 0, is left unchanged.
            selectedPM.setAmount(DEFAULT_AMOUNT);
        }
        return true;
    }

    private boolean isAmountEnteredNotValid(@Nullable PaymentMethod selectedPaymentMethod) {
        // Gives false for no method, a non-cash method, an amount of zero or less, or a missing
        // cart, so none of those are changed.
        return selectedPaymentMethod != null
                && selectedPaymentMethod.isCashType()
                && selectedPaymentMethod.getAmount() > DEFAULT_AMOUNT
                && checkoutStateRepository.getValue().getCartResult() != null &&
                selectedPaymentMethod.getAmount() < checkoutStateRepository.getValue().getCartResult().getTotal();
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
