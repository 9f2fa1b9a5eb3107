/*
 * Groups shop id, point and optional total cost; JvmOverloads also gives Java a constructor
 * without totalCost.
 */
package com.renretix.models.apidata

data class ShippingCostRequest @JvmOverloads constructor(
    val shopId: Long?,
    val point: String,
    val totalCost: Double? = null
)
