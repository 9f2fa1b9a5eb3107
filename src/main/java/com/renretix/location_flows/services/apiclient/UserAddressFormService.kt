/*
 * Declares the GET endpoint that returns the address form as a list of form content items. Its
 * annotations are read by the client that creates the service.
 */
package com.renretix.location_flows.services.apiclient

import com.renretix.location_flows.bdui.core.models.FormContentDto
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

interface UserAddressFormService {

    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @Errors
    @GET("address-forms")
    suspend fun getAddressForm(
        @Query("countryId") countryId: Long,
        @Query("cityId") cityId: Long?,
    ): List<FormContentDto>

}
