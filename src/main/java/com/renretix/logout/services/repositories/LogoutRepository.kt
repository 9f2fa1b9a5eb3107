package com.renretix.logout.services.repositories

import com.renretix.logout.domain.api.dtos.LogoutResponse
import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * Ends the given user's session on the server.
 */
interface LogoutRepository {
    suspend fun logout(userId: Long, token: String): ApiResult<LogoutResponse>
}
