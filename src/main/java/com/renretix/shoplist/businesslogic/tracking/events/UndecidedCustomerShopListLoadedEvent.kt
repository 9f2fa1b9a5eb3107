/*
 * Carries the data of a tracking event for a loaded shop list. The caller supplies the shop counts
 * and ids, and every other field has a default.
 */
package com.renretix.shoplist.businesslogic.tracking.events

data class UndecidedCustomerShopListLoadedEvent(
    val shopQuantityTotal: Int,
    val shopQuantityShown: Int,
    val shopIds: List<Long>,
    val businessType: String = "RESTAURANT",
    val channel: String = "undecided_customers",
    val action: String = "enter_channel",
    val shopFilterQuantitySelected: Int = 0,
    val shopFilteringSelected: String = "",
    val shopSortingSelected: String = "",
    val searched: String = "",
)
