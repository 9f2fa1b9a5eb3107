/*
 * Pairs one item identifier with a list of item identifiers for trackCrossSellingLoaded.
 */
package com.renretix.food_cross_selling.businesslogic.tracking.dataobjects

data class CrossSellingLoadedTrackingData(
    val itemId: Long,
    val itemsId: List<Long>
)
