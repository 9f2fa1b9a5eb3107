/*
 * Passes the new password and a user hash to the repository's reset call and returns its result
 * unchanged, so callers must call it from a coroutine.
 */
package com.renretix.my_account.ui.password.usecases

import com.renretix.my_account.repositories.PasswordRepository
import com.renretix.my_account.repositories.ResetPasswordResult

class ResetPasswordUseCase(private val repository: PasswordRepository) {

    suspend operator fun invoke(newPassword: String, userHash: String): ResetPasswordResult {
        return repository.resetPassword(newPassword, userHash)
    }
}
