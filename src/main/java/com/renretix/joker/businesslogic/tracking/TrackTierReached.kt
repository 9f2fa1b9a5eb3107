/*
 * Sends a joker_tier_reached analytics event, but only while the joker session is active. The
 * event carries the shop id, the tier number the session derives from the current cart amount, and
 * the time left, computed from the date provider.
 */
package com.renretix.joker.businesslogic.tracking

import datetime.DateProvider
import com.renretix.joker.businesslogic.managers.JokerSession
import com.renretix.joker.businesslogic.usecases.JokerAmounts
import com.renretix.joker.businesslogic.usecases.JokerCartManager
import analytics.Tracker
import extensions.getTierNumber
import extensions.getTimeLeft

class TrackTierReached(
    private val jokerCartManager: JokerCartManager,
    private val jokerSession: JokerSession,
    private val dateProvider: DateProvider,
) {

    suspend fun track() {
        // Inactive sessions send no event at all, and the cart is not read.
        if (!jokerSession.getStatus().isActive()) return
        val cartState = jokerCartManager.getCart()
        val thresholdCents = JokerAmounts.getCartAmount(cartState)
        val tracker = Tracker.createEvent(
            eventName = "joker_tier_reached",
            screenName = "Joker",
        )

        // A missing shop id is sent as the literal "(not_set)" text instead of being left out.
        tracker.addProperty(jokerSession.getShopId()?.toString() ?: "(not_set)", "shopId")
        tracker.addProperty(
            jokerSession.getTierNumber(thresholdCents),
            "tierNumber",
        )
        tracker.addProperty(
            jokerSession.getTimeLeft(dateProvider),
            "jokerTimeLeft",
        )

        tracker.send(true)
    }
}
