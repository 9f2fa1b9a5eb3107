/*
 * Immutable value record with the same three fields as the click event: position, banner name and
 * screen type.
 */
package com.renretix.shoplist.businesslogic.tracking.events

data class UndecidedCustomerBannerShownEvent(
    val position: Int,
    val bannerName: String,
    val screenType: String
)
