/*
 * Outcomes of validating a selected place: valid with the place and a request count, an invalid
 * street, or delivery out of zone.
 */
package com.renretix.location_flows.autocomplete.delivery.models

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place

sealed class AutocompleteValidationState {
    data class PlaceSelectedIsValid(val place: Place, val amountRequests: Int = 0) : AutocompleteValidationState()
    object StreetIsNotValid: AutocompleteValidationState()
    object DeliveryOutOfZone: AutocompleteValidationState()
}
