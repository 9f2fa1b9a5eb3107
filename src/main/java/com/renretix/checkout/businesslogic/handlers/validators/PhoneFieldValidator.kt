/*
 * Validates a phone only for pick-up orders in countries on the SMS-enabled list. It also needs
 * the checkout's selected phone number to be set but empty. In that case the session's user mobile
 * is checked with PhoneValidator against the current country code. Every other case passes. On
 * failure, hintErrorToUser calls onPhoneTap.
 */
package com.renretix.checkout.businesslogic.handlers.validators

import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType
import com.renretix.checkout.businesslogic.handlers.DetailRowActions
import com.renretix.checkout.utils.PhoneValidator
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.DeliveryType

class PhoneFieldValidator(
    private val session: Session,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val locationDataRepository: LocationDataRepository
) : CheckoutFieldValidator {

    override val errorType = CheckoutFieldErrorType.OTHER

    override fun hintErrorToUser(listener: DetailRowActions) {
        listener.onPhoneTap()
    }

    override fun isValid(): Boolean {
        return if (isPickUpSelectedAndCountryNeedsUserPhone() && isPhoneIsEmptyButNotNull()) {
            val phone = session.userMobile
            // A null session mobile is validated as an empty string.
            PhoneValidator.validatePhone(phone.orEmpty(), locationDataRepository.getCountryCode())
        } else {
            true
        }
    }

    private fun isPhoneIsEmptyButNotNull(): Boolean {
        val selectedPhoneNumber = checkoutStateRepository.selectedPhoneNumber
        // A null selection skips the check. Only an empty string falls back to the session mobile.
        return selectedPhoneNumber != null && selectedPhoneNumber.isEmpty()
    }

    private fun isPickUpSelectedAndCountryNeedsUserPhone(): Boolean {
        // The current country code must equal at least one entry in the SMS-enabled list.
        return checkoutStateRepository.selectedDeliveryType == DeliveryType.PICK_UP
                && locationDataRepository.getCountriesEnableSMS()
            ?.any { it == locationDataRepository.getCountryCode() }
            .toNotNullable()
    }
}
