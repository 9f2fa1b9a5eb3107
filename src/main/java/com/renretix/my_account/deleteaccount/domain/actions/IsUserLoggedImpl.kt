package com.renretix.my_account.deleteaccount.domain.actions

import com.renretix.models.session.interfaces.UserDataRepository

/**
 * Reads the logged flag from whatever user data the repository holds right now (no user data: not
 * logged).
 */
internal class IsUserLoggedImpl(private val userDataRepository: UserDataRepository) : IsUserLogged {
    override suspend operator fun invoke() = userDataRepository.getUserData()?.isLogged() == true
}
