/*
 * Fetches the password rules from the repository and returns that result unchanged, called like a
 * suspend function.
 */
package com.renretix.my_account.ui.password.usecases

import com.renretix.my_account.repositories.PasswordRepository
import com.renretix.my_account.repositories.PasswordRulesResult

class PasswordRulesUseCase(private val repository: PasswordRepository) {

    suspend operator fun invoke(): PasswordRulesResult {
        return repository.passwordRules()
    }
}
