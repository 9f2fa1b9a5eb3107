package com.renretix.account_management.data

import com.renretix.servicecore.apiclients.manager.ApiResult
import retrofit2.http.DELETE
import retrofit2.http.Path

/**
 * Account endpoints of the user service. An empty successful reply arrives as Success; any HTTP
 * error as Failure carrying its status.
 */
interface AccountApi {

    @DELETE("v1/users/{accountId}")
    suspend fun delete(@Path("accountId") accountId: String): ApiResult<Unit>
}
