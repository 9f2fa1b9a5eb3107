package com.renretix.useraccount.repositories

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.useraccount.services.datasources.PasswordDataSource
import com.renretix.useraccount.services.error.UserAccountErrorHandler
import com.renretix.useraccount.services.model.PasswordRule

public class PasswordRepositoryImpl(
    private val myAccountDataSource: PasswordDataSource,
    private val myAccountErrorHandler: UserAccountErrorHandler
) : PasswordRepository {

    /**
     * Maps the data source result onto PasswordRulesResult; service errors are translated by the
     * error handler into a UserAccountError.
     */
    override suspend fun passwordRules(): PasswordRulesResult {
        val result = myAccountDataSource.passwordRules()
        return when (result) {
            is ApiResult.SUCCESS -> PasswordRulesResult.Success(
                passwordRules = result.result as List<PasswordRule>
            )
            is ApiResult.ERROR -> PasswordRulesResult.Failed(
                error = myAccountErrorHandler.handleError(result.serviceError)
            )
        }
    }
}
