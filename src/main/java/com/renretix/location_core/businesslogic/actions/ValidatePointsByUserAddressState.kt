package com.renretix.location_core.businesslogic.actions

import com.renretix.models.enums.UserAddressState

/**
 * The result is delivered through a callback instead of a return value.
 */
interface ValidatePointsByUserAddressState {
    /**
     * Validates the points for the given user address state and reports the outcome through [continuation].
     */
    operator fun invoke(
        userAddressState: UserAddressState,
        points: String,
        continuation: (ValidatePointsResult) -> Unit
    )
}
