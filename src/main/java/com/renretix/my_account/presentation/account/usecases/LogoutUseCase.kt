/*
 * Signs the user out of the third-party logout provider, then logs out through the repository with
 * the given user id and token and returns the repository's result.
 */
package com.renretix.my_account.presentation.account.usecases

import account.LogoutResult
import account.UserRepository
import com.renretix.logout.services.ThirdPartyLogoutProvider
import com.renretix.my_account.data.repository.UserRepositoryImpl

class LogoutUseCase(
    repository: UserRepositoryImpl,
    private val thirdPartyLogoutProvider: ThirdPartyLogoutProvider
) {
    private val repository: UserRepository = repository

    suspend fun logout(userId: Long, token: String): LogoutResult {
        thirdPartyLogoutProvider.logout()
        return repository.logout(userId, token)
    }
}
