/*
 * Carries the parameters of a shop shelf screen flow in one mutable data class; every property has
 * a default, so an instance can be built with no arguments and filled in later.
 */
package com.renretix.groceries_and_shops_commons.commons

import com.renretix.models.extensions.empty

/**
 * Because they are constructor vars, all properties feed equals and hashCode, and those values
 * change when any property is reassigned.
 */
data class ShopDetailShelveFlowData(
    var originTracking: String = String.empty(),
    var hidePrices: Boolean = false,
    var menuId: Long = 0L,
    var categoryId: Int = 0,
    var sectionId: Long = 0L,
    var shopId: Long = 0L,
    var categoryIndex: Int = 0,
    var secondLayerEnabled: Boolean = false,
    var fromSection: String = String.empty(),
    var title: String = String.empty(),
    var enableFreeDeliveryProgress: Boolean = false,
    var sectionName: String = String.empty(),
    var tags: String = String.empty(),
    var requiresAgeCheck: Boolean = false,
    var shopName: String = String.empty(),
    var isDarkStore: Boolean = false,
    var businessType: String = String.empty(),
    var bannerUrl: String? = null,
    var sectionImageType: String? = null,
)
