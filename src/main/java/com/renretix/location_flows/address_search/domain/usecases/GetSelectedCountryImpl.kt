/*
 * Reads the selected country from the location repository.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import javax.inject.Inject

class GetSelectedCountryImpl @Inject constructor(
    private val locationDataRepository: LocationDataRepository
) : GetSelectedCountry {
    /**
     * A null from the repository is replaced by a default-constructed Country, so callers never
     * receive null.
     */
    override operator fun invoke(): Country = locationDataRepository.getSelectedCountry() ?: Country()
}
