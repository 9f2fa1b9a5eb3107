/*
 * Copies a logged-in user's profile into the AppboyConfiguration, which the Koin-based component
 * resolves when the helper is created. It sets the standard identity fields plus custom attributes
 * keyed by the companion constants.
 */
package com.renretix.useraccount.v2.delivery.utils

import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.notifications.appboy.configuration.AppboyConfiguration
import com.renretix.useraccount.v2.domain.model.User

/**
* Helper class designed to handle Appboy configuration of userTags
*/
class AppboyHelper {
    companion object {
        const val APPBOY_USER_ID = "appboy_user_id"
        const val APPBOY_IS_PREUSER = "app_pre_appboy_user"
        const val APPBOY_OPT_IN_NOTIFICATIONS = "app_optin_novedades_y_promociones"
    }

    private val appboyConfiguration: AppboyConfiguration = PeyaKoinJavaComponent.get(AppboyConfiguration::class.java)

    fun setLoginAppboyParams(user: User, preAppboyUser: Boolean) {
        appboyConfiguration.run {
            setUserId(user.id.toString())
            setFirstName(user.name)
            setPhoneNumber(user.mobilePhone)
            setEmail(user.email)
            setCustomUserAttribute(APPBOY_USER_ID, user.id)
            // The pre-user attribute is written only when the flag is true; this method never
            // writes false.
            if (preAppboyUser) setCustomUserAttribute(APPBOY_IS_PREUSER, true)
            // Opt-in is set to true on every login, whatever the user's data says.
            setCustomUserAttribute(APPBOY_OPT_IN_NOTIFICATIONS, true)
        }
    }
}
