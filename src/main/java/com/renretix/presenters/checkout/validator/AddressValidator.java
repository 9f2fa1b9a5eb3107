/*
 * Checks that checkout has an address for the delivery and pick-up types, reading the cart first
 * and the selected address second. A failure is counted as an address error, and the hint calls
 * onAddressTap.
 */
package com.renretix.presenters.checkout.validator;

import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.models.payment.DeliveryType;
import com.renretix.models.results.GetCartResult;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;

public class AddressValidator implements FieldValidator {

    private CheckoutStateRepository checkoutStateRepository;

    public AddressValidator(final CheckoutStateRepository checkoutStateRepository) {
        this.checkoutStateRepository = checkoutStateRepository;
    }

    @Override
    public void hintErrorToUser(final CheckOutLauncherEvents events) {
        events.onAddressTap();
    }

    @Override
    public boolean isValid() {
        // doesHaveAddress returns true when the address is missing, so negating it requires an
        // address. For example, cart address 5 with DELIVERY gives true. Any delivery type other
        // than DELIVERY or PICK_UP, including null, gives false.
        return (!doesHaveAddress() && checkoutStateRepository.getSelectedDeliveryType() == DeliveryType.DELIVERY) || (!doesHaveAddress() && checkoutStateRepository.getSelectedDeliveryType() == DeliveryType.PICK_UP);
    }

    // Returns true when no address is set on the cart or, without a cart, no address is selected
    private boolean doesHaveAddress() {
        GetCartResult cartResult = checkoutStateRepository.getCartResult();
        // When a cart result exists it decides the outcome on its own, and address id 0 counts as
        // none.
        if (cartResult != null) {
            return cartResult.getAddress() == 0;
        } else {
            return checkoutStateRepository.getSelectedAddress() == null;
        }
    }

    @Override
    public boolean isAddressError() {
        // Always true, so CheckOutValidatorImpl adds a failure here to errorsAddressNotSubmitted.
        return true;
    }

    @Override
    public boolean isPaymentError() {
        return false;
    }
}
