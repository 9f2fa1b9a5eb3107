/*
 * Bundles an address with its city id; the state starts at NONE and the origin at ACCOUNT, and
 * both can be reassigned later.
 */
package com.renretix.location_flows.businesslogic.vo

import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.models.location.Address

data class AddressToSave(
        val address: Address,
        val cityId: Long,
        var userAddressState: UserAddressState = UserAddressState.NONE,
        var origin: MapTrackingOrigin? = MapTrackingOrigin.ACCOUNT
)
