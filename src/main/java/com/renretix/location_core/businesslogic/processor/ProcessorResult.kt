/*
 * Mutable state that each processor in the chain reads and fills in turn. The two getters use
 * toNotNullable to return non-null values, so callers get a country id and a Location even before
 * those fields are set.
 */
package com.renretix.location_core.businesslogic.processor

import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.location_core.businesslogic.entities.domain.location.LocationDataForCoordinates
import com.renretix.models.models.location.Address
import com.renretix.models.models.location.Coordinates
import com.renretix.models.models.utils.Location

data class ProcessorResult(
    var coordinates: Coordinates? = null,
    var locationForCoordinates: LocationDataForCoordinates? = null,
    var userAddresses: List<Address> = emptyList(),
    var nearUserAddress: Address = Address(),
) {
    fun getCountryId() = locationForCoordinates?.country?.id.toNotNullable()

    /**
     * Builds the Location from the coordinates field, which is separate from the repository
     * latitude and longitude used by the nearby check.
     */
    fun getLocation() = Location(coordinates?.latitude.toNotNullable(), coordinates?.longitude.toNotNullable())
}
