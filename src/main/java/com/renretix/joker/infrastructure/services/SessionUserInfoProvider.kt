package com.renretix.joker.infrastructure.services

import com.renretix.joker.businesslogic.services.UserInfoProvider
import com.renretix.models.models.Session

/**
 * Exposes the logged-in user's email and registration date straight from the Session.
 */
class SessionUserInfoProvider(private val session: Session) : UserInfoProvider {

    // A user with no email or registration date on the session sends them empty.
    override val email: String get() = session.userEmail.orEmpty()

    override val userRegisteredDate: String get() = session.userRegisteredDate.orEmpty()
}
