/*
 * Declares the two Retrofit suspend endpoints of the age validation flow. One posts cart items to
 * ask whether they need a reliable age check. The other posts an identity card and birthday to be
 * validated. Both carry the same gateway, cache and parse annotations.
 */
package com.renretix.detail.businesslogic.service

import com.renretix.detail.services.dto.IdentityCardItemsValidationRequest
import com.renretix.detail.services.dto.IdentityCardValidationRequest
import com.renretix.detail.services.dto.result.IdentityCardItemsValidationResult
import com.renretix.detail.services.dto.result.IdentityCardValidationResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.POST

internal interface IdentityCardValidationService {

    @POST("product-decorator-gateway/need-reliable-age-validation")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @ParseVersion
    suspend fun cartItemsNeedsValidation(@Body request: IdentityCardItemsValidationRequest): IdentityCardItemsValidationResult

    /**
     * The view model reaches this through the API client and compares the returned status string
     * with its ServiceStatus names.
     */
    @POST("reliable-age-validation/validate")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @CacheInfo
    @ParseVersion
    suspend fun validate(@Body request: IdentityCardValidationRequest): IdentityCardValidationResult
}
