package com.renretix.groceries_shops_cart.services.apiclient

import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationRequest
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardItemsValidationResult
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardValidationRequest
import com.renretix.groceries_shops_cart.services.dtos.IdentityCardValidationResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.Body
import retrofit2.http.POST

interface IdentityCardValidationService {

    /**
     * Checks whether the provided cart items require age validation.
     *
     * @param request [IdentityCardItemsValidationRequest] used to determine if validation is required.
     * @return [IdentityCardItemsValidationResult] indicating whether the age validation is required
     */
    @CacheInfo
    @POST(value = "product-decorator-gateway/need-reliable-age-validation")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @ParseVersion
    suspend fun cartItemsNeedsValidation(
        @Body request: IdentityCardItemsValidationRequest
    ): IdentityCardItemsValidationResult

    /**
     * Validates the identity card for the provided client validation request.
     *
     * @param request [IdentityCardValidationRequest] containing the necessary data for validating a client's identity card.
     * @return [IdentityCardValidationResult] representing the result of the validation request.
     */
    @CacheInfo
    @POST(value = "reliable-age-validation/validate")
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @ParseVersion
    suspend fun validate(
        @Body request: IdentityCardValidationRequest
    ): IdentityCardValidationResult
}
