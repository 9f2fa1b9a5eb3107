/*
 * Returns the stored home address only when its coordinates equal the given ones, using the
 * coordinate comparison use case.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Address
import javax.inject.Inject

public class GetHomeAddressByCoordinatesImpl @Inject internal constructor(
    private val coordinatesAreSameToAddress: CoordinatesAreSameToAddress,
    private val locationDataRepository: LocationDataRepository
) : GetHomeAddressByCoordinates {

    override suspend operator fun invoke(latitude: Double, longitude: Double): Address? {
        // If no home address is stored, the lookup returns null before any comparison is made.
        val homeAddress = locationDataRepository.getHomeAddress() ?: return null
        // Matching is exact text equality, so a point even slightly off the stored coordinates
        // yields null.
        return if (coordinatesAreSameToAddress(homeAddress, latitude, longitude)) {
            homeAddress
        } else {
            null
        }
    }
}
