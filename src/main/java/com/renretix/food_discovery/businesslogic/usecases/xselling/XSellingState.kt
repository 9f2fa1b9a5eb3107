package com.renretix.food_discovery.businesslogic.usecases.xselling

import com.renretix.food_discovery.businesslogic.entities.ComponentSection

/**
 * The cross-selling of a shop added from the home: the shop, the component its cross-selling goes
 * after and the components fetched for it (null when none came).
 */
data class XSellingData(
    val shopId: String,
    val vendorName: String,
    val afterComponentId: String,
    val component: ComponentSection?,
)

/** The cross-selling shown before ([lastShownData]) and the one just fetched ([currentData]). */
data class XSellingState(
    val lastShownData: XSellingData?,
    val currentData: XSellingData?,
    val isXSellingLoading: Boolean,
)
