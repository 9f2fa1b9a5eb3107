/*
 * Chooses which required-field state applies to a payment method at a given shop. The context is
 * used only to load the localized cash method name that a method's description is compared
 * against.
 */
package com.renretix.paymentmethods.requiredfieldsscreen;

import android.content.Context;

import com.renretix.R;
import com.renretix.models.models.payment.PaymentMethod;
import com.renretix.models.models.shopping.Shop;

public class PaymentMethodRequiredFieldStateConverter {

    private Context context;

    public PaymentMethodRequiredFieldStateConverter(Context context) {
        this.context = context;
    }

    /**
     * The checks run in a fixed order, and online wins over cash, so an online method that is also
     * cash type yields CVV. A cash method yields CASH_MANDATORY only when the shop requires an
     * amount, and any other method yields TICKETS.
     */
    public PaymentMethodRequiredFieldState.RequiredFieldState getState(PaymentMethod paymentMethod, Shop shop) {
        // CASH_OPTIONAL is the default, and it is kept only by an offline cash method at a shop
        // without a mandatory amount. getDescriptionES must not be null for an offline method that
        // is not cash type, because equals is called on it.
        PaymentMethodRequiredFieldState.RequiredFieldState requiredFieldState = PaymentMethodRequiredFieldState.RequiredFieldState.CASH_OPTIONAL;

        //Check states
        if (paymentMethod.isOnline()) {
            //CVV
            requiredFieldState = PaymentMethodRequiredFieldState.RequiredFieldState.CVV;
        } else if (paymentMethod.isCashType() || paymentMethod.getDescriptionES().equals(context.getString(R.string.checkout_cash_payment_method_name))) {
            //Cash
            if (shop.getMandatoryPaymentAmount()) {
                //Cash Mandatory
                requiredFieldState = PaymentMethodRequiredFieldState.RequiredFieldState.CASH_MANDATORY;
            }
        } else {
            //Tickets
            requiredFieldState = PaymentMethodRequiredFieldState.RequiredFieldState.TICKETS;
        }

        return requiredFieldState;
    }
}
