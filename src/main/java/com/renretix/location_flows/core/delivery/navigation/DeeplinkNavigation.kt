package com.renretix.location_flows.core.delivery.navigation

import android.app.Activity
import com.renretix.location_flows.core.delivery.helpers.UserAuthenticationStringHelper
import com.renretix.location_flows.on_boarding.tracking.domain.entities.StatesUserAuthentication
import com.renretix.routing.businesslogic.DeeplinkRouter

/**
 * Opens, from the location screens' user menu, the account of a signed-in user or the sign-in, through the app's
 * router; [navigate]'s finishFlow closes the screen that asked.
 */
class DeeplinkNavigation(
    private val stringHelper: UserAuthenticationStringHelper,
    private val router: DeeplinkRouter,
) {
    fun navigate(activity: Activity, finishFlow: Boolean) {
        val link = when (stringHelper.createState().statesUserAuthentication) {
            StatesUserAuthentication.PROFILE -> PROFILE_LINK
            StatesUserAuthentication.LOGIN -> LOGIN_LINK
        }
        router.resolveDeeplink(activity, link, finishFlow)
    }

    private companion object {
        const val PROFILE_LINK = "renretix://my-account/dashboard"
        const val LOGIN_LINK = "renretix://user-account/integrated-register-login"
    }
}
