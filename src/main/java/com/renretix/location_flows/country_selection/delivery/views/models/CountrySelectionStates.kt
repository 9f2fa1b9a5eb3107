/*
 * Two states for the country selection screen: still working or finished.
 */
package com.renretix.location_flows.country_selection.delivery.views.models

sealed class CountrySelectionStates {
    object Working : CountrySelectionStates()
    object Finish : CountrySelectionStates()
}
