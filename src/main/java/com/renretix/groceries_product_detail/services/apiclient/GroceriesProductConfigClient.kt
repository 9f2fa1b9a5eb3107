/*
 * Declares the Retrofit suspend endpoints for product configuration. They cover the initial
 * configuration fetch keyed by product, vendor and cart, plus quantity updates, prescription image
 * upload, option choices and the cart upsert. Each response is wrapped in ApiResult. Only the
 * initial fetch has a fixed path in its annotation. Every other endpoint takes its relative path
 * from the caller through @Url at call time.
 */
package com.renretix.groceries_product_detail.services.apiclient

import com.renretix.groceries_product_detail.services.dtos.response.AdditionalsOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.MissingItemsOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.PrescriptionOptionResponse
import com.renretix.groceries_product_detail.services.dtos.response.PrescriptionUploadResponse
import com.renretix.groceries_product_detail.services.dtos.response.ProductConfigInitialResponse
import com.renretix.groceries_product_detail.services.dtos.response.QuantityUpdateResponse
import com.renretix.groceries_product_detail.services.dtos.response.UpsertInCartResponse
import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.EndpointUrl
import com.renretix.servicecore.internal.utils.UrlProvider.Type
import okhttp3.MultipartBody
import com.renretix.groceries_product_detail.services.dtos.request.OptionSelectedRequest
import com.renretix.groceries_product_detail.services.dtos.request.OptionsSelectedRequest
import com.renretix.groceries_product_detail.services.dtos.request.UpdateQuantityRequest
import com.renretix.groceries_product_detail.services.dtos.request.UpsertInCartRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Endpoints use BASE_GW unless they name another gateway; only the initial configuration call uses
 * WS_GW2. The initial call's queryParams and origin are left out of the request when not given.
 */
@ApiGateway(type = Type.BASE_GW)
public interface GroceriesProductConfigClient {

    /**
     * The cartGuid parameter is sent under the query name cartId, so renaming the Kotlin parameter
     * does not change the request.
     */
    @EndpointUrl(type = Type.WS_GW2)
    @GET("groceries/product-configuration")
    public suspend fun getInitialProductConfiguration(
        @Query("productId") productId: Long,
        @Query("vendorId") vendorId: Long,
        @Query("cartId") cartGuid: String,
        @Query("queryParams") queryParams: String? = null,
        @Query("origin") origin: String? = null
    ): ApiResult<ProductConfigInitialResponse>

    @EndpointUrl(type = Type.BASE_GW)
    @PUT
    public suspend fun updateProductQuantity(
        @Url relativePath: String,
        @Body requestBody: UpdateQuantityRequest
    ): ApiResult<QuantityUpdateResponse>

    @Multipart // Overall Request Type
    @EndpointUrl(type = Type.BASE_GW)
    @POST
    suspend fun uploadPrescriptionImage(@Url relativePath: String?, @Part requestBody: MultipartBody.Part): ApiResult<PrescriptionUploadResponse>

    /**
     * Missing-items and prescription choices share OptionSelectedRequest but decode into different
     * response types.
     */
    @EndpointUrl(type = Type.BASE_GW)
    @POST
    suspend fun postSelectedMissingItemsOption(
        @Url relativePath: String?,
        @Body requestBody: OptionSelectedRequest
    ): ApiResult<MissingItemsOptionResponse>

    /**
     * Takes OptionsSelectedRequest, not the OptionSelectedRequest used by the missing-items and
     * prescription calls, and decodes into AdditionalsOptionResponse.
     */
    @EndpointUrl(type = Type.BASE_GW)
    @POST
    suspend fun postSelectedAdditionalsOption(
        @Url relativePath: String?,
        @Body requestBody: OptionsSelectedRequest
    ): ApiResult<AdditionalsOptionResponse>

    @EndpointUrl(type = Type.BASE_GW)
    @POST
    suspend fun postSelectedPrescriptionOption(
        @Url relativePath: String?,
        @Body requestBody: OptionSelectedRequest
    ): ApiResult<PrescriptionOptionResponse>

    /**
     * Decodes the reply as UpsertInCartResponse. As with the other POST calls, the relative path
     * is nullable at the type level.
     */
    @EndpointUrl(type = Type.BASE_GW)
    @POST
    suspend fun upsertInCart(
        @Url relativePath: String?,
        @Body requestBody: UpsertInCartRequest
    ): ApiResult<UpsertInCartResponse>
}
