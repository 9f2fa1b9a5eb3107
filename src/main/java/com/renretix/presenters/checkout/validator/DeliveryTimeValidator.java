/*
 * Checks that a delivery time has been selected and that its displayed schedule is not the
 * localized preorder-closed text. On failure, the hint calls onTimeSelectorTap.
 */
package com.renretix.presenters.checkout.validator;

import android.content.Context;

import com.renretix.R;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.shopping.DeliveryDate;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;

public class DeliveryTimeValidator implements FieldValidator {

    private CheckoutStateRepository checkoutStateRepository;
    private Context context;

    public DeliveryTimeValidator(final Context context, final CheckoutStateRepository checkoutStateRepository) {
        this.checkoutStateRepository = checkoutStateRepository;
        this.context = context;
    }

    @Override
    public void hintErrorToUser(final CheckOutLauncherEvents events) {
        events.onTimeSelectorTap();
    }

    @Override
    public boolean isValid() {
        DeliveryDate date = this.checkoutStateRepository.getSelectedDeliveryTime();
        // The check compares display text with a string resource, so it matches only when the
        // schedule text was produced in the same language as this context. getScheduleToShow must
        // return non-null whenever a date is selected.
        return (date != null && !date.getScheduleToShow().equals(context.getString(R.string.cart_preorder_closed)));
    }

    @Override
    public boolean isAddressError() {
        return false;
    }

    @Override
    public boolean isPaymentError() {
        return false;
    }
}
