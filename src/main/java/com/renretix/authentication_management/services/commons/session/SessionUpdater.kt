package com.renretix.authentication_management.services.commons.session

import com.renretix.authentication_management.services.commons.models.session.LoggedUser

/**
 * Stores the user that a login, register or linking use case signed in as the app's session.
 */
interface SessionUpdater {
    fun update(user: LoggedUser)
}
