/*
 * Requires a user identity document when the stricter of the country's and the shop's
 * identity-card behaviours is MANDATORY, or when the shop marks the identity card as mandatory.
 * Otherwise it always passes. On failure, the hint calls onDocumentTap.
 */
package com.renretix.presenters.checkout.validator;

import com.renretix.models.checkout.CheckoutStateRepository;
import com.renretix.models.enums.IdentityCardBehaviour;
import com.renretix.models.location.repositories.LocationDataRepository;
import com.renretix.presenters.checkout.CheckOutLauncherEvents;

public class DocumentValidator implements FieldValidator {
    private CheckoutStateRepository checkoutStateRepository;
    private LocationDataRepository locationDataRepository;

    public DocumentValidator(CheckoutStateRepository checkoutStateRepository, LocationDataRepository locationDataRepository) {
        this.checkoutStateRepository = checkoutStateRepository;
        this.locationDataRepository = locationDataRepository;
    }

    @Override
    public void hintErrorToUser(CheckOutLauncherEvents events) {
        events.onDocumentTap();
    }

    @Override
    public boolean isValid() {
        IdentityCardBehaviour identityCardBehaviour = getHighestIdentityCardBehaviour();

        // Needs a selected shop, both here and inside getHighestIdentityCardBehaviour. Either
        // condition alone is enough to require the document.
        if ((identityCardBehaviour == IdentityCardBehaviour.MANDATORY) || checkoutStateRepository.getSelectedShop().isMandatoryIdentityCard()) {
            // A null or empty document fails, and any non-empty document passes. No format check
            // is made.
            return !(this.checkoutStateRepository.getSelectedUserDocument() == null || (this.checkoutStateRepository.getSelectedUserDocument() != null && this.checkoutStateRepository.getSelectedUserDocument().isEmpty()));
        }
        return true;

    }

    private IdentityCardBehaviour getHighestIdentityCardBehaviour() {
        // Needs a selected country and shop whose behaviour enums are non-null, because getValue
        // is called on both.
        IdentityCardBehaviour countryBehaviour = locationDataRepository.getSelectedCountry().getIdentityCardBehaviourEnum();
        IdentityCardBehaviour shopBehaviour = checkoutStateRepository.getSelectedShop().getIdentityCardBehaviourEnum();

        //Retrieve the highest behaviour
        return countryBehaviour.getValue() <= shopBehaviour.getValue() ? shopBehaviour : countryBehaviour;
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
