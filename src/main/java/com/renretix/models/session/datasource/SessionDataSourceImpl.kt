package com.renretix.models.session.datasource

import com.renretix.models.models.Session
import mapper.SessionMapper
import user.UserData

/**
 * Reads the current user from the Session it is given at construction.
 */
internal class SessionDataSourceImpl constructor(
    private val session: Session
) : BasketDataRepository {
    override suspend fun fetchSession(): UserData = SessionMapper.map(session)

    override suspend fun fetchUserId(): Long = session.userId

    /**
     * Goes through the mapped UserData rather than the raw session, so login state follows the
     * mapper.
     */
    override suspend fun isLogged() = fetchSession().isLogged()

}
