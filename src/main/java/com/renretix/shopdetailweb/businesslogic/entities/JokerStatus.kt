/*
 * Pairs an availability flag with a selected shop id that may be null.
 */
package com.renretix.shopdetailweb.businesslogic.entities

data class JokerStatus(
    val isAvailable: Boolean,
    val selectedShopId: Long?
)
