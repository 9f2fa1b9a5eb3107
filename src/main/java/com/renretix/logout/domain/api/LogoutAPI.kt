package com.renretix.logout.domain.api

import com.renretix.logout.domain.api.dtos.LogoutResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.DELETE
import retrofit2.http.Path

/**
 * Closes the user's session on this device (the same users/devices resource as useraccount's
 * LogoutClient), answering whether it was closed.
 */
@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface LogoutAPI {

    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    @Errors
    @DELETE("v1/users/{userId}/devices/{hash}")
    suspend fun logout(@Path("userId") userId: Long, @Path("hash") token: String): ApiResult<LogoutResponse>
}
