package com.renretix.location_flows.core.tracking

import com.renretix.location_flows.businesslogic.tracking.LocationEventKeys
import com.renretix.location_flows.on_boarding.tracking.domain.entities.StatesUserAuthentication
import com.renretix.tracking.TrackingManager

/** Tracks a tap on the location screens' user menu, with what it offered (profile or sign-in) as its click location. */
class UserAuthenticationTracking {
    fun trackUserAuthentication(state: StatesUserAuthentication) {
        TrackingManager.createEvent(USER_MENU_CLICKED)
            .addProperty(LocationEventKeys.KEY_CLICK_LOCATION.value, state.value)
            .send()
    }

    private companion object {
        const val USER_MENU_CLICKED = "user_menu_clicked"
    }
}
