/*
 * Declares Retrofit suspend endpoints for wallet balances, paged wallet history and the user's
 * stored cards. Most calls put a country id in the path, and the paged ones take page and size
 * query parameters and return plain lists. Every call carries the same ServiceInfo, ParseVersion
 * and CacheInfo annotations.
 */
package com.renretix.wallet.infrastructure.services

import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider
import com.renretix.wallet.domain.entities.Card
import com.renretix.wallet.domain.entities.Drawer
import com.renretix.wallet.domain.entities.Expiration
import com.renretix.wallet.domain.entities.Movement

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

internal interface WalletApi {

    /**
     * Parsed reply of getBalance, with the available and reserved amounts kept apart as Double in
     * the given currency.
     */
    data class BalanceResponse(val currency: String, val available: Double, val reserved: Double)

    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @GET("wallet/{country_id}")
    suspend fun getBalance(
        @Path("country_id") countryId: String
    ): BalanceResponse

    /**
     * page and size become query parameters, so page=2 and size=20 request
     * wallet/AR/movements?page=2&size=20. The reply is a bare list with no total count.
     */
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @GET("wallet/{country_id}/movements")
    suspend fun getMovements(
        @Path("country_id") countryId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): List<Movement>

    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @GET("wallet/{country_id}/expirations")
    suspend fun getExpirations(
        @Path("country_id") countryId: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): List<Expiration>

    /**
     * Unlike the other calls, this one sits outside wallet/ and takes no country value.
     */
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @GET("checkout/cards")
    suspend fun getUserCards(): List<Card>

    /**
     * Because of the leading slash, Retrofit resolves this path from the base URL's host root and
     * drops any path in the base URL. The country travels in the Peya-Country header, not in the
     * path.
     */
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @GET("/v1/fintech/home/balance")
    suspend fun getBffBalance(
        @Header("Peya-Country") countryCode: String,
    ): Drawer
}
