/*
 * Produces the route for the reset password step, carrying a hash query argument. Passing null
 * keeps the {hash} placeholder used as the registered pattern; passing a value yields the
 * navigable route, with no deep links attached.
 */
package com.renretix.password_management.views.features.reset.directions

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import navigation.NavigationDestination

class PasswordDestination(
    hash: String?,
) : NavigationDestination {
    private val destination: String = buildString {
        append("password/reset/password?")
        // Example: hash "x1" yields password/reset/password?hash=x1; the text is appended without
        // encoding.
        append("hash=".plus(hash ?: "{hash}"))
    }

    override fun route(): String = destination
    override fun arguments(): List<NamedNavArgument> = arguments
    override fun deepLinks(): List<NavDeepLink> = deepLinks

    /**
     * The argument name must match the {hash} placeholder in the route for Navigation to fill it
     * as a string.
     */
    private val arguments: List<NamedNavArgument> = listOf(
        navArgument("hash") { type = NavType.StringType },
    )
    private val deepLinks: List<NavDeepLink> = listOf()
}
