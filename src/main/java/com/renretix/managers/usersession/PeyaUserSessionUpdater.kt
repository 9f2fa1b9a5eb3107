/*
 * Turns a logged-in account from the user-account domain into the app's own User model and logs it
 * in through an injected UserSessionManager along with the access token. Building that User copies
 * each profile field across one by one. The order-notification SMS setting is resolved against
 * NotificationSmsType, and InvalidNotificationSMSException is thrown when no constant matches,
 * before any login happens.
 */
package com.renretix.managers.usersession

import com.renretix.di.core.PeyaKoinComponent
import com.renretix.di.core.inject
import com.renretix.managers.usersession.exceptions.InvalidNotificationSMSException
import com.renretix.models.models.profile.NotificationSmsType
import com.renretix.models.models.profile.User
import com.renretix.useraccount.v2.domain.model.LoggedUser
import com.renretix.useraccount.v2.domain.service.UserSessionUpdater

class PeyaUserSessionUpdater : UserSessionUpdater, PeyaKoinComponent {
    /**
     * Resolved through the inject delegate on first access rather than at construction.
     */
    val userSessionManager: UserSessionManager by inject()

    override fun update(loggedUser: LoggedUser) {
        userSessionManager.login(
            createPeyaUserFrom(loggedUser.user),
            loggedUser.accessToken.token
        )
    }

    /**
     * The fully qualified parameter type keeps it apart from the imported app User.
     */
    private fun createPeyaUserFrom(user: com.renretix.useraccount.v2.domain.model.User): User {
        return User(id = user.id).apply {
            hash = user.hash
            email = user.email
            name = user.name
            lastName = user.lastName
            newUserCreated = user.isNew
            mobile = user.mobilePhone
            avatar = user.avatar
            phoneVerified = user.isPhoneVerified
            // The session's user keeps the type's name; an unknown type still throws here.
            orderNotificationSMS = getNotificationTypeOrThrow(user.orderNotificationSMS).name
        }
    }

    /**
     * Matching is by exact, case-sensitive constant name, so a value that differs only in letter
     * case finds nothing and throws.
     */
    private fun getNotificationTypeOrThrow(orderNotificationSms: String) =
        NotificationSmsType.values()
            .find { it.name == orderNotificationSms }
            ?: throw InvalidNotificationSMSException()
}
