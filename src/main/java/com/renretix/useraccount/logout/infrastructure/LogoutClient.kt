/*
 * Declares the Retrofit endpoints for ending device sessions. Both send a DELETE with no body and
 * put the user id and device hash in the path. They differ only in whether the hash names the one
 * device to remove or the one to keep.
 */
package com.renretix.useraccount.logout.infrastructure

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.DELETE
import retrofit2.http.Path

internal interface LogoutClient {

    /**
     * Retrofit URL-encodes both path values because encoded is not set, and the suspend call
     * returns Unit, so any response body is dropped.
     */
    @DELETE("/v1/users/{userId}/devices/{hash}")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    suspend fun logoutFromDevice(
        @Path("userId") userId: Long,
        @Path("hash") hash: String
    )

    /**
     * Same parameters as above; the fixed except segment before the hash selects the
     * all-but-this-device variant.
     */
    @DELETE("/v1/users/{userId}/devices/except/{hash}")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    suspend fun logoutFromOtherDevices(
        @Path("userId") userId: Long,
        @Path("hash") hash: String
    )

}
