/*
 * Declares a Retrofit endpoint that sends the edited first, last and nick names as a PUT body to
 * the current user's name resource.
 */
package com.renretix.my_account.info.name.infrastrucure.services

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.PUT

interface EditNameClient {
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @PUT("/v2/users/me/name")
    suspend operator fun invoke(
        @Body body: EditNamesApiRequest
    )
}
