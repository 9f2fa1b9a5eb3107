/*
 * Defines a closed set of events for the location flows. Data classes carry a payload such as an
 * address, place, search text or country list, while objects have no payload and are single shared
 * instances. Because the class is sealed, a `when` over it can be exhaustive.
 */
package com.renretix.location_flows.commons.bus

import com.renretix.location_core.businesslogic.entities.RecentlySearchedAddress
import com.renretix.location_core.businesslogic.entities.domain.autocomplete.Place
import com.renretix.location_flows.country_selection.delivery.models.CountriesUi
import com.renretix.models.models.location.Address

sealed class LocationEvents {
    data class OnAddressSelected(val address: Address) : LocationEvents()
    data class OnAutocompleteSelected(val place: Place) : LocationEvents()
    data class OnRecentlyAddressSelected(val address: RecentlySearchedAddress) : LocationEvents()
    object OnShowAddressForm : LocationEvents()
    object OnHideAddressForm : LocationEvents()
    data class OnShowAutocomplete(val address: String) : LocationEvents()
    object OnAutocompleteCancel : LocationEvents()
    object OnWorking : LocationEvents()
    object OnStopWorking : LocationEvents()
    data class OnAddressSavedSuccess(val closeParent: Boolean) : LocationEvents()
    object OnAddressSavedFail : LocationEvents()
    data class OnOpenSelectionCountry(val countriesUi: CountriesUi) : LocationEvents()
    object OnChangeUserAccess : LocationEvents()
    /**
     * The visibility is a plain Int, so this event accepts any integer value.
     */
    data class OnChangeVisibilityBackButton(val visibility: Int): LocationEvents()
}
