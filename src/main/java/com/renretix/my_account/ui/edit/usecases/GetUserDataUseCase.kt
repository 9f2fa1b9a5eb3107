/*
 * Returns the whole user information straight from its data source as a suspend call, without
 * copying or filtering any field.
 */
package com.renretix.my_account.ui.edit.usecases

import com.renretix.my_account.services.datasources.UserInformationDataSource
import com.renretix.my_account.services.model.UserInformation

internal class GetUserDataUseCase(
    private val userInformationDataSource: UserInformationDataSource
) {

    suspend operator fun invoke(): UserInformation {
        return userInformationDataSource.getUserInformation()
    }
}
