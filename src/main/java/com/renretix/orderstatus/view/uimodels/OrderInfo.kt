/*
 * Immutable data class grouping an order's delivery type, icon, platform, app label, vertical
 * flags and delivery time range as plain values.
 */
package com.renretix.orderstatus.view.uimodels

import com.renretix.commons.properties.AppPlatform

data class OrderInfo(
    val deliveryType: String,
    val icon: String,
    val restaurantVertical: Boolean,
    val appPlatform: AppPlatform,
    val appLabel: String,
    val composedVertical: String,
    val deliveryTimeRange: String
)
