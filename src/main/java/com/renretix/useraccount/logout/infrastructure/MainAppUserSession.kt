package com.renretix.useraccount.logout.infrastructure

import com.renretix.models.session.interfaces.UserDataRepository
import com.renretix.useraccount.logout.domain.services.UserSession

/**
 * A MainAppUserSession is an adapter of the User Session of the "Main App",
 * for use of the logout infrastructure.
 */
internal class MainAppUserSession(
    private val userDataRepository: UserDataRepository
) : UserSession {

    /**
     * The hash is read from the stored user data on each call and is not cached here.
     */
    override suspend fun getHash(): String? {
        return userDataRepository.getUserData()?.userHash
    }

    /**
     * The id comes from a separate repository call from the hash, so the two are read
     * independently.
     */
    override suspend fun getId(): Long? {
        return userDataRepository.getUserId()
    }

}
