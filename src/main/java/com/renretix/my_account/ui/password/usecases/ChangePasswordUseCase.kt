/*
 * Passes the current and new passwords to the repository's change call and returns its result
 * unchanged, so callers call the instance like a suspend function.
 */
package com.renretix.my_account.ui.password.usecases

import com.renretix.my_account.repositories.ChangePasswordResult
import com.renretix.my_account.repositories.PasswordRepository

class ChangePasswordUseCase(private val repository: PasswordRepository) {

    suspend operator fun invoke(currentPassword: String, newPassword: String): ChangePasswordResult {
        return repository.changePassword(currentPassword, newPassword)
    }
}
