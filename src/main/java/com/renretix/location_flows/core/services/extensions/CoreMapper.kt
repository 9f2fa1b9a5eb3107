/*
 * Maps the stored data-layer state into the domain entity by copying its single address flag.
 */
package com.renretix.location_flows.core.services.extensions

import com.renretix.location_flows.core.domain.entities.InitialLocationState
import com.renretix.location_flows.core.services.models.InitialLocationStateDto

public fun InitialLocationStateDto.toDomain(): InitialLocationState {
    return InitialLocationState(
        userHasAddresses = this.userHasAddresses
    )
}
