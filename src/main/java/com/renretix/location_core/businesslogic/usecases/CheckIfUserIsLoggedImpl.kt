/*
 * Answers the login check from the location core's qualified user data repository.
 */
package com.renretix.location_core.businesslogic.usecases

import com.renretix.location_core.di.hilt.LocationCoreUserDataRepository
import com.renretix.models.session.interfaces.UserDataRepository
import javax.inject.Inject

public class CheckIfUserIsLoggedImpl @Inject constructor(
    @LocationCoreUserDataRepository private val userDataRepository: UserDataRepository
) : CheckIfUserIsLogged {

    override suspend fun invoke(): Boolean {
        val userData = userDataRepository.getUserData()
        // Missing user data counts as not logged in.
        return userData?.isLogged() ?: false
    }
}
