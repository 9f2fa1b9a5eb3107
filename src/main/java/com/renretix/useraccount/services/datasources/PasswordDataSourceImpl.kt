/*
 * Fetches password rules from PasswordApiClient after moving the request onto the IO dispatcher.
 */
package com.renretix.useraccount.services.datasources

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.useraccount.services.apiclient.PasswordApiClient
import com.renretix.my_account.services.model.PasswordRule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PasswordDataSourceImpl(
    private val passwordApiClient: PasswordApiClient,
) : PasswordDataSource {

    override suspend fun passwordRules(): ApiResult<List<PasswordRule>> =
        withContext(Dispatchers.IO) {
            passwordApiClient.passwordRules()
        }
}
