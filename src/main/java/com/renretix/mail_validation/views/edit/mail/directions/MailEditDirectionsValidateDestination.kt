package com.renretix.mail_validation.views.edit.mail.directions

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavDeepLink
import androidx.navigation.NavType
import androidx.navigation.navArgument
import navigation.NavDestinationProvider

/**
 * Route to the email validation screen; a null email keeps the "{email}" placeholder.
 */
class MailEditDirectionsValidateDestination(email: String?) : NavDestinationProvider {

    override val destination = "edit/mail/validate?" + "email=${email ?: "{email}"}"

    /**
     * The name must match the "{email}" placeholder in the route, or the query value is never read
     * into the argument.
     */
    override val arguments: List<NamedNavArgument> =
        listOf(navArgument("email") { type = NavType.StringType })

    override val deepLinks: List<NavDeepLink> = emptyList()
}
