/*
 * Holds the one item identifier that trackCrossSellingClicked records.
 */
package com.renretix.food_cross_selling.businesslogic.tracking.dataobjects

data class CrossSellingClickedTrackingData(
    val itemId: Long
)
