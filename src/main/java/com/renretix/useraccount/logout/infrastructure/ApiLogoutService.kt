/*
 * Adapts the domain logout service to the HTTP client. Each method unpacks the request's user id
 * and device hash into one client call, returns nothing, and lets any client exception reach the
 * caller.
 */
package com.renretix.useraccount.logout.infrastructure

import com.renretix.useraccount.logout.domain.model.LogoutRequest
import com.renretix.useraccount.logout.domain.services.LogoutService

internal class ApiLogoutService(
    private val logoutClient: LogoutClient
) : LogoutService {

    /**
     * Uses the endpoint with the except segment, so the device named by the hash is left out of
     * the removal.
     */
    override suspend fun logoutFromAllDevices(logoutRequest: LogoutRequest) {
        logoutClient.logoutFromOtherDevices(
            userId = logoutRequest.userId,
            hash = logoutRequest.deviceHash
        )
    }

    override suspend fun logoutFromThisDevice(logoutRequest: LogoutRequest) {
        logoutClient.logoutFromDevice(
            userId = logoutRequest.userId,
            hash = logoutRequest.deviceHash
        )
    }

}
