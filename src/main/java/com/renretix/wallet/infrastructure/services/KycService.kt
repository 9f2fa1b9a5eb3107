/*
 * Declares the Retrofit calls for KYC data, each a suspend function whose path is filled from a
 * country code. Every call carries the same CacheInfo, ParseVersion and ServiceInfo markers, with
 * ServiceInfo type WS_GW1. Three reads fetch compliance, the form and occupations. One POST sends
 * a compliance profile. Two tax id calls validate an id or ask for a suggestion, and both send the
 * country and gender.
 */
package com.renretix.wallet.infrastructure.services

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.wallet.domain.entities.KycComplianceProfile
import com.renretix.wallet.domain.entities.KycComplianceResp
import com.renretix.wallet.domain.entities.KycForm
import com.renretix.wallet.domain.entities.KycOccupations
import com.renretix.wallet.domain.entities.KycTaxIdSuggestion
import com.renretix.wallet.domain.entities.KycTaxIdValidation
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface KycService {
    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("kyc/{country_code}/compliance")
    suspend fun getKycCompliance(@Path("country_code") countryCode: String): KycComplianceResp

    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("kyc/{country_code}/form")
    suspend fun getKycForm(@Path("country_code") countryCode: String): KycForm

    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("kyc/{country_code}/occupations")
    suspend fun getKycOccupations(@Path("country_code") countryCode: String): KycOccupations

    /**
     * The profile goes in the request body, and the reply is read as the occupations wrapper.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @POST("kyc/{country_code}/complianceProfile")
    suspend fun postKycComplianceProfile(
        @Path("country_code") countryCode: String,
        @Body kycComplianceProfile: KycComplianceProfile,
    ): KycOccupations

    /**
     * The id is sent as the taxId query parameter, so country X gives
     * kyc/tax-id/X/validate?taxId=...&gender=...; the suggestion call sends the same kind of input
     * as idNumber.
     */
    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("kyc/tax-id/{country_code}/validate")
    suspend fun getKycTaxIdValidation(
        @Path("country_code") countryCode: String,
        @Query("taxId") idNumber: String,
        @Query("gender") gender: String,
    ): KycTaxIdValidation

    @CacheInfo
    @ParseVersion
    @ServiceInfo(type = UrlProvider.Type.WS_GW1)
    @GET("kyc/tax-id/{country_code}/suggestion")
    suspend fun getKycTaxIdSuggestion(
        @Path("country_code") countryCode: String,
        @Query("idNumber") idNumber: String,
        @Query("gender") gender: String,
    ): KycTaxIdSuggestion
}
