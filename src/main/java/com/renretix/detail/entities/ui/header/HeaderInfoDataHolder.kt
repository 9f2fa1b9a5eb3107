/*
 * Gathers the shop's delivery, pricing and tracking values that a header needs, with zero, false
 * or empty defaults.
 */
package com.renretix.detail.entities.ui.header

import com.renretix.models.extensions.empty

/**
 * The first eight fields are fixed at construction, while the var fields can be updated later, for
 * example walking or distance.
 */
data class HeaderInfoDataHolder(
    val deliveryTime: String = String.empty(),
    val deliveryTimeMin: Int = 0,
    val deliveryTimeMax: Int = 0,
    val shippingAmount: Double = 0.0,
    val minDeliveryAmount: Double = 0.0,
    val pickup: Boolean = false,
    val isRestaurantShippingAmountIsPerecentage: Boolean = false,
    val variableShippingFee: Boolean = false,


    var isRestaurantDeepLinking: Boolean = false,
    var walking: Double = 0.0,
    var distance: Double = 0.0,
    var shopId: Long = 0,
    var businessType: String = String.empty(),
    var shopDiscount: Int = 0,
    var isPlusEnabled: Boolean = false
)
