/*
 * Serves joker state from the injected Session: offers and the flow instance are read from it,
 * while accepted, shop id and finished live as class-level fields on JokerFlow, so every instance
 * shares them.
 */
package com.renretix.joker.infrastructure.services

import com.renretix.commons.flows.joker.JokerHelper
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.joker.services.JokerService
import com.renretix.models.models.Session
import com.renretix.models.models.joker.JokerFlow
import com.renretix.models.models.joker.JokerOffersResult
import javax.inject.Inject

class SessionJokerService @Inject constructor(
    private val session: Session,
    private val jokerHelper: JokerHelper,
) : JokerService {

    override fun isJokerAvailable(): Boolean =
        session.isJokerAvailable.toNotNullable()

    override fun getJokerOffersResult(): JokerOffersResult? =
        session.jokerOffersResult

    override fun acceptOffer(shopId: Long, offerCode: Long) {
        JokerFlow.isAccepted = true
        JokerFlow.shopId = shopId
        // With no flow on the session, the offer code is dropped, though accepted and shop id are
        // still set.
        getJokerFlow()?.offerCode = offerCode
    }

    override fun cancel() {
        JokerFlow.isFinished = true
        // Afterwards getJokerOffersResult returns null until the session is refilled.
        session.jokerOffersResult = null
        jokerHelper.cancelJokerCountDown(true)
    }

    override fun getJokerFlow(): JokerFlow? = session.jokerFlow

    override fun isJokerFinished(): Boolean = JokerFlow.isFinished
}
