/*
 * Declares the contract for supplying the onboarding search form's string resources.
 */
package com.renretix.location_flows.address_search.delivery.helpers

import com.renretix.location_flows.address_search.delivery.models.UIOnBoardingSearchFormModel

interface AddressSearchStringHelper {
    suspend fun getStringsOnBoardingSearch(withUserAddresses: Boolean): UIOnBoardingSearchFormModel
}
