package com.renretix.joker.businesslogic.tracking

import com.renretix.commons.flows.joker.JokerTracking

/** Tracks that a shop loaded while the joker runs (the widget's shop-detail origin). */
class ShopLoadedTracker(private val jokerTracking: JokerTracking) {

    operator fun invoke(origin: String) {
        jokerTracking.sendShopLoaded()
    }
}
