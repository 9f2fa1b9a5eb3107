/*
 * Decides whether checkout may proceed on payment grounds, reading the injected payment state and
 * the checkout repository. isValid accepts any selected payment method. Without one, it accepts
 * wallet balance that covers the cart total, or a zero total covered by enough shop stamps, and
 * rejects a zero total reached with a voucher code. The other methods tag a failure as a payment
 * error and send the user to the payment method picker.
 */
package com.renretix.presenters.checkout.validator;

import com.renretix.di.java.PeyaKoinJavaComponent;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.payment.PaymentState;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;
import com.renretix.utils.DoubleHelper;

import kotlin.Lazy;

public class PaymentMethodValidator implements FieldValidator {
    /**
     * Used when there is no cart result, so a missing cart is passed on as -1.0 instead of zero.
     */
    private static final double INVALID_VALUE = -1.0;

    private Lazy<PaymentState> paymentState = PeyaKoinJavaComponent.inject(PaymentState.class);
    private CheckoutStateRepository checkoutStateRepository;

    public PaymentMethodValidator(CheckoutStateRepository checkoutStateRepository) {
        this.checkoutStateRepository = checkoutStateRepository;
    }

    /**
     * Compares the cart total, as returned by DoubleHelper.getDoubleWithTwoDecimals, with exactly
     * zero.
     */
    private boolean isTotalCostZero() {
        return DoubleHelper.getDoubleWithTwoDecimals(checkoutStateRepository.getCartResult() != null ?
                checkoutStateRepository.getCartResult().getTotal() : INVALID_VALUE) == 0;
    }

    @Override
    public void hintErrorToUser(CheckOutLauncherEvents launch) {
        launch.onPaymentMethodTap(true, true);
    }

    @Override
    public boolean isAddressError() {
        return false;
    }

    @Override
    public boolean isPaymentError() {
        return true;
    }

    @Override
    public boolean isValid() {
        boolean paymentIsValid = false;
        // Without a chosen method the branches run in order and the first match wins, so a zero
        // total with a voucher code is rejected before the stamps check is reached.
        if (paymentState.getValue().getSelectedPaymentMethod() == null) {
            if (paymentState.getValue().getPaymentWalletData().getUseWalletBalance() &&
                    paymentState.getValue().getPaymentWalletData().getUseWalletBalance() &&
                    paymentState.getValue().getPaymentWalletData().getWalletBalanceToUse() >=
                            paymentState.getValue().getCartTotal()) {
                paymentIsValid = true;

            } else if (paymentState.getValue().getSelectedVoucherCode() != null && isTotalCostZero()) {

                paymentIsValid = false;
            } else if (isTotalCostZero() && checkoutStateRepository.getSelectedShop().getStamps().getHas() >= checkoutStateRepository.getSelectedShop().getStamps().getNeeded()) {
                paymentIsValid = true;

            }

        }

        // A selected payment method overrides whatever the branches above decided.
        if (paymentState.getValue().getSelectedPaymentMethod() != null) {
            paymentIsValid = true;
        }

        return paymentIsValid;
    }
}
