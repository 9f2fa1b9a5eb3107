/*
 * Turns the result of the account deletion API call into a DeleteAccountResult, where success
 * becomes Deleted and failures are sorted by HTTP status code.
 */
package com.renretix.account_management.data.repository

import com.renretix.account_management.data.AccountApi
import com.renretix.servicecore.apiclients.manager.ApiResult

class AccountRepositoryImpl(
    private val accountApi: AccountApi,
) : AccountRepository {
    override suspend fun deleteAccount(accountId: String): DeleteAccountResult =
        when (val result = accountApi.delete(accountId)) {
            is ApiResult.Success -> DeleteAccountResult.Deleted

            is ApiResult.Failure -> when (result.error.statusCode) {
                // Only 401 and 403 get their own results, so any other status, such as 404 or 500,
                // becomes GenericError.
                401 -> DeleteAccountResult.Unauthorized
                403 -> DeleteAccountResult.Forbidden
                else -> DeleteAccountResult.GenericError
            }
        }
}
