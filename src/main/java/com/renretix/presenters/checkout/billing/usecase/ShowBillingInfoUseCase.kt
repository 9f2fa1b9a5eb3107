/*
 * Decides from the selected shop and country whether the billing info section is shown.
 */
package com.renretix.presenters.checkout.billing.usecase

import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.enums.BillingTypes
import com.renretix.models.location.repositories.LocationDataRepository

class ShowBillingInfoUseCase(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val locationDataRepository: LocationDataRepository
) {
    operator fun invoke(isBillingMandatoryEnabled: Boolean): Boolean {
        // True only if the shop generates final user documents and either the country supports
        // company name and number billing or the flag is on. With no shop the result is false.
        // With no country only the flag counts.
        return if (checkoutStateRepository.selectedShop?.generateFinalUserDocuments == true &&
            (locationDataRepository.selectedCountry
                ?.containsBillType(BillingTypes.COMPANY_NAME_AND_NUMBER) == true
                    || isBillingMandatoryEnabled)) {
            true
        } else false
    }
}
