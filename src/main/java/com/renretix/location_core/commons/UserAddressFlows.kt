/*
 * Navigation contract that opens the user address screen for a state and tracking origin, where
 * addressId may be null.
 */
package com.renretix.location_core.commons

import android.app.Activity
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState

interface UserAddressFlows {
    fun gotoUserAddress(
        activity: Activity,
        userAddressState: UserAddressState,
        origin: MapTrackingOrigin,
        addressId: Long?,
    )
}
