/*
 * Names the two flows that a country selection can be opened from.
 */
package com.renretix.location_flows.country_selection.domain.entities

enum class OriginCountrySelectionEnum {
    FROM_MAIN_APP,
    FROM_LOCATION_FLOW,
}
