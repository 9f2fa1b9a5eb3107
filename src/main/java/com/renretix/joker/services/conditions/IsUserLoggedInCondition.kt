/*
 * Enables joker only for a logged user; any result other than true, including null, disables it.
 */
package com.renretix.joker.services.conditions

import com.renretix.models.session.interfaces.SessionDataRepository

class IsUserLoggedInCondition(
    private val sessionDataRepository: SessionDataRepository,
) : JokerEnablingCondition {

    override suspend fun isEnabled(): Boolean = sessionDataRepository.isUserLogged() == true
}
