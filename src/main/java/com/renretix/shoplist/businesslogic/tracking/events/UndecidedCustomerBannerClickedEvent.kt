/*
 * Holds a banner click's position, banner name and screen type as an immutable record that is
 * compared by value.
 */
package com.renretix.shoplist.businesslogic.tracking.events

data class UndecidedCustomerBannerClickedEvent(
    val position: Int,
    val bannerName: String,
    val screenType: String
)
