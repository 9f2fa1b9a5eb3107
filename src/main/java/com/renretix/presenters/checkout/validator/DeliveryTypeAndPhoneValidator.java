/*
 * Requires a phone number only for pick-up orders. Other delivery types always pass, and the hint
 * calls onPhoneTap.
 */
package com.renretix.presenters.checkout.validator;

import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.payment.DeliveryType;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;

public class DeliveryTypeAndPhoneValidator implements FieldValidator {
    private CheckoutStateRepository checkoutStateRepository;

    public DeliveryTypeAndPhoneValidator(CheckoutStateRepository checkoutStateRepository) {
        this.checkoutStateRepository = checkoutStateRepository;
    }

    @Override
    public void hintErrorToUser(final CheckOutLauncherEvents events) {
        events.onPhoneTap();
    }

    @Override
    public boolean isValid() {
        // Example: DELIVERY with no phone gives true. PICK_UP with a null or "" phone gives false,
        // and PICK_UP with any non-empty phone gives true.
        return !(checkoutStateRepository.getSelectedDeliveryType() == DeliveryType.PICK_UP && (checkoutStateRepository.getSelectedPhoneNumber() == null || (checkoutStateRepository.getSelectedPhoneNumber() != null && checkoutStateRepository.getSelectedPhoneNumber().isEmpty())));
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
