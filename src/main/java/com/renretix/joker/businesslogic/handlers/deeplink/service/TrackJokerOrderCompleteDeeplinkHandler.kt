/*
 * Sends the deep link's order id, as a Long, to the order-complete tracker.
 */
package com.renretix.joker.businesslogic.handlers.deeplink.service

import com.renretix.joker.businesslogic.tracking.JokerOrderCompleteTracker
import deeplinks.DeepLinkHandler

internal class TrackJokerOrderCompleteDeeplinkHandler(
    private val trackJokerOrderComplete: JokerOrderCompleteTracker,
) : DeepLinkHandler<Unit> {
    override suspend fun execute(params: Map<String, String>) {
        // No orderId means no tracking call, and a non-numeric one makes toLong throw.
        val orderId = params["orderId"] ?: return

        trackJokerOrderComplete(orderId.toLong())
    }
}
