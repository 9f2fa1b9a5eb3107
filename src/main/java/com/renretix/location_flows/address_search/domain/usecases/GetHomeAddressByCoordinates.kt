/*
 * Contract for returning the home address only when it sits at the given coordinates, otherwise
 * null.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.models.models.location.Address

public interface GetHomeAddressByCoordinates {
    public suspend operator fun invoke(latitude: Double, longitude: Double): Address?
}
