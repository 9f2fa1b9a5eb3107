/*
 * Carries the shop id and the listed string pairs that one real-stock tracking event reports.
 */
package com.renretix.repeatorder

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class RealStockTrackingModel(
    val listedInfo: List<Pair<String, String>>,
    val shopId: String
)
