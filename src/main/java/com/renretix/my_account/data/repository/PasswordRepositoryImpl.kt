/*
 * Fetches whether the account has a password and converts the data source's API result into the
 * domain PasswordState.
 */
package com.renretix.my_account.data.repository

import com.renretix.my_account.data.datasource.MyAccountDataSourceImpl
import com.renretix.servicecore.apiclients.manager.ApiResult
import errorhandling.MyAccountErrorMapper
import domain.PasswordRepository
import domain.PasswordState

internal class PasswordRepositoryImpl(private val myAccountDataSource : MyAccountDataSourceImpl,
                                      private val myAccountErrorHandler: MyAccountErrorMapper) : PasswordRepository {

    /**
     * The when covers both Success and Failure with no else branch, and success passes on the
     * hasPassword flag.
     */
    override suspend fun passwordState(): PasswordState = when (val result = myAccountDataSource.passwordState()) {
        is ApiResult.Success -> PasswordState.Success(result.data.hasPassword)
        is ApiResult.Failure -> {
            // The injected error mapper is invoked as a function to turn the raw API error into
            // the domain error.
            PasswordState.Error(myAccountErrorHandler(result.error))
        }
    }

}
