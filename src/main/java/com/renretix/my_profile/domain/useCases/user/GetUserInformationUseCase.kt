/*
 * Fetches user information from the local data source and wraps it in a Result, turning ordinary
 * exceptions into Failure while letting cancellation propagate.
 */
package com.renretix.my_profile.domain.useCases.user

import com.renretix.my_profile.commons.extensions.Result
import com.renretix.my_profile.services.datasources.user.LocalUserInformationDataSource
import userdatasource.UserInformationDataSource
import usermodel.UserInformation
import java.util.concurrent.CancellationException

internal class GetUserInformationUseCase(
    userInformationDataSource: LocalUserInformationDataSource
) {
    private val userInformationDataSource: UserInformationDataSource = userInformationDataSource

    suspend fun getUserInformation(): Result<UserInformation> =
        try {
            Result.Success(userInformationDataSource.getUserInformation())
        } catch (exc: CancellationException) {
            throw exc
        } catch (exc: Exception) {
            Result.Failure(exc)
        }

}
