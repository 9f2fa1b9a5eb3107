/*
 * Sends a joker_checkout_loaded tracking event, but only while the joker session is active. The
 * event carries the session's time left, the shop id passed in and a tier computed from the total
 * of a freshly fetched cart.
 */
package com.renretix.joker.businesslogic.tracking

import a1.InteractionFactory
import ad1.DateProvider
import com.renretix.joker.businesslogic.managers.JokerSession
import com.renretix.joker.businesslogic.usecases.JokerAmounts
import com.renretix.joker.businesslogic.usecases.JokerCartManager
import hd2.Tracker

internal class TrackCheckoutLoaded(
    private val jokerCartManager: JokerCartManager,
    private val jokerSession: JokerSession,
    private val dateProvider: DateProvider
) {
    suspend operator fun invoke(shopId: Long?) {
        // An inactive session sends nothing and skips the cart fetch.
        if (!jokerSession.getStatus().isActive()) return

        val cart = jokerCartManager.fetchCart()
        val total = JokerAmounts.getTotal(cart)
        val event = Tracker.create(
            action = "joker_checkout_loaded",
            category = "Joker"
        ).apply {
            addParameter(InteractionFactory.timeLeft(jokerSession, dateProvider), "jokerTimeLeft")
            // A null shopId is sent as "(not_set)".
            addParameter(shopId?.toString() ?: "(not_set)", "shopId")
            addParameter(InteractionFactory.tier(jokerSession, total), "tierNumber")
        }
        event.send(true)
    }
}
