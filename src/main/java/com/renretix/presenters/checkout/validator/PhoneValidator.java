/*
 * Checks the contact phone for pick-up orders in countries where SMS is enabled, validating the
 * session's mobile number against the location's country code; every other case passes. A failure
 * is reported as neither an address nor a payment error and sends the user to the phone entry.
 */
package com.renretix.presenters.checkout.validator;

import com.renretix.country.CheckIsCountryEnableSMS;
import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.models.models.Session;
import com.renretix.models.models.payment.DeliveryType;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;

public class PhoneValidator implements FieldValidator {

    private Session session;
    private CheckIsCountryEnableSMS checkIsCountryEnableSMS;
    private CheckoutStateRepository checkoutStateRepository;
    private LocationDataRepository locationDataRepository;

    public PhoneValidator(Session session, CheckoutStateRepository checkoutStateRepository, LocationDataRepository locationDataRepository, CheckIsCountryEnableSMS checkIsCountryEnableSMS) {
        this.session = session;
        this.checkoutStateRepository = checkoutStateRepository;
        this.checkIsCountryEnableSMS = checkIsCountryEnableSMS;
        this.locationDataRepository = locationDataRepository;
    }

    @Override
    public void hintErrorToUser(CheckOutLauncherEvents launch) {
        launch.onPhoneTap();
    }

    @Override
    public boolean isValid() {

        // The selected delivery type is dereferenced directly, so a null delivery type throws here
        // rather than passing.
        if (checkoutStateRepository.getSelectedDeliveryType().equals(DeliveryType.PICK_UP) && checkIsCountryEnableSMS.invoke()) {
            // Only a non-null but empty selected number triggers the check; a null or non-empty
            // number falls through to true.
            if (checkoutStateRepository.getSelectedPhoneNumber() != null && checkoutStateRepository.getSelectedPhoneNumber().isEmpty()) {
                // Validates the session's stored mobile, not the selected phone number.
                return com.renretix.utils.PhoneValidator.validatePhone(session.getUserMobile(), locationDataRepository.getCountryCode());
            }
        }
        return true;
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
