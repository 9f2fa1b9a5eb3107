/*
 * Declares one Retrofit DELETE endpoint that removes a user's stored credit card by id and parses
 * the reply into DeleteCreditCardResult.
 */
package com.renretix.wallet.infrastructure.services

import com.renretix.models.results.DeleteCreditCardResult
import com.renretix.servicecore.internal.annotations.CacheInfo
import com.renretix.servicecore.internal.annotations.ParseVersion
import com.renretix.servicecore.internal.annotations.ServiceInfo
import com.renretix.servicecore.internal.utils.UrlProvider

import retrofit2.http.DELETE
import retrofit2.http.Path

internal interface PaymentService {

    /**
     * A null cardId makes Retrofit throw IllegalArgumentException before any request is sent.
     */
    @ServiceInfo(UrlProvider.Type.WS_GW1)
    @ParseVersion
    @CacheInfo
    @DELETE("users/creditCards/{creditCardId}")
    suspend fun deleteCreditCard(@Path("creditCardId") cardId: String?): DeleteCreditCardResult
}
