/*
 * Forwards a first, last and nick name edit to the user repository as a suspend call and returns
 * its EditNameResult unchanged.
 */
package com.renretix.my_account.ui.edit.usecases

import com.renretix.my_account.repositories.EditNameResult
import com.renretix.my_account.repositories.UserRepository

internal class EditNameUseCase(private val repository: UserRepository) {

    suspend operator fun invoke(
        firstName: String,
        lastName: String,
        nickName: String
    ): EditNameResult {
        return repository.editName(firstName, lastName, nickName)
    }
}
