/*
 * Contract for deciding whether given coordinates match an address's stored latitude and
 * longitude.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.models.models.location.Address

public interface CoordinatesAreSameToAddress {
    public suspend operator fun invoke(address: Address, latitude: Double, longitude: Double): Boolean
}
