/*
 * Decides whether address points need checking. Only in the CHECKOUT state is the points string
 * passed to ValidateAddressPoints, which reports through the given callback. Every other state
 * answers IsValid at once.
 */
package com.renretix.handlers

import com.renretix.main.checkout.validator.ValidateAddressPoints
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.location_core.businesslogic.actions.ValidatePointsByUserAddressState
import com.renretix.location_core.businesslogic.actions.ValidatePointsResult
import com.renretix.models.enums.UserAddressState

class ValidatePointsByUserAddressStateImpl(
    private val validateAddressPoints: ValidateAddressPoints,
) : ValidatePointsByUserAddressState, PeyaKoinComponent {
    override fun invoke(
        userAddressState: UserAddressState,
        points: String,
        continuation: (ValidatePointsResult) -> Unit
    ) {
        if (userAddressState == UserAddressState.CHECKOUT) {
            // The continuation is handed over unchanged, so the result arrives whenever execute
            // calls it.
            validateAddressPoints.execute(points, continuation)
        } else {
            continuation.invoke(ValidatePointsResult.IsValid)
        }
    }
}
