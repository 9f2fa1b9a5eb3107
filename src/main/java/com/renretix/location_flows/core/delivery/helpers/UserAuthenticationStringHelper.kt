package com.renretix.location_flows.core.delivery.helpers

import com.renretix.R
import com.renretix.commons.properties.UserProperties
import com.renretix.location_flows.core.delivery.models.UserAuthenticationState
import com.renretix.location_flows.on_boarding.tracking.domain.entities.StatesUserAuthentication

/** Builds the user menu's state from the session: the profile for a signed-in user, else the sign-in. */
class UserAuthenticationStringHelper(private val userProperties: UserProperties) {

    fun createState(): UserAuthenticationState =
        if (userProperties.hasUserHash()) {
            UserAuthenticationState(StatesUserAuthentication.PROFILE, R.drawable.icon_user_filled)
        } else {
            UserAuthenticationState(StatesUserAuthentication.LOGIN, R.drawable.icon_user_outline)
        }
}
