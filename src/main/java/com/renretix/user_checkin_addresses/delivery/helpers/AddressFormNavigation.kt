package com.renretix.user_checkin_addresses.delivery.helpers

import android.app.Activity
import com.renretix.location_flows.correction_map.delivery.views.activities.GCCoordinatesCorrectionActivity
import com.renretix.user_checkin_addresses.core.delivery.models.SearchLocation
import javax.inject.Inject

/**
 * Where the gated-community and live-events forms send the user to fix their address's delivery
 * point: the coordinates correction map, at the point the form wrote onto [SearchLocation].
 */
interface AddressFormNavigation {
    fun navigate(activity: Activity, searchLocation: SearchLocation)
}

class AddressFormNavigationImpl @Inject constructor() : AddressFormNavigation {
    override fun navigate(activity: Activity, searchLocation: SearchLocation) {
        activity.startActivity(GCCoordinatesCorrectionActivity.createIntent(activity, searchLocation))
    }
}
