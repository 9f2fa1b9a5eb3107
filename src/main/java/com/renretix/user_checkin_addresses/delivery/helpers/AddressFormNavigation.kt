package com.renretix.user_checkin_addresses.delivery.helpers

import android.app.Activity
import com.renretix.location_flows.commons.LocationFlows
import com.renretix.location_flows.core.domain.entities.Origins
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import javax.inject.Inject

/**
 * Where the gated-community and live-events forms send the user to fix their address's delivery
 * point: the location flows' validation map.
 */
interface AddressFormNavigation {
    fun navigate(activity: Activity, searchLocation: SearchLocation)
}

class AddressFormNavigationImpl @Inject constructor(
    private val locationFlows: LocationFlows,
) : AddressFormNavigation {
    override fun navigate(activity: Activity, searchLocation: SearchLocation) {
        locationFlows.goToValidationMap(activity, UserAddressState.NONE, MapTrackingOrigin.ACCOUNT, Origins.ADDRESS_FORM)
    }
}
