package com.renretix.groceries_and_shops_commons.businesslogic.entities

/**
 * Intermediate information needed to compute the restored cart state.
 */
data class RestoredCartItemInformation(
    val itemGuid: String,   // Cart item guid
    val productId: Long,    // Relation between items
    val quantity: Int,
    val state: RestoredCartItemState,
)
