/*
 * Contract for joker availability, offers and flow, plus accepting an offer or cancelling; offers
 * and flow may be absent.
 */
package com.renretix.joker.services

import com.renretix.models.models.joker.JokerFlow
import com.renretix.models.models.joker.JokerOffersResult

interface JokerService {

    fun isJokerAvailable(): Boolean
    fun getJokerOffersResult(): JokerOffersResult?
    fun acceptOffer(shopId: Long, offerCode: Long)
    fun cancel()
    fun getJokerFlow(): JokerFlow?
    fun isJokerFinished(): Boolean
}
