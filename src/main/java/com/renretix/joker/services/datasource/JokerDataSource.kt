/*
 * Coroutine data source for joker offers: fetching offers or the current offer may yield null,
 * while accepting and rejecting return nothing.
 */
package com.renretix.joker.services.datasource

import com.renretix.joker.services.dtos.GetOffersRequest
import com.renretix.joker.services.dtos.JokerOffer

interface JokerDataSource {

    suspend fun getOffers(request: GetOffersRequest): JokerOffer?

    suspend fun acceptOffer(offerId: Long, offerCode: Long)

    suspend fun rejectOffer(offerId: Long)

    suspend fun current(): JokerOffer?
}
