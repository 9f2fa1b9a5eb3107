/*
 * Reads the user information from the local data source and copies its first, last and nick name
 * into a Name.
 */
package com.renretix.my_account.domain.usecase

import com.renretix.my_account.data.datasource.LocalUserInformationDataSource
import com.renretix.my_account.data.datasource.UserInformationDataSource
import com.renretix.my_account.data.error.exceptions.UserDataNotFoundException
import com.renretix.my_account.domain.model.Name

internal class GetNameUseCase(
    userInformationDataSource: LocalUserInformationDataSource,
) {
    private val userInformationDataSource: UserInformationDataSource = userInformationDataSource

    /**
     * Nothing here catches exceptions from getUserInformation, so any exception it throws,
     * including the declared UserDataNotFoundException, reaches the caller.
     */
    @Throws(UserDataNotFoundException::class)
    suspend operator fun invoke(): Name {
        val userData = userInformationDataSource.getUserInformation()
        return Name(
            firstName = userData.name.firstname,
            lastName = userData.name.lastname,
            nickName = userData.name.nickname,
        )
    }
}
