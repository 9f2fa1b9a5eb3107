/*
 * Forwards each session query to the injected SessionDataSource and returns its answer unchanged.
 */
package com.renretix.models.session

import com.renretix.models.session.datasource.SessionDataSource
import com.renretix.models.session.interfaces.SessionDataRepository

class SessionDataRepositoryImpl(private val sessionDataSource: SessionDataSource) : SessionDataRepository {
    override suspend fun getUserId(): Long? = sessionDataSource.userId()

    /**
     * A null from the source stays null rather than becoming false.
     */
    override suspend fun isUserLogged(): Boolean? = sessionDataSource.isLogged()
}
