package com.renretix.location_flows.businesslogic.usecases

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country

/**Gets information about the Country the user has currently selected. */
class GetSelectedCountryImpl(private val locationDataRepository: LocationDataRepository) : GetSelectedCountry {
    override fun invoke(): Country {
        // Never returns null: with no selected country, a default Country is returned, so callers
        // cannot tell it from a real selection.
        return locationDataRepository.getSelectedCountry() ?: Country()
    }
}
