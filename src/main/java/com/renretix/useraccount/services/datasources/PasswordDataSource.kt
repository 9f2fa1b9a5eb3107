/*
 * Contract for loading password rules as an ApiResult; PasswordDataSourceImpl implements it.
 */
package com.renretix.useraccount.services.datasources

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.my_account.services.model.PasswordRule

interface PasswordDataSource {
    suspend fun passwordRules(): ApiResult<List<PasswordRule>>
}
