/*
 * Outcomes of validating a chosen location: two rejections as singletons, or a valid Place or
 * SearchLocation handed back to the caller.
 */
package com.renretix.location_flows.view.uimodels

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.businesslogic.vo.SearchLocation

sealed class UiValidationData {
    object DeliveryOutOfZone : UiValidationData()
    object StreetIsNotValid : UiValidationData()
    /**
     * amountRequests is 0 unless the creator passes a count.
     */
    data class PlaceSelectedIsValid(val place: Place, val amountRequests: Int = 0) : UiValidationData()
    data class SearchLocationIsValid(val searchLocation: SearchLocation) : UiValidationData()
}
