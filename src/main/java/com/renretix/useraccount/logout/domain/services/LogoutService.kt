/*
 * Contract that DefaultLogout calls with a LogoutRequest for either logout scope.
 */
package com.renretix.useraccount.logout.domain.services

import com.renretix.useraccount.logout.domain.model.LogoutRequest

interface LogoutService {

    suspend fun logoutFromAllDevices(logoutRequest: LogoutRequest)

    suspend fun logoutFromThisDevice(logoutRequest: LogoutRequest)

}
