/*
 * Exposes the repository's logout-all-sessions call as a suspend invoke operator, forwarding the
 * user id and hash and returning the result unchanged.
 */
package com.renretix.my_account.ui.account.usecases

import com.renretix.my_account.repositories.LogoutAllSessionsResult
import com.renretix.my_account.repositories.UserRepository

class LogoutAllSessionsUseCase(
    private val repository: UserRepository
) {
    suspend operator fun invoke(userId: Long, hash: String): LogoutAllSessionsResult {
        return repository.logoutAllSessions(userId, hash)
    }
}
