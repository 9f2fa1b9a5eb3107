package com.renretix.delivery_expectations.services.apiclient

import com.renretix.delivery_expectations.services.dtos.FreeDeliveryFeeDTO
import com.renretix.servicecore.apiclients.manager.ApiResponse
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.annotations.ServiceMarker
import com.renretix.servicecore.internal.annotations.UrlProviderMethod
import com.renretix.servicecore.internal.annotations.UrlProviderService
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The interface-level and method-level annotations both name WS_GW1; keep them matching so this
 * call resolves against the same gateway base URL.
 */
@UrlProviderService(type = UrlProvider.Type.WS_GW1)
interface FreeDeliveryFeeService {

    /**
     * All three query values are required non-null Strings; an empty cart or vendor id is still
     * sent as an empty parameter.
     */
    // ParseVersion and ServiceInfo are what the app's ApiClient (FreeDeliveryFeeApiClientImpl's) reads to build the call.
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @ServiceMarker
    @UrlProviderMethod(type = UrlProvider.Type.WS_GW1)
    @GET("groceries/delivery-free")
    suspend fun getFreeDeliveryFeeStatus(
        @Query(CART_ID) cartId: String,
        @Query(VENDOR_ID) vendorId: String,
        @Query(SCREEN_NAME) screenName: String
    ): ApiResponse<FreeDeliveryFeeDTO>

    /**
     * Parameter names here are the wire keys and must stay exactly as the endpoint expects them.
     */
    companion object {
        private const val CART_ID = "cartId"
        private const val VENDOR_ID = "vendorId"
        private const val SCREEN_NAME = "screenName"
    }

}
