/*
 * Bundles an address and its city id with mutable save context: the user-address state, a nullable
 * tracking origin and the flow origin, each with a default.
 */
package com.renretix.location_flows.address_form.domain.entities

import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.models.location.Address

data class AddressToSave(
    val address: Address,
    val cityId: Long,
    var userAddressState: UserAddressState = UserAddressState.NONE,
    var origin: MapTrackingOrigin? = MapTrackingOrigin.ACCOUNT,
    var flowOrigins: Origins = Origins.ADDRESS_FORM
)
