/*
 * Holds pickup distance and walking duration, both defaulting to zero.
 */
package com.renretix.shoplist.view.uimodels.infocard

data class PickupInfo(
    val distance: Double = 0.0,
    val walkingDuration: Double = 0.0
)
