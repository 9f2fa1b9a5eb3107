/*
 * Declares the Retrofit suspend endpoints that read and record a user's terms-and-conditions
 * agreement for one country. Both return ApiResult<AgreementResponse>, and the interface and each
 * endpoint are tagged with UrlProvider.Type.WS_GW1.
 */
package com.renretix.useraccount.services.apiclient

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.EndpointInfo
import com.renretix.servicecore.internal.annotations.Errors
import com.renretix.servicecore.internal.annotations.ServiceClient
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.useraccount.services.model.AgreementResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

@ServiceClient(type = UrlProvider.Type.WS_GW1)
interface ComplianceApiClient {

    /**
     * countryId fills the path, so 3 gives
     * user-compliance/me/terms-and-conditions/3/agreement-status.
     */
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    @Errors
    @GET("user-compliance/me/terms-and-conditions/{countryId}/agreement-status")
    suspend fun reviewAgreement(
        @Path("countryId") countryId: Long,
    ): ApiResult<AgreementResponse>

    /**
     * Uses the same path shape as reviewAgreement, but as a POST to /agree with no request body.
     */
    @EndpointInfo(type = UrlProvider.Type.WS_GW1)
    @Errors
    @POST("user-compliance/me/terms-and-conditions/{countryId}/agree")
    suspend fun recordAgreement(
        @Path("countryId") countryId: Long,
    ): ApiResult<AgreementResponse>
}
