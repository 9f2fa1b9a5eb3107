package com.renretix.checkout.cardform

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The card's details by its BIN (the first six digits) in the user's country, which [GetCardInfo] asks for while
 * the card number is typed: scheme, type, whether it needs a security code or a Luhn check.
 */
interface CardConfigService {

    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @GET("payments/cards/{bin}/configuration")
    suspend fun getCardConfig(
        @Path("bin") bin: String,
        @Query("country") countryCode: String
    ): ApiResult<CardInfo>
}
