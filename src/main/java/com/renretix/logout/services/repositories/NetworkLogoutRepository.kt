/*
 * Logs a user out through the API, then clears the stored user hash and returns the API result
 * unchanged.
 */
package com.renretix.logout.services.repositories

import com.renretix.logout.domain.api.LogoutAPI
import com.renretix.logout.domain.api.dtos.LogoutResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.commons.properties.UserProperties

public class NetworkLogoutRepository(private val api: LogoutAPI, private val userProperties: UserProperties) : LogoutRepository {
    override suspend fun logout(userId: Long, token: String): ApiResult<LogoutResponse> {
        val response = api.logout(userId, token)
        // This runs only after api.logout returns, and it runs for every result, so the hash is
        // cleared whether the call succeeded or failed.
        userProperties.setUserHash("")
        return response
    }
}
