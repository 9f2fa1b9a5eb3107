/*
 * Describes the route to the phone-register password screen, carrying the email plus first and
 * last name query parameters, each declared as a navigation argument, with no deep links.
 */
package com.renretix.irl.views.register.phone.directions

import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import jc1.NavRoute
import lc1.RouteParams
import pm2.navArgument
import s6.NamedNavArgument

class PhoneRegisterDirectionsPassword(email: String, firstName: String?, lastName: String?) : NavRoute {
    /**
     * A null name keeps its literal placeholder, so firstName "Ana" and lastName null give
     * "&first_name=Ana&last_name={last_name}".
     */
    override val destination =
        "register/phone/password" + "?${RouteParams.emailParam(email)}" + "&first_name=${firstName ?: "{first_name}"}" + "&last_name=${lastName ?: "{last_name}"}"

    override val arguments: List<NamedNavArgument> =
        listOf(
            navArgument("email") { type = NavType.k },
            navArgument("first_name") { type = NavType.k },
            navArgument("last_name") { type = NavType.k },
        )

    override val deepLinks: List<NavDeepLink> = emptyList()
}
