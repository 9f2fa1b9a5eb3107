package com.renretix.global.properties

import com.renretix.commons.properties.UserProperties
import com.renretix.servicecore.internal.core.ServiceProperties
import com.renretix.utils.Preferences
import javax.inject.Inject

/**
 * The API token kept in the app's preferences; the user hash goes to the user properties.
 */
class ServicePropertiesImpl @Inject constructor(
    private val userProperties: UserProperties,
) : ServiceProperties {
    override val apiToken: String
        get() = Preferences.apiToken.orEmpty()

    override fun saveApiToken(newToken: String) {
        Preferences.apiToken = newToken
    }

    override fun saveUserHash(userHash: String) = userProperties.setUserHash(userHash)
}
