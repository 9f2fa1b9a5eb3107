/*
 * Answers session queries by reading directly from one injected Session, wrapping each read in a
 * suspend function.
 */
package com.renretix.models.session.datasource

import com.renretix.models.models.Session
import com.renretix.models.session.data.UserData
import com.renretix.models.session.data.asUserData

internal class SessionDataSourceImpl constructor(
    private val session: Session
) : SessionDataSource {
    override suspend fun getUserData(): UserData = session.asUserData()

    override suspend fun getUserId(): Long = session.userId

    override suspend fun userName(): String? = session.userName

    override suspend fun userId(): Long = session.userId

    /**
     * The login answer comes from the UserData that asUserData builds, so it follows that
     * mapping's rules.
     */
    override suspend fun isLogged() = getUserData().isLogged()

}
