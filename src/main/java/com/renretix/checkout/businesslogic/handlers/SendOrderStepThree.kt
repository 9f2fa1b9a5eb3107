/*
 * Checks the terms-and-conditions state as a link of the checkout chain whose successor is
 * stepFour. While valid terms exist but are unchecked, it asks the view to show a notification and
 * stops. Otherwise, when the approved version is not the latest, it first posts acceptance for the
 * current country, then calls goNext.
 */
package com.renretix.checkout.businesslogic.handlers

import com.renretix.checkout.businesslogic.entities.CheckoutViewInteractions
import com.renretix.checkout.businesslogic.entities.SendOrderStep
import com.renretix.checkout.businesslogic.viewmodels.CheckOutViewModel
import com.renretix.checkout.services.repositories.PostTermsAndConditions
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.empty
import com.renretix.models.location.repositories.LocationDataRepository

class SendOrderStepThree(
    stepFour: SendOrderStepFour,
    private val checkOutViewModel: CheckOutViewModel,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val postTermsAndConditions: PostTermsAndConditions,
    private val locationDataRepository: LocationDataRepository
) : SendOrderStep() {

    init {
        nextStep = stepFour
    }

    /**
     * Example: terms present with no error, checked, and haveLatestVersionAproved false cause a
     * post for the country id and then continue. Null terms go straight to goNext, and so do terms
     * that carry an error.
     */
    override suspend fun isValid() {
        val tc = checkoutStateRepository.termsAndConditions
        if (tc != null && tc.error.isEmpty() && !checkoutStateRepository.isTermsAndConditionsChecked) {
            checkOutViewModel.setCheckoutViewInteractions(CheckoutViewInteractions.SHOW_TC_NOTIFICATION, String.empty())
        } else {
            if (tc != null && !tc.haveLatestVersionAproved && tc.error.isEmpty()) {
                val countryId = locationDataRepository.getCountryId()
                postTermsAndConditions(countryId)
            }
            goNext()
        }
    }
}
