/*
 * Delegates clearing the session token straight to SessionTokenRepository with no logic of its
 * own, suspending until the repository returns.
 */
package com.renretix.location_flows.autocomplete.domain.usecases

import com.renretix.location_flows.autocomplete.domain.repository.SessionTokenRepository
import javax.inject.Inject

internal class ClearSessionTokenImpl @Inject constructor(
    private val repository: SessionTokenRepository
) : ClearSessionToken {
    override suspend fun invoke() {
        return repository.clearToken()
    }
}
