package com.renretix.shopdetailweb.businesslogic.usecases

/**
 * Tells the joker that the web shop was loaded from [origin].
 */
internal interface TrackJokerShopLoaded {
    suspend fun trackShopLoaded(origin: String)
}
