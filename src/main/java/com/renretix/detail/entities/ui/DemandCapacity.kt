package com.renretix.detail.entities.ui

/**
 * How much delivery capacity a shop has left. The constant names are the server's values
 * (GetShopDemandResult.capacity is read with valueOf).
 */
enum class DemandCapacity {
    NONE,
    LOW,
    MEDIUM,
    FULL,
}
