/*
 * Closed set of outcomes for an autocomplete selection: a place, a saved user address, a recently
 * searched address, or an error that carries no data.
 */
package com.renretix.location_flows.autocomplete.domain.entities

import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.models.models.location.Address

sealed class SelectionResult {
    data class OnPlaceSelected(val place: Place) : SelectionResult()
    data class OnUserAddressSelected(val address: Address) : SelectionResult()
    data class OnRecentlySearchedSelected(val recentlySearchedAddress: RecentlySearchedAddress) : SelectionResult()
    /**
     * Because this is a singleton object, every error result is the same instance.
     */
    object OnError : SelectionResult()
}
