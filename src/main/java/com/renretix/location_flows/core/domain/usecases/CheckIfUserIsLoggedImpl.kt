/*
 * Reports login state from the user data repository qualified for location flows.
 */
package com.renretix.location_flows.core.domain.usecases

import com.renretix.location_flows.di.hilt.LocationFlowsUserDataRepository
import com.renretix.models.session.interfaces.UserDataRepository

import javax.inject.Inject

class CheckIfUserIsLoggedImpl @Inject constructor(
    @LocationFlowsUserDataRepository
    private val userDataRepository: UserDataRepository,
) : CheckIfUserIsLogged {
    override suspend operator fun invoke(): Boolean {
        // Missing user data yields false, since null is not equal to true.
        return userDataRepository.getUserData()?.isLogged() == true
    }
}
