/*
 * Declares suspending checks for preloading offers and for deciding whether to present a flow.
 */
package com.renretix.home_bdui.services.joker

interface JokerService {
    suspend fun preloadOffers(): Boolean
    suspend fun shouldPresentFlow(): Boolean
}
