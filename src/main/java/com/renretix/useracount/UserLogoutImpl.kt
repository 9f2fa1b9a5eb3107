/*
 * Implements the UserLogout action by ending the user session and then clearing stored location
 * data and the last used address. The three calls run in sequence inside the suspend invoke, so an
 * exception from one skips the remaining steps.
 */
package com.renretix.useracount

import com.renretix.location_core.services.repositories.LastUsedAddressRepository
import com.renretix.managers.usersession.UserSessionManager
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.my_account.deleteaccount.domain.actions.UserLogout

class UserLogoutImpl(
    private val userSessionManager: UserSessionManager,
    private val locationDataRepository: LocationDataRepository,
    private val lastUsedAddressRepository: LastUsedAddressRepository,
) : UserLogout {

    override suspend operator fun invoke() {
        userSessionManager.logout(false)
        locationDataRepository.clean()
        lastUsedAddressRepository.remove()
    }
}
