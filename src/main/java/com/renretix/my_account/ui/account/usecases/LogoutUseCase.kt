/*
 * Lets callers run the repository logout as a plain function call, forwarding user id and hash and
 * returning its result as is.
 */
package com.renretix.my_account.ui.account.usecases

import com.renretix.my_account.repositories.LogoutResult
import com.renretix.my_account.repositories.UserRepository

class LogoutUseCase(
    private val repository: UserRepository
) {
    suspend operator fun invoke(userId: Long, hash: String): LogoutResult {
        return repository.logout(userId, hash)
    }
}
