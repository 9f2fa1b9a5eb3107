/*
 * Retrofit client that fetches the password rule list through the BASE_GW gateway type;
 * PasswordDataSourceImpl calls it.
 */
package com.renretix.useraccount.services.apiclient

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.my_account.services.model.PasswordRule
import retrofit2.http.GET

@ServiceClient(type = UrlProvider.Type.BASE_GW)
interface PasswordApiClient {

    /**
     * A GET with no parameters whose body is read as a list of PasswordRule wrapped in ApiResult.
     */
    @EndpointInfo(type = UrlProvider.Type.BASE_GW)
    @Errors
    @GET("users/rules/password")
    suspend fun passwordRules(): ApiResult<List<PasswordRule>>
}
