/*
 * Asks the repository for the password state and returns that result unchanged, called like a
 * suspend function.
 */
package com.renretix.my_account.ui.password.usecases

import com.renretix.my_account.repositories.PasswordRepository
import com.renretix.my_account.repositories.PasswordStateResult

class PasswordStateUseCase(private val repository: PasswordRepository) {

    suspend operator fun invoke(): PasswordStateResult {
        return repository.passwordState()
    }
}
