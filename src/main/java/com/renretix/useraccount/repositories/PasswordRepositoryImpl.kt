/*
 * Fetches password rules from PasswordDataSource and turns the ApiResult into a
 * PasswordRulesResult. On success the returned value becomes the rule list. On failure the
 * ApiError is copied into a ServiceError, and UserAccountErrorHandler turns that into the
 * UserAccountError that Failed carries.
 */
package com.renretix.useraccount.repositories

import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.useraccount.services.datasources.PasswordDataSource
import com.renretix.useraccount.services.error.UserAccountErrorHandler
import com.renretix.my_account.services.model.PasswordRule

public class PasswordRepositoryImpl(
    private val myAccountDataSource: PasswordDataSource,
    private val myAccountErrorHandler: UserAccountErrorHandler
) : PasswordRepository {

    override suspend fun passwordRules(): PasswordRulesResult {
        val result = myAccountDataSource.passwordRules()
        // The when is exhaustive over the two ApiResult cases, so each data-source outcome maps to
        // exactly one result.
        return when (result) {
            is ApiResult.Success -> PasswordRulesResult.Success(
                passwordRules = result.value as List<PasswordRule>
            )
            is ApiResult.Failure -> PasswordRulesResult.Failed(
                error = myAccountErrorHandler.handleError(result.error.toServiceError())
            )
        }
    }
}

/**
 * Copies code, statusCode, message and body positionally, so the order must match ServiceError's
 * constructor. Being private, it applies only within this file.
 */
private fun ApiError.toServiceError() = ServiceError(code, statusCode, message, body)
