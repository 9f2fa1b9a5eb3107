/*
 * Applies a logged user to the session; @Throws makes InvalidNotificationSMSException a checked
 * exception that Java callers of update must catch.
 */
package com.renretix.useraccount.v2.domain.service

import com.renretix.managers.usersession.exceptions.InvalidNotificationSMSException
import com.renretix.useraccount.v2.domain.model.LoggedUser

interface UserSessionUpdater {
    @Throws(InvalidNotificationSMSException::class)
    fun update(loggedUser: LoggedUser)
}
