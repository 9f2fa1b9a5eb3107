/*
 * Describes the route to the phone-register third-party link screen, with email and methods query
 * parameters.
 */
package com.renretix.irl.views.register.phone.directions

import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import jc1.NavRoute
import lc1.RouteParams
import pm2.navArgument
import s6.NamedNavArgument

class PhoneRegisterDirectionsLinkThirdPartyAccount(email: String, methods: List<String>?) : NavRoute {
    override val arguments: List<NamedNavArgument> = listOf(navArgument("email") { type = NavType.k })

    override val deepLinks: List<NavDeepLink> = emptyList()

    /**
     * Methods are joined with the default ", " separator, so ["a", "b"] gives "&methods=a, b". A
     * null list leaves the literal "{methods}" placeholder.
     */
    override val destination: String =
        "register/phone/linkthirdparty" + "?${RouteParams.emailParam(email)}" + "&methods=${methods?.joinToString() ?: "{methods}"}"
}
