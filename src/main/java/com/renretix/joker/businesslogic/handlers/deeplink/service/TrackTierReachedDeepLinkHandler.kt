/*
 * Deep-link handler that discards the link parameters and simply calls the tier-reached tracker
 * each time it runs.
 */
package com.renretix.joker.businesslogic.handlers.deeplink.service

import com.renretix.joker.businesslogic.tracking.TierReachedTracker
import deeplinks.DeepLinkHandler

class TrackTierReachedDeepLinkHandler(
    private val trackTierReached: TierReachedTracker,
) : DeepLinkHandler<Unit> {

    override suspend fun execute(params: Map<String, String>) {
        trackTierReached()
    }
}
