package com.renretix.location_flows.core.tracking

/**
 * Tracking use case for actions related to change country.
 */
interface ChangeCountryTracking {

    /**
     * Tracks that user tapped on a country to change it.
     *
     * @param countryName name of the country selected to change the country.
     */
    fun trackChangeCountryClicked(countryName: String)
}
