/*
 * Implements clearing of the session token by delegating to the local data source's cleanSession,
 * keeping no state of its own.
 */
package com.renretix.location_flows.autocomplete.services.repositories

import com.renretix.location_flows.autocomplete.domain.repository.SessionTokenRepository
import com.renretix.location_flows.autocomplete.services.sources.local.SessionTokenDataSource
import javax.inject.Inject

class SessionTokenRepositoryImpl @Inject constructor(
    private val dataSource: SessionTokenDataSource,
) : SessionTokenRepository {

    override suspend fun clearToken() {
        dataSource.cleanSession()
    }
}
