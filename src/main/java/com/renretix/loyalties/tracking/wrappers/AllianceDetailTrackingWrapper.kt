/*
 * Declares the analytics hooks for an alliance detail screen: one event when its data loads, and
 * one for each tap on a shop or on a pending reward.
 */
package com.renretix.loyalties.tracking.wrappers

import com.renretix.models.enums.Origin
import com.renretix.models.models.loyalty.LoyaltyBenefit
import com.renretix.models.models.shopping.Shop
import com.renretix.shoplist.model.SearchRestaurantsResponse

interface AllianceDetailTrackingWrapper {
    fun trackSubscriptionDetailLoaded(
        searchInfo: SearchRestaurantsResponse,
        programId: String?,
        pendingOrders: List<LoyaltyBenefit> = arrayListOf(),
        origin: Origin
    )

    fun trackShopClicked(shop: Shop, position: Int, coordinates: String)
    fun trackPendingRewardClicked(loyaltyMiles: LoyaltyBenefit, position: Int)
}
