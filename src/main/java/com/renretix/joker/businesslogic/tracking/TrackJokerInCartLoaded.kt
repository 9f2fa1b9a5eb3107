/*
 * Sends a joker_cart.loaded tracking event carrying the session's shop id and time left, plus a
 * tier computed from the total of a freshly fetched cart.
 */
package com.renretix.joker.businesslogic.tracking

import a1.InteractionFactory
import ad1.DateProvider
import com.renretix.joker.businesslogic.managers.JokerSession
import com.renretix.joker.businesslogic.usecases.JokerAmounts
import com.renretix.joker.businesslogic.usecases.JokerCartManager
import hd2.Tracker

internal class TrackJokerInCartLoaded(
    private val jokerCartManager: JokerCartManager,
    private val jokerSession: JokerSession,
    private val dateProvider: DateProvider
) {

    /**
     * Unlike the checkout and order events, this one has no status check and is sent whatever the
     * session status is.
     */
    suspend operator fun invoke() {
        val cart = jokerCartManager.fetchCart()
        val total = JokerAmounts.getTotal(cart)
        val event = Tracker.create(
            action = "joker_cart.loaded",
            category = "Joker"
        ).apply {
            // The shop id comes from the session and is sent as "(not_set)" when null.
            addParameter(jokerSession.getShopId()?.toString() ?: "(not_set)", "shopId")
            addParameter(InteractionFactory.timeLeft(jokerSession, dateProvider), "jokerTimeLeft")
            addParameter(InteractionFactory.tier(jokerSession, total), "tierNumber")
        }
        event.send(true)
    }
}
