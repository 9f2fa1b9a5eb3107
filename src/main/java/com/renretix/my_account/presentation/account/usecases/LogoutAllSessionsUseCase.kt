/*
 * Signs the user out of the third-party logout provider, then ends all of the user's sessions
 * through the repository and returns the repository's result.
 */
package com.renretix.my_account.presentation.account.usecases

import account.LogoutAllSessionsResult
import account.UserRepository
import com.renretix.logout.services.ThirdPartyLogoutProvider
import com.renretix.my_account.data.repository.UserRepositoryImpl

class LogoutAllSessionsUseCase(
    repository: UserRepositoryImpl,
    private val thirdPartyLogoutProvider: ThirdPartyLogoutProvider
) {
    private val repository: UserRepository = repository

    suspend fun logoutAllSessions(userId: Long, token: String): LogoutAllSessionsResult {
        // This runs before the repository call, so if it throws, the sessions are not ended.
        thirdPartyLogoutProvider.logout()
        return repository.logoutAllSessions(userId, token)
    }
}
