/*
 * Decides whether coordinates match an address by comparing them exactly as text.
 */
package com.renretix.location_flows.address_search.domain.usecases

import com.renretix.models.models.location.Address
import javax.inject.Inject

public class CoordinatesAreSameToAddressImpl @Inject internal constructor() : CoordinatesAreSameToAddress {

    override suspend operator fun invoke(address: Address, latitude: Double, longitude: Double): Boolean {
        // The Doubles are turned into strings with toString before comparing, so 40.5 becomes
        // "40.5" and does not match a stored "40.50".
        return address.latitude == latitude.toString() && address.longitude == longitude.toString()
    }
}
