/*
 * Reads the user information from its data source and returns a new Name, copied field by field
 * from the first, last and nick name in its name part.
 */
package com.renretix.my_account.ui.edit.usecases

import com.renretix.my_account.services.datasources.UserInformationDataSource
import com.renretix.my_account.services.model.Name

internal class GetNameUseCase(
    private val userInformationDataSource: UserInformationDataSource
) {

    suspend operator fun invoke(): Name {
        val userInformation = userInformationDataSource.getUserInformation()
        return Name(
            firstname = userInformation.name.firstname,
            lastname = userInformation.name.lastname,
            nickname = userInformation.name.nickname
        )
    }
}
