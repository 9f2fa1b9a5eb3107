/*
 * Callbacks for reporting a picked country, possibly null, and removing the toolbar.
 */
package com.renretix.location_flows.country_selection.delivery.listeners

import com.renretix.models.models.location.Country

interface LocationCountrySelectionListener {
    fun onCountrySelected(country: Country?)
    fun removeToolbar()
}
