/*
 * Contract for checking a SearchLocation and mapping it to a ValidationPlace that reports what is
 * missing.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import com.renretix.location_flows.core.domain.entities.ValidationPlace

interface CheckIfSearchLocationDataIsValid {
    operator fun invoke(searchLocation: SearchLocation): ValidationPlace
}
