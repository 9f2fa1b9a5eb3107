/*
 * Retrofit declaration of the remote account-deletion call: an HTTP DELETE on the current user's
 * resource, with the token sent as a query parameter and no payload on success.
 */
package com.renretix.my_account.deleteaccount.infrastructure.client

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.DELETE
import retrofit2.http.Query

@ServiceClient(type = UrlProvider.Type.WS_GW1)
internal interface DeleteAccountClient {

    /**
     * All three method annotations name the same WS_GW1 URL type as the interface-level
     * ServiceClient annotation.
     */
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @DELETE("/v1/users/me")
    suspend operator fun invoke(@Query("token") token: String): ApiResult<Unit>
}
