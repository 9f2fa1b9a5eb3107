/*
 * Answers whether the user is logged in by reading the flag from the session's current user data.
 */
package com.renretix.user_intel.repositories

import session.UserSessionProvider
import com.renretix.models.session.interfaces.UserDataRepository

internal class UserDataRepositoryImpl(
    private val userDataRepositorySession: UserSessionProvider
) : UserDataRepository {

    override suspend fun isLogged() = userDataRepositorySession.getUserData().isLogged
}
