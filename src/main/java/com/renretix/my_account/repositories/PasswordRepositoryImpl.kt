package com.renretix.my_account.repositories

import com.renretix.my_account.services.datasources.MyAccountDataSource
import com.renretix.my_account.services.error.MyAccountErrorHandler
import com.renretix.servicecore.apiclients.manager.ApiResult

internal class PasswordRepositoryImpl(
    private val myAccountDataSource: MyAccountDataSource,
    private val myAccountErrorHandler: MyAccountErrorHandler
) : PasswordRepository {
    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String
    ): ChangePasswordResult {
        // The when is exhaustive over SUCCESS and ERROR, so new ApiResult cases fail compilation.
        return when (val apiResult = myAccountDataSource.changePassword(currentPassword, newPassword)) {
            is ApiResult.SUCCESS -> ChangePasswordResult.Success
            is ApiResult.ERROR -> {
                // Every ERROR branch goes through the same handler, keeping failure mapping
                // uniform across password calls.
                val error = myAccountErrorHandler.handleError(apiResult.serviceError)
                ChangePasswordResult.Failed(error)
            }
        }
    }

    /**
     * Rules are passed through as the data source list, unfiltered.
     */
    override suspend fun passwordRules(): PasswordRulesResult {
        return when (val apiResult = myAccountDataSource.passwordRules()) {
            is ApiResult.SUCCESS -> PasswordRulesResult.Success(apiResult.result)
            is ApiResult.ERROR -> {
                val error = myAccountErrorHandler.handleError(apiResult.serviceError)
                PasswordRulesResult.Failed(error)
            }
        }
    }

    override suspend fun passwordState(): PasswordStateResult {
        return when (val apiResult = myAccountDataSource.passwordState()) {
            is ApiResult.SUCCESS -> {
                // Only hasPassword is kept from the response; other fields are dropped here.
                PasswordStateResult.Success(apiResult.result.hasPassword)
            }
            is ApiResult.ERROR -> {
                val error = myAccountErrorHandler.handleError(apiResult.serviceError)
                PasswordStateResult.Failed(error)
            }
        }
    }

    /**
     * Unlike changePassword, no current password is sent; userHash identifies the user instead.
     */
    override suspend fun resetPassword(
        newPassword: String,
        userHash: String
    ): ResetPasswordResult {
        return when (val apiResult = myAccountDataSource.resetPassword(newPassword, userHash)) {
            is ApiResult.SUCCESS -> ResetPasswordResult.Success
            is ApiResult.ERROR -> {
                val error = myAccountErrorHandler.handleError(apiResult.serviceError)
                ResetPasswordResult.Failed(error)
            }
        }
    }
}
