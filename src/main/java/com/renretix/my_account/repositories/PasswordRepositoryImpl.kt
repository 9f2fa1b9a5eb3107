/*
 * Turns the account data source's ApiResult values into the password result types. Each method
 * makes exactly one data source call and maps ApiResult.Success to the matching result's Success.
 * On ApiResult.Failure, it converts the ApiError to a ServiceError, runs that through
 * MyAccountErrorHandler, and wraps the returned MyAccountError in Failed. The class holds no state
 * beyond its two injected collaborators, so the methods do not depend on each other or on call
 * order.
 */
package com.renretix.my_account.repositories

import com.renretix.my_account.services.datasources.MyAccountDataSource
import com.renretix.my_account.services.error.MyAccountErrorHandler
import com.renretix.models.errors.ServiceError
import com.renretix.servicecore.apiclients.manager.ApiError
import com.renretix.servicecore.apiclients.manager.ApiResult

/**
 * Being internal, it is visible only within its module, so outside code reaches it through
 * PasswordRepository.
 */
internal class PasswordRepositoryImpl(
    private val myAccountDataSource: MyAccountDataSource,
    private val myAccountErrorHandler: MyAccountErrorHandler
) : PasswordRepository {
    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ): ChangePasswordResult {
        // The when is exhaustive over Success and Failure, so new ApiResult cases fail compilation.
        return when (val apiResult = myAccountDataSource.changePassword(currentPassword, newPassword)) {
            is ApiResult.Success -> ChangePasswordResult.Success
            is ApiResult.Failure -> {
                // Every Failure branch goes through the same handler, keeping failure mapping
                // uniform across password calls.
                val error = myAccountErrorHandler.handleError(apiResult.error.toServiceError())
                ChangePasswordResult.Failed(error)
            }
        }
    }

    /**
     * On success, the list of rules from the data source is passed through unchanged.
     */
    override suspend fun passwordRules(): PasswordRulesResult {
        return when (val apiResult = myAccountDataSource.passwordRules()) {
            is ApiResult.Success -> PasswordRulesResult.Success(apiResult.value)
            is ApiResult.Failure -> {
                val error = myAccountErrorHandler.handleError(apiResult.error.toServiceError())
                PasswordRulesResult.Failed(error)
            }
        }
    }

    override suspend fun passwordState(): PasswordStateResult {
        return when (val apiResult = myAccountDataSource.passwordState()) {
            is ApiResult.Success -> {
                // Of the response value, only the hasPassword flag is kept in the result.
                PasswordStateResult.Success(apiResult.value.hasPassword)
            }
            is ApiResult.Failure -> {
                val error = myAccountErrorHandler.handleError(apiResult.error.toServiceError())
                PasswordStateResult.Failed(error)
            }
        }
    }

    override suspend fun resetPassword(
        newPassword: String,
        userHash: String
    ): ResetPasswordResult {
        // Unlike changePassword, no current password is sent; instead, userHash goes to the data
        // source along with the new password.
        return when (val apiResult = myAccountDataSource.resetPassword(newPassword, userHash)) {
            is ApiResult.Success -> ResetPasswordResult.Success
            is ApiResult.Failure -> {
                val error = myAccountErrorHandler.handleError(apiResult.error.toServiceError())
                ResetPasswordResult.Failed(error)
            }
        }
    }
}

/**
 * Copies code, statusCode, message and body into a ServiceError by position, so the order must
 * match the ServiceError constructor. Because it is private at top level, only this file can use
 * it.
 */
private fun ApiError.toServiceError() = ServiceError(code, statusCode, message, body)
