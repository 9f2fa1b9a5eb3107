package com.renretix.location_flows.core.delivery.models

import androidx.annotation.DrawableRes
import com.renretix.location_flows.on_boarding.tracking.domain.entities.StatesUserAuthentication

/** What the location screens' user menu offers: the profile of a signed-in user or the sign-in, with its icon. */
data class UserAuthenticationState(
    val statesUserAuthentication: StatesUserAuthentication,
    @DrawableRes val iconRes: Int,
)
