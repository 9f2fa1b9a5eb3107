/*
 * Outcomes of validating a location: two objects without data, or a Place with a request count or
 * a SearchLocation, wrapped as valid.
 */
package com.renretix.location_flows.core.delivery.models

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation

/**
 * Sealed, so a when-expression must cover all four outcomes.
 */
sealed class UiValidationData {
    object DeliveryOutOfZone : UiValidationData()
    object StreetIsNotValid : UiValidationData()

    data class PlaceSelectedIsValid(
        val place: Place,
        val amountRequests: Int = 0
    ) : UiValidationData()

    data class SearchLocationIsValid(
        val searchLocation: SearchLocation
    ) : UiValidationData()
}
