package com.renretix.payment.businesslogic.managers.paymentproviders.spreedly

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The card vault's calls that SpreedlyService builds: tokenizing a new card, and recaching the
 * security code of a card the vault already holds (its token), each under the country's
 * environment key.
 */
interface SpreedlyToken {

    @POST("payment_methods.json")
    fun generateToken(
        @Query("environment_key") environmentKey: String,
        @Body request: SpreedlyRequest,
    ): Single<SpreedlyResponse>

    @POST("payment_methods/{token}/recache.json")
    fun recacheToken(
        @Path("token") cardToken: String,
        @Query("environment_key") environmentKey: String,
        @Body request: SpreedlyRequest,
    ): Single<SpreedlyResponse>
}
