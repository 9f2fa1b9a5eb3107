/*
 * Deep-link handler that ignores every link parameter and just invokes the cart-loaded tracker
 * once per execution.
 */
package com.renretix.joker.businesslogic.handlers.deeplink.service

import com.renretix.joker.businesslogic.tracking.JokerCartLoadedTracker
import deeplinks.DeepLinkHandler

class TrackJokerCartLoadedDeepLinkHandler(
    private val trackJokerInCartLoaded: JokerCartLoadedTracker,
) : DeepLinkHandler<Unit> {

    override suspend fun execute(params: Map<String, String>) {
        trackJokerInCartLoaded()
    }
}
