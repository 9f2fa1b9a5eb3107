/*
 * Sends a joker_order_complete tracking event for an order, but only while the joker session is
 * active. It carries the session's shop id and time left, the order id and a tier computed from
 * the total of a freshly fetched cart.
 */
package com.renretix.joker.businesslogic.tracking

import a1.InteractionFactory
import ad1.DateProvider
import com.renretix.joker.businesslogic.managers.JokerSession
import com.renretix.joker.businesslogic.usecases.JokerAmounts
import com.renretix.joker.businesslogic.usecases.JokerCartManager
import hd2.Tracker

internal class TrackJokerOrderComplete(
    private val jokerCartManager: JokerCartManager,
    private val jokerSession: JokerSession,
    private val dateProvider: DateProvider
) {
    suspend operator fun invoke(orderId: Long) {
        // An inactive session sends nothing and skips the cart fetch.
        if (!jokerSession.getStatus().isActive()) return

        val cart = jokerCartManager.fetchCart()
        val total = JokerAmounts.getTotal(cart)
        val event = Tracker.create(
            action = "joker_order_complete",
            category = "Joker"
        ).apply {
            addParameter(jokerSession.getShopId()?.toString() ?: "(not_set)", "shopId")
            addParameter(InteractionFactory.tier(jokerSession, total), "tierNumber")
            // The order id is added as a Long, not converted to text.
            addParameter(orderId, "orderId")
            addParameter(InteractionFactory.timeLeft(jokerSession, dateProvider), "jokerTimeLeft")
        }
        event.send(true)
    }
}
