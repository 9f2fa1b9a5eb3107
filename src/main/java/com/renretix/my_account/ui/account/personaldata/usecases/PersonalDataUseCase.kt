/*
 * Fetches the user's personal data by passing the call straight to the repository and returning
 * its result unchanged.
 */
package com.renretix.my_account.ui.account.personaldata.usecases

import com.renretix.my_account.repositories.PersonalDataResult
import com.renretix.my_account.repositories.UserRepository

class PersonalDataUseCase(private val repository: UserRepository) {

    suspend operator fun invoke(): PersonalDataResult {
        return repository.personalData()
    }

}
