/*
 * Defines the fixed set of messages carried by the location event bus: showing and hiding the
 * address form, the autocomplete steps, choosing an address, and whether a save succeeded. Cases
 * with no payload are single objects, so receivers can match them directly.
 */
package com.renretix.location_flows.bus

import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.models.models.location.Address

sealed class LocationEvents {
    object OnShowAddressForm : LocationEvents()
    object OnHideAddressForm: LocationEvents()
    data class OnShowAutocomplete(val address: String) : LocationEvents()
    data class OnAutocompleteSelected(val place: Place) : LocationEvents()
    data class OnAddressSelected(val address: Address) : LocationEvents()
    object OnAutocompleteCancel : LocationEvents()
    data class OnAddressSavedSuccess(val closeParent: Boolean) : LocationEvents()
    object OnAddressSavedFail : LocationEvents()
}
