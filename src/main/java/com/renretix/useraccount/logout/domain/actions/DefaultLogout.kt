/*
 * Reads the user id and device hash from the session and fails if either is missing. It then
 * passes both in one request to the logout service, with all of this running on the injected
 * dispatcher.
 */
package com.renretix.useraccount.logout.domain.actions

import kotlinx.coroutines.withContext
import com.renretix.useraccount.logout.Logout
import com.renretix.useraccount.logout.domain.model.LogoutRequest
import com.renretix.useraccount.logout.domain.services.LogoutService
import com.renretix.useraccount.logout.domain.services.UserSession
import kotlinx.coroutines.CoroutineDispatcher

class DefaultLogout(
    private val logoutService: LogoutService,
    private val userSession: UserSession,
    private val dispatcher: CoroutineDispatcher
) : Logout {

    private suspend fun getHash(): String? = userSession.getHash()

    private suspend fun getUserId(): Long? = userSession.getId()


    override suspend fun fromAllDevices() {
        // The session reads and the service call all run on this dispatcher, not on the caller's.
        return withContext(dispatcher) {
            val userId = getUserId() ?: throw UserIdNotFoundException()
            val hash = getHash() ?: throw DeviceHashNotFoundException()
            logoutService.logoutFromAllDevices(LogoutRequest(userId, hash))
        }
    }

    override suspend fun fromThisDevice() {
        return withContext(dispatcher) {
            // The hash is checked before the id here, so when both are missing this throws the
            // hash exception, while fromAllDevices throws the id one.
            val hash = getHash() ?: throw DeviceHashNotFoundException()
            val userId = getUserId() ?: throw UserIdNotFoundException()
            logoutService.logoutFromThisDevice(LogoutRequest(userId, hash))
        }
    }
}
