/*
 * Builds the route for the reset close step with one string query argument, email. A null email
 * leaves the literal {email} placeholder, the pattern form Navigation matches arguments against,
 * while a real value gives a concrete route.
 */
package com.renretix.password_management.views.features.reset.directions

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import navigation.NavigationDestination

class CloseDestination(
    email: String?,
) : NavigationDestination {
    private val destination: String = buildString {
        append("password/reset/close?")
        append("email=".plus(email ?: "{email}"))
    }

    override fun route(): String = destination
    override fun arguments(): List<NamedNavArgument> = arguments
    override fun deepLinks(): List<NavDeepLink> = deepLinks
    /**
     * Declared after the overriding methods, but property initializers run during construction, so
     * the methods only ever read them after they are set.
     */
    private val arguments: List<NamedNavArgument> = listOf(
        navArgument("email") { type = NavType.StringType }
    )
    private val deepLinks: List<NavDeepLink> = listOf()
}
