package com.renretix.authentication_management.services.commons.session

import com.renretix.authentication_management.services.commons.models.session.LoggedUser
import com.renretix.models.models.Session
import com.renretix.models.models.profile.User
import com.renretix.utils.Preferences

/**
 * Starts the app's session for a signed-in user: the profile goes into the shared [Session], the
 * access token, hash, id and new-user mark into [Preferences], where the API clients read them.
 */
class SessionUpdaterImpl(
    private val session: Session,
) : SessionUpdater {

    override fun update(user: LoggedUser) {
        val profile = user.user.toProfileUser()
        session.setUpSessionFromUserInformation(profile)
        Preferences.apiToken = user.accessToken.token
        Preferences.userHash = profile.hash
        Preferences.userId = profile.id ?: 0L
        Preferences.isNewUser = profile.newUserCreated
    }

    private fun com.renretix.authentication_management.services.commons.models.session.User.toProfileUser() =
        User(id = id).also { profile ->
            profile.hash = hash
            profile.email = email
            profile.name = name
            profile.lastName = lastName
            profile.avatar = avatar
            profile.mobile = mobilePhone
            profile.phoneVerified = isPhoneVerified
            profile.orderNotificationSMS = orderNotificationSMS
            profile.newUserCreated = isNew
        }
}
