package com.renretix.joker.infrastructure.services

import com.renretix.joker.businesslogic.services.UserInfoProvider
import com.renretix.models.models.Session

/**
 * Exposes the logged-in user's email and registration date straight from the Session.
 */
class SessionUserInfoProvider(private val session: Session) : UserInfoProvider {

    override fun getEmail(): String = session.userEmail

    override fun getUserRegisteredDate(): String = session.userRegisteredDate
}
