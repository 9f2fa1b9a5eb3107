/*
 * Describes the route to the phone-register user-info screen: its path with the email query from
 * RouteParams.emailParam, a single argument named email, and no deep links.
 */
package com.renretix.irl.views.register.phone.directions

import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import jc1.NavRoute
import lc1.RouteParams
import pm2.navArgument
import s6.NamedNavArgument

class PhoneRegisterDirectionsUserInfo(email: String) : NavRoute {
    override val destination = "register/phone/userinfo" + "?${RouteParams.emailParam(email)}"

    override val arguments: List<NamedNavArgument> =
        listOf(navArgument("email") { type = NavType.k })

    override val deepLinks: List<NavDeepLink> = emptyList()
}
