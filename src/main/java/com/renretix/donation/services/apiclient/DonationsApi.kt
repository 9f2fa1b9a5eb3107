/*
 * Declares the Retrofit endpoints for donation campaigns: two GETs that list campaigns, filtered
 * by provider and country or by country and payment method, and one POST that submits a donation.
 * All three share one relative path, so only the HTTP method and the query parameters tell them
 * apart. The annotations pick the gateway and mark each call as authenticated.
 */
package com.renretix.donation.services.apiclient

import com.renretix.donation.services.dtos.Donation
import com.renretix.donation.services.dtos.DonationCampaignResponse
import com.renretix.donation.services.dtos.DonationCampaignSummaryResponse
import com.renretix.donation.services.dtos.DonationResponse
import com.renretix.servicecore.internal.annotations.ApiClient
import com.renretix.servicecore.internal.annotations.ApiGateway
import com.renretix.servicecore.internal.annotations.Authenticated
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@ApiClient
@ApiGateway(type = UrlProvider.Type.WS_GW1)
internal interface DonationsApi {

    @Authenticated
    @GET("donations-campaigns")
    suspend fun getCampaigns(
        @Query("provider") provider: String,
        @Query("country") countryId: String
    ): List<DonationCampaignResponse>

    /**
     * The country goes out under the query key country, the same key getCampaigns uses, and the
     * Long id is sent as its decimal text.
     */
    @Authenticated
    @GET("donations-campaigns")
    suspend fun getDonation(
        @Query("country") countryId: String,
        @Query("paymentMethodId") paymentMethodId: Long
    ): List<DonationCampaignSummaryResponse>

    @Authenticated
    @POST("donations-campaigns")
    suspend fun sendDonation(@Body donation: Donation?): DonationResponse
}
